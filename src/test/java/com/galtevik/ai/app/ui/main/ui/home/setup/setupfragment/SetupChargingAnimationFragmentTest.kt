/*
 * Drives the charging-animation setup screen inside HomeActivity under Robolectric, with a local
 * ApiServer serving items, animations and sounds at the address put in the "api.server.url"
 * property. openSetup builds the activity, waits for its DataViewModel to load, fetches item 103's
 * set and navigates to the setup destination with its first item. The tests then tap buttons and
 * dialogs and check preferences, the Room in-use rows, files in filesDir and the current
 * navigation destination. Waiting works by pumping the main looper while background threads
 * finish. The sound tests record every ShadowMediaPlayer created and slow one source down to race
 * swiping and pausing against preparing.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogColorPickerBinding
import com.galtevik.ai.app.databinding.DialogSetupTextColorBinding
import com.galtevik.ai.app.databinding.FragmentSuccessBinding
import com.galtevik.ai.app.databinding.ItemSetupChargingAnimationBinding
import com.galtevik.ai.app.di.DatabaseModule
import com.galtevik.ai.app.receiver.BatteryInfo
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration
import com.galtevik.ai.app.ui.main.ui.home.setup.dialog.ColorPicker
import com.galtevik.ai.app.ui.main.widget.ForegroundServiceDialog
import com.galtevik.ai.app.ui.main.widget.RatingDialog
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.api.DataViewModel
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.downloadFileInInternalStorage
import com.galtevik.ai.app.utils.toPx
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SetupChargingAnimationFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started once per test instance and stopped in tearDown, so every test talks to its own
     * server.
     */
    private val server = ApiServer().start()
    private val prefs = BasePrefers.initPrefs(app)
    /**
     * Closed in tearDown after each test.
     */
    private val db = DatabaseModule().provideRoomDB(app)
    /**
     * Set only by openSetup, so a test must call it before pausing or resuming the activity.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        System.setProperty("api.server.url", server.baseUrl)
        // BasePrefers outlives a test's application: what the tests read is set here.
        prefs.newUser = false
        // Starting with the receiver off lets the first test see it turned on and the overlay test
        // see it stay off.
        prefs.receiver = false
        prefs.setupedAnimation = false
        // Sound starts enabled so the settings test can see its toggle turn it off.
        prefs.chargingAnimationSoundEnabled = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The first test expects exactly this value on the page as "57%".
        BatteryInfo.batteryPercent.value = 57
    }

    @After
    fun tearDown() {
        // Undoes what the fields and setUp opened: the database, the server and the property.
        db.close()
        server.stop()
        System.clearProperty("api.server.url")
    }

    /**
     * Runs only tasks already due on the main looper; delayed tasks wait until the clock is moved
     * on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(check: () -> Boolean) {
        // Up to 250 rounds of a looper pass and a 20 ms real sleep, about five seconds, so
        // background threads get time between passes.
        repeat(250) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /**
     * The nav host's primaryNavigationFragment is the current destination's fragment; both
     * non-null assertions throw if nothing is shown.
     */
    private fun shown(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Reads the binding that data binding attached to the fragment's root view; it fails if the
     * view was not inflated through data binding.
     */
    private inline fun <reified T : ViewDataBinding> Fragment.bound(): T = DataBindingUtil.getBinding(requireView())!!

    private fun View.tap() {
        // Moves SystemClock on by 600 ms before each click, so successive taps are spaced apart in
        // the time the app sees.
        SystemClock.sleep(600)
        performClick()
        idle()
    }

    // Home's way in: the picked item goes to the activity's DataViewModel, then to the setup screen with it.
    private fun openSetup(): SetupChargingAnimationFragment {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(
            HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("REFRESH_LAYOUT", "REFRESH_LAYOUT")
        ).setup()
        activity = controller.get()
        nav = activity.findNavController(R.id.nav_host_home_fragment)
        val data = ViewModelProvider(activity)[DataViewModel::class.java]
        // Waits for the first list so fetchMoreData runs after the initial load.
        idleUntil { data.dataList.value != null }
        data.fetchMoreData(Item(id = "103"))
        idleUntil { data.chargingAnimationLiveData.value != null }
        // The first item of 103's set is passed as "item" with "swipe" true; the tests expect it
        // to be 103 itself.
        nav.navigate(R.id.setupChargingAnimationFragment, bundleOf("swipe" to true, "item" to data.chargingAnimationLiveData.value!![0]))
        idle()
        return shown() as SetupChargingAnimationFragment
    }

    /**
     * Runs the query on the IO dispatcher because Room rejects main-thread queries by default.
     */
    private fun using() = runBlocking(Dispatchers.IO) { DatabaseModule().provideItemDAO(db).getUsing() }

    private fun SetupChargingAnimationFragment.page(position: Int): ItemSetupChargingAnimationBinding =
        DataBindingUtil.getBinding((binding.vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView)!!

    // The player stand-in: page 0's sound (103) takes 1.5 s to open, as from a slow server, and
    // a second to prepare; 201's opens at once. Returns the players the screen makes.
    private fun slowFirstSound(): List<ShadowMediaPlayer> {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Registered before openSetup so every player the screen makes is collected, in creation
        // order.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            if (source == sound("103")) MediaInfo(60_000, 1000).also { Thread.sleep(1500) } else MediaInfo(60_000, 0)
        }
        return players
    }

    /**
     * The address the screen is expected to give a player: the server base followed by
     * sound/<id>.wav.
     */
    private fun sound(id: String) = DataSource.toDataSource("${server.baseUrl}sound/$id.wav")

    /**
     * Ten rounds that each advance the looper clock and sleep in real time by a tenth of the given
     * span; idleFor(3) covers three seconds of both, more than 103's 1.5 s open plus 1 s prepare.
     */
    private fun idleFor(seconds: Long) = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 100))
        Thread.sleep(seconds * 100)
    }

    @Test
    fun setAnimationDownloadsStoresInUseTurnsReceiverOnAndShowsSuccess() {
        // With overlay drawing and battery-optimisation exemption both granted, the Set button
        // goes straight to applying the animation.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val setup = openSetup()
        val page = (setup.binding.vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val pageBinding = DataBindingUtil.getBinding<ItemSetupChargingAnimationBinding>(page)!!
        assertEquals("103", setup.adapter.items[0].id)
        assertEquals("57%", pageBinding.tvPercent.text.toString())
        // The page's date must match today in this pattern and the default locale.
        assertEquals(SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault()).format(Date()), pageBinding.tvDate.text.toString())

        setup.binding.btnSetAnimation.tap()
        // The download lands in filesDir as anim followed by the id and .gif, and must equal the
        // served stub byte for byte.
        val file = File(app.filesDir, "anim103.gif")
        val served = File("stubs/apiserver/data/anim/103.gif").readBytes()
        idleUntil { file.exists() && file.readBytes().contentEquals(served) }
        // The in-use row is written after the download, so it gets its own wait.
        idleUntil { using().isNotEmpty() }
        // Exactly one in-use row, for 103, pointing at the downloaded file.
        assertEquals(listOf("103" to file.path), using().map { it.id to it.path })
        assertTrue(prefs.receiver)
        assertEquals(R.id.fragmentSuccess, nav.currentDestination?.id)
        // RATE true on the success screen is what leads Got it to show RatingDialog on home.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("RATE"))

        shown().bound<FragmentSuccessBinding>().gotItButton.tap()
        assertEquals(R.id.homeNavFragment, nav.currentDestination?.id)
        assertTrue(shown().childFragmentManager.fragments.any { it is RatingDialog })
    }

    @Test
    fun withoutOverlayPermissionSetAnimationAsksForItAndAppliesNothing() {
        // Without overlay permission, Set opens ForegroundServiceDialog, and its OK leads to the
        // permission screen carrying the overlay settings action.
        ShadowSettings.setCanDrawOverlays(false)
        val setup = openSetup()
        setup.binding.btnSetAnimation.tap()
        val dialog = setup.childFragmentManager.fragments.filterIsInstance<ForegroundServiceDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btnOK)!!.tap()
        assertEquals(R.id.permissionFragment, nav.currentDestination?.id)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nav.currentBackStackEntry!!.arguments!!.getString("requiredPermission"))
        // Gives any delayed work a second to run before checking that nothing was applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(using().isEmpty())
        assertFalse(prefs.receiver)
        assertFalse(File(app.filesDir, "anim103.gif").exists())
    }

    // Each connection gets the next raw answer, then is closed.
    private fun rawServer(vararg answers: String) = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).also { socket ->
        thread { answers.forEach { answer -> socket.accept().use { it.getInputStream().read(ByteArray(4096)); it.getOutputStream().write(answer.toByteArray()) } } }
    }

    @Test
    fun aFailedDownloadLeavesNoFileSoTheNextOneFetchesIt() {
        val setup = openSetup()
        // First a 404, then a 200 that promises six body bytes but sends three before closing,
        // then a complete six-byte body.
        val raw = rawServer(
            "HTTP/1.1 404 Not Found\r\nContent-Length: 9\r\n\r\nNot found",
            "HTTP/1.1 200 OK\r\nContent-Length: 6\r\n\r\nGIF",
            "HTTP/1.1 200 OK\r\nContent-Length: 6\r\n\r\nGIF89a"
        )
        val file = File(app.filesDir, "late.gif")
        repeat(3) {
            setup.downloadFileInInternalStorage("http://127.0.0.1:${raw.localPort}/late.gif", "late.gif")
            // After each of the first two attempts, checks for a second (50 rounds of 20 ms) that
            // no file appears, partial or whole.
            if (it < 2) repeat(50) { assertFalse(file.exists()); Thread.sleep(20) }
        }
        // Only the third, complete answer may leave a file.
        idleUntil { file.exists() && file.readText() == "GIF89a" }
        // Closes the listening socket; the accept thread has served all three answers by now.
        raw.close()
    }

    @Test
    fun settingsAndTextDialogsSaveWhatWasChosen() {
        val setup = openSetup()
        setup.binding.imgSetting.tap()
        // The settings sheet is the one DialogFragment among the screen's children.
        val sheet = setup.childFragmentManager.fragments.single { it is androidx.fragment.app.DialogFragment }
        // Local overload: finds a view by id in this fragment and taps it with the spacing above.
        fun Fragment.tap(id: Int) = requireView().findViewById<View>(id)!!.tap()
        // Tapping the sound row turns sound off, from the true set in setUp.
        sheet.tap(R.id.rltSound)
        sheet.tap(R.id.rltClosingMethod)
        // Sub-dialogs opened from the sheet sit in its child fragment manager, the newest last.
        sheet.childFragmentManager.fragments.last().apply { tap(R.id.rltDoubleTap); tap(R.id.btnSave) }
        sheet.tap(R.id.rltPlayDuration)
        sheet.childFragmentManager.fragments.last().apply { tap(R.id.rlt30s); tap(R.id.btnSave) }
        sheet.tap(R.id.btnSave)
        assertFalse(prefs.chargingAnimationSoundEnabled)
        assertEquals(ClosingMethod.DOUBLE_TAB, prefs.chargingAnimationClosingMethod)
        assertEquals(PlayDuration.DURATION_30S, prefs.chargingAnimationPlayDuration)

        setup.binding.imgEditFont.tap()
        val text = setup.childFragmentManager.fragments.last()
        val binding = text.bound<DialogSetupTextColorBinding>()
        // The sliders preview on the page before Save: slider 100 gives a 56 sp percent text.
        binding.sliderBatteryPercentTextSize.value = 100f
        binding.sliderDateTimeTextSize.value = 50f
        idle()
        val page = (setup.binding.vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        // textSize is in pixels, so 56 sp is scaled by scaledDensity.
        assertEquals(56f * app.resources.displayMetrics.scaledDensity, DataBindingUtil.getBinding<ItemSetupChargingAnimationBinding>(page)!!.tvPercent.textSize)
        // Tab 1 holds the colour presets; preset 4 is picked before saving.
        binding.tabLayout.getTabAt(1)!!.select()
        idle()
        binding.rvBatteryPercentColor.findViewHolderForAdapterPosition(4)!!.itemView.tap()
        binding.btnSave.tap()
        // These four values are what Save stores after the sliders and preset 4 were applied.
        assertEquals(56f, prefs.chargingAnimationBatteryPercentTextSize)
        assertEquals(80f, prefs.chargingAnimationIconSize)
        assertEquals(22f, prefs.chargingAnimationDateTextSize)
        assertEquals(76f, prefs.chargingAnimationTimeTextSize)
        // reopened, the saved preset is the one ticked
        setup.binding.imgEditFont.tap()
        val again = setup.childFragmentManager.fragments.last().bound<DialogSetupTextColorBinding>()
        again.tabLayout.getTabAt(1)!!.select()
        idle()
        // Checks the first six preset rows and expects the tick to show on preset 4 alone.
        val ticked = (0..5).filter { again.rvBatteryPercentColor.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.imgSelected)!!.isShown }
        assertEquals(listOf(4), ticked)
    }

    @Test
    fun aPageBoundLaterShowsTheStoredSizesAndColours() {
        // Stored before the screen opens, so every page reads them when it is bound.
        prefs.chargingAnimationBatteryPercentTextColor = "#FFE600"
        prefs.chargingAnimationDateTimeTextColor = "#00B4ED"
        prefs.chargingAnimationDateTextSize = 22f
        prefs.chargingAnimationTimeTextSize = 76f
        prefs.chargingAnimationIconSize = 80f
        val setup = openSetup()
        // a quick swipe several pages on: page 5 is bound as it comes in
        setup.binding.vp.setCurrentItem(5, false)
        idle()
        val page = setup.page(5)
        val sp = app.resources.displayMetrics.scaledDensity
        assertEquals(22f * sp, page.tvDate.textSize)
        assertEquals(76f * sp, page.tvTime.textSize)
        // "#00B4ED" parses as opaque ARGB 0xFF00B4ED; "#FFE600" as 0xFFFFE600.
        assertEquals(0xFF00B4ED.toInt(), page.tvDate.currentTextColor)
        assertEquals(0xFF00B4ED.toInt(), page.tvTime.currentTextColor)
        assertEquals(0xFFFFE600.toInt(), page.tvPercent.currentTextColor)
        // The icon width is 80 dp turned into pixels with toPx.
        assertEquals(80.toPx(), page.imgLightning.layoutParams.width)
    }

    @Test
    fun quickSwipeAcrossPagesWithSoundPlaysTheLastPagesSound() {
        val players = slowFirstSound()
        val setup = openSetup()
        // page 0 (103) is still opening its sound when the user is already on 201's page
        setup.binding.vp.setCurrentItem(setup.adapter.items.indexOfFirst { it.id == "201" }, false)
        idleFor(3)
        // single() also proves no player was made for 103's sound.
        assertEquals(sound("201"), players.single().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }

    @Test
    fun quickSwipeFromAPageWithSoundToOneWithoutStaysSilent() {
        val players = slowFirstSound()
        val setup = openSetup()
        // page 1 (102) has no sound
        setup.binding.vp.setCurrentItem(1, false)
        idleFor(3)
        // The one player made, for 103's sound, must never start once page 1 is current.
        assertFalse(players.single().state == ShadowMediaPlayer.State.STARTED)
    }

    @Test
    fun soundStillPreparingWhenTheScreenPausesWaitsForResume() {
        val players = slowFirstSound()
        openSetup()
        // Pausing while 103 is still opening; three seconds later it has still not started, and
        // resuming starts it.
        controller.pause()
        idleFor(3)
        assertEquals(sound("103"), players.single().dataSource)
        assertFalse(players.single().state == ShadowMediaPlayer.State.STARTED)
        controller.resume()
        idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }

    @Test
    fun colourPickerSavedUntouchedKeepsTheStoredColour() {
        prefs.chargingAnimationBatteryPercentTextColor = "#FFE600"
        val setup = openSetup()
        setup.binding.imgEditFont.tap()
        val text = setup.childFragmentManager.fragments.last()
        val binding = text.bound<DialogSetupTextColorBinding>()
        binding.tabLayout.getTabAt(1)!!.select()
        idle()
        // the custom colour entry, then the picker's Save without touching the wheel
        binding.rvBatteryPercentColor.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        text.childFragmentManager.fragments.filterIsInstance<ColorPicker>().single().bound<DialogColorPickerBinding>().save.tap()
        binding.btnSave.tap()
        assertEquals("#FFE600", prefs.chargingAnimationBatteryPercentTextColor)
        // Both the stored colour and page 0's percent text keep #FFE600.
        assertEquals(0xFFFFE600.toInt(), setup.page(0).tvPercent.currentTextColor)
    }
}
