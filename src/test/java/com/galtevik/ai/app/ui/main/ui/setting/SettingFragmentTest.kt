/*
 * Drives the settings screen of a Robolectric-built HomeActivity by tapping views as a user would,
 * then checks prefs, the navigation destination, started intents and dialogs. One local ApiServer
 * serves the whole class; its address is published through system properties before any activity
 * starts and removed after the last test. Each test starts from an onboarded, returning, English
 * user with notification permission and an internet-capable network. start() must run before any
 * click, because it sets the lateinit activity, and idle() after each action lets posted and
 * delayed main-thread work finish before asserting.
 */
package com.galtevik.ai.app.ui.main.ui.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.galtevik.ai.app.BuildConfig
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.ui.main.ui.home.FragmentHelp
import com.galtevik.ai.app.ui.main.widget.RatingDialog
import com.galtevik.ai.app.ui.main.widget.WatchAdsDialog
import com.galtevik.ai.app.utils.BasePrefers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Settings, reached the way the user does: HomeActivity lands on home, then its settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    /**
     * The server is a static of the test class, so it starts once when the class is initialised
     * and every test shares it.
     */
    companion object {
        private val server = ApiServer().start().also {
            System.setProperty("api.server.url", it.baseUrl)
            System.setProperty("remote.config.url", it.baseUrl + "remote_config")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("api.server.url")
            System.clearProperty("remote.config.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = BasePrefers.initPrefs(app)
    /**
     * Set only by start(); reading nav, screen or activity before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: HomeActivity

    /**
     * Runs before every test, so a test that changes locale or receiver does not leak that change
     * into the next one.
     */
    @Before
    fun setUp() {
        prefs.newUser = false
        prefs.doneOnboard = true
        prefs.locale = "en"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The shadow gives the active network NET_CAPABILITY_INTERNET, so capability checks on it
        // report a connection.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /**
     * Advances the main looper clock 25 × 100 ms = 2.5 s in steps and runs every task that falls
     * due, including tasks posted with a delay by earlier tasks.
     */
    private fun idle() = repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * By default the intent carries the extra "REFRESH_LAYOUT" with that same value; the language
     * test later finds this extra on the restart intent it passes back in.
     */
    private fun start(intent: Intent = Intent(app, HomeActivity::class.java).putExtra("REFRESH_LAYOUT", "REFRESH_LAYOUT")) {
        activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
    }

    /**
     * These getters look the fragment up again on each read, so after a navigation they return the
     * screen now shown rather than the old one.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment
    private val nav: NavController get() = navHost.navController
    /**
     * NavHostFragment makes the current destination's fragment the primary navigation fragment;
     * the !! throws if there is none.
     */
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * By default the view is searched under the current screen; requireViewById throws if the id
     * is not there. Idling afterwards lets the effects of the click finish.
     */
    private fun click(id: Int, root: View = screen.requireView()) {
        root.requireViewById<View>(id).performClick()
        idle()
    }

    private fun openSettings() {
        start()
        // The settings button is looked up under the nav host view rather than a single screen,
        // and the assert makes sure later clicks run on settings.
        click(R.id.setting_btn, activity.requireViewById<View>(R.id.nav_host_home_fragment))
        assertEquals(R.id.settingFragment, nav.currentDestination?.id)
    }

    @Test
    fun animationSwitchTurnsReceiverOnAndOff() {
        prefs.receiver = false
        openSettings()
        // Tapping the row turns receiver on; tapping the switch itself turns it off again.
        click(R.id.container_turn_on_animation)
        assertTrue(prefs.receiver)
        click(R.id.switchAnimation)
        assertFalse(prefs.receiver)
    }

    @Test
    fun shareStartsSendIntent() {
        openSettings()
        click(R.id.container_share)
        // Share is expected to open a chooser that wraps an ACTION_SEND intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must end with "id=" followed by the application id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + BuildConfig.APPLICATION_ID))
    }

    @Test
    fun helpRowOpensHelp() {
        openSettings()
        click(R.id.container_help)
        // single() fails if settings holds no child fragment or more than one, so help must be its
        // only child.
        assertTrue(screen.childFragmentManager.fragments.single() is FragmentHelp)
    }

    @Test
    fun rateFillsStarsUpToTheTappedOneAndRateUsOpensStore() {
        openSettings()
        click(R.id.container_rate)
        val dialog = screen.childFragmentManager.fragments.single() as RatingDialog
        val root = dialog.requireView()
        // With no star chosen, Rate us must start no activity.
        click(R.id.btn_rate_us, root)
        assertNull("no star, no store", shadowOf(app).nextStartedActivity)
        click(R.id.star4, root)
        val filled = listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map {
            // A star counts as filled when its drawable was made from ic_star_fill; tapping star4
            // should fill stars 1 to 4 and leave star 5 empty.
            shadowOf(root.requireViewById<ImageView>(it).drawable).createdFromResId == R.drawable.ic_star_fill
        }
        assertEquals(listOf(true, true, true, true, false), filled)
        // One more second of main-looper time passes before the second tap on Rate us.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(R.id.btn_rate_us, root)
        // After a star is chosen, Rate us opens the store page for this application id and removes
        // the dialog.
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, shadowOf(app).nextStartedActivity.dataString)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun anotherLanguageIsSavedAndHomeRestartsInIt() {
        openSettings()
        click(R.id.container_language)
        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        val list = screen.requireView().requireViewById<RecyclerView>(R.id.rv_language)
        // If "fr" were missing from supported_locales, indexOf would return -1, and the view
        // holder lookup below would return null and fail on !!.
        val french = app.resources.getStringArray(R.array.supported_locales).indexOf("fr")
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls to the row and idles first.
        list.scrollToPosition(french)
        idle()
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        click(R.id.btn_apply)
        assertEquals("fr", prefs.locale)
        // Applying a new language saves it, finishes this activity and starts a restart intent
        // that keeps the REFRESH_LAYOUT extra.
        assertTrue(activity.isFinishing)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals("REFRESH_LAYOUT", restart.getStringExtra("REFRESH_LAYOUT"))

        // The restart intent rebuilds HomeActivity, which should land on home with the settings
        // button text in French.
        start(restart)
        assertEquals(R.id.homeNavFragment, nav.currentDestination?.id)
        val settingBtn = activity.requireViewById<TextView>(R.id.setting_btn)
        assertEquals("Paramètres", settingBtn.text)
    }

    @Test
    fun applyWithoutChoiceKeepsLanguageAndGoesBack() {
        openSettings()
        click(R.id.container_language)
        // With no language tapped, Apply leaves locale at the "en" set in setUp and returns to
        // settings.
        click(R.id.btn_apply)
        assertEquals("en", prefs.locale)
        assertEquals(R.id.settingFragment, nav.currentDestination?.id)
    }

    /**
     * Needs only the started activity; the dialog is shown on its own fragment manager, not from
     * settings.
     */
    @Test
    fun watchAdsDialogAnswersTrueOnRewardFalseOnClose() {
        start()
        val answers = mutableListOf<Boolean>()
        // The non-empty title is answered with the reward button and the empty title with close;
        // each dialog must be gone after its tap.
        for (title in listOf(app.getString(R.string.title_watch_1), "")) {
            val dialog = WatchAdsDialog().newInstance(title) { answers += it }
            dialog.show(activity.supportFragmentManager)
            click(if (title.isEmpty()) R.id.close else R.id.oke_reward, dialog.requireView())
            assertFalse(dialog.isAdded)
        }
        // Answers arrive in loop order: true from the reward button, then false from close.
        assertEquals(listOf(true, false), answers)
    }
}
