/*
 * Runs HomeActivity from launch through its first screens against the API server, checking where
 * each kind of user lands and what the start screens save. Each test sets BasePrefers flags before
 * launch to act as a new or returning user, then drives the UI through FlowDriver's helpers and
 * the nav controller. Several tests launch more than once, and prefs carry over between those
 * launches within one test.
 */
package com.galtevik.ai.app.ui.main

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.galtevik.ai.app.HomeNavGraphDirections
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.OnboardingFragment
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen.OnboardFourthFragment
import com.galtevik.ai.app.ui.main.widget.ConfirmExitDialog
import com.galtevik.ai.app.ui.main.widget.NoInternetDialogFragment
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The start as the app joins itself: BaseApplication fetches the remote config from the API server,
 * HomeActivity runs the splash chain against the ad stand-ins (every ad fails, consent is not
 * required) and navigateNextScreen picks the first screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest : FlowDriver() {
    /**
     * A view counts as shown only when its own visibility is VISIBLE; a parent's visibility is not
     * looked at.
     */
    private fun shown(id: Int) = find<View>(id).visibility == View.VISIBLE

    /**
     * Clearing newUser marks a returning user; doneOnboard and switch_splash_flow are the two
     * flags the tests vary to steer the first screen.
     */
    private fun returningUser(doneOnboard: Boolean = true, switchSplashFlow: Boolean = true) {
        prefs.newUser = false
        prefs.doneOnboard = doneOnboard
        prefs.switch_splash_flow = switchSplashFlow
    }

    /** A native ad as the ads SDK serves one: a headline and no other asset. */
    private fun servedAd() = BkNativeAd(object : NativeAd() {
        override val headline = "Served ad"
        override val body: String? = null
        override val icon: Image? = null
        override val callToAction: String? = null
        override val mediaContent: MediaContent? = null
        override val advertiser: String? = null
        override val starRating: Double? = null
        override val price: String? = null
        override val responseInfo: ResponseInfo? = null
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
    }, R.layout.native_medium, "native_onboard", BkNativeAd.NativeFloor.NORMAL)

    /**
     * An intent with this extra sends a returning user straight to home, as
     * returningUserGoesWhereNavigateNextScreenSays checks.
     */
    private fun refreshLayout() = Intent(app, HomeActivity::class.java).putExtra("REFRESH_LAYOUT", "REFRESH_LAYOUT")

    @Test
    fun freshInstallShowsLanguageListWithRemoteConfigApplied() {
        launch()
        awaitScreen(R.id.firstLanguageFragment)
        val rows = list(R.id.language_setting_rcv).awaitRows()
        // One row is expected for each entry of the supported-locale array, and sizeNativeNewUser
        // must hold the value the remote config sets. The native shimmer and the choose button are
        // hidden before a pick.
        assertEquals(app.resources.getStringArray(R.array.supported_locales_first).size, rows)
        assertEquals("MEDIUM", prefs.sizeNativeNewUser)
        assertFalse(shown(R.id.shimmer_container_native_1))
        assertFalse(shown(R.id.chose_btn))
    }

    @Test
    fun choosingLanguageSavesItAndOpensOnboardingForNewUserOrHomeForReturningUser() {
        launch()
        awaitScreen(R.id.firstLanguageFragment)
        list(R.id.language_setting_rcv).awaitRows()
        // Picking the fourth row opens a second copy of the language screen,
        // firstLanguageFragment2, with that row checked. Its choose button saves the locale and
        // moves on.
        click(row(R.id.language_setting_rcv, 3))
        awaitScreen(R.id.firstLanguageFragment2)
        assertTrue(row(R.id.language_setting_rcv, 3).findViewById<View>(R.id.ic_checked)!!.isShown)
        click(R.id.chose_btn)
        awaitScreen(R.id.onboardingFragment)
        assertEquals("fr", prefs.locale)
        assertFalse(prefs.newUser)
        // The locale is applied to the running activity's configuration, not only stored.
        assertEquals("fr", activity.resources.configuration.locales[0].language)

        // As a returning user, confirming the first row saves "en", goes straight to home and
        // clears switch_splash_flow.
        returningUser()
        launch()
        awaitScreen(R.id.firstLanguageFragment)
        list(R.id.language_setting_rcv).awaitRows()
        click(row(R.id.language_setting_rcv, 0))
        click(R.id.chose_btn)
        awaitScreen(R.id.homeNavFragment)
        assertEquals("en", prefs.locale)
        assertFalse(prefs.switch_splash_flow)
    }

    @Test
    fun continuingThroughOnboardingReachesHomeAndSetsDoneOnboard() {
        returningUser(doneOnboard = false, switchSplashFlow = false)
        launch()
        awaitScreen(R.id.onboardingFragment)
        // The pages have continue buttons of their own.
        val button = (screen() as OnboardingFragment).binding.continueButton
        // Two taps reach the last page, whose button then reads get_start. The third tap leaves
        // onboarding for home and sets both flags.
        click(button)
        click(button)
        assertEquals(app.getString(R.string.get_start), button.text)
        click(button)
        awaitScreen(R.id.homeNavFragment)
        assertTrue(prefs.doneOnboard)
        assertTrue(prefs.switch_splash_flow)
    }

    @Test
    fun returningUserGoesWhereNavigateNextScreenSays() {
        // The three launches share prefs. switch_splash_flow on gives the language screen, and off
        // gives onboarding even though doneOnboard is true. The refresh-layout extra gives home.
        returningUser(switchSplashFlow = true)
        launch()
        awaitScreen(R.id.firstLanguageFragment)

        returningUser(switchSplashFlow = false)
        launch()
        awaitScreen(R.id.onboardingFragment)

        launch(refreshLayout())
        awaitScreen(R.id.homeNavFragment)
    }

    @Test
    fun offlineShowsNoInternetDialogAndBackOnlineRestartsTheActivity() {
        launch(isOnline = false)
        awaitScreen(R.id.firstLanguageFragment)
        // Offline, the language screen still loads, but exactly one NoInternetDialogFragment is
        // shown, and it cannot be cancelled.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NoInternetDialogFragment>().single()
        assertFalse(dialog.isCancelable)

        online()
        idle()
        // Getting internet back makes the activity finish and start HomeActivity anew.
        assertTrue(activity.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun backOnRootScreenShowsExitDialogAndNoKeepsTheApp() {
        launch()
        awaitScreen(R.id.firstLanguageFragment)
        // Back on the graph's first screen opens ConfirmExitDialog. Answering no closes only the
        // dialog and keeps the same destination.
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmExitDialog>().single()
        click(dialog.requireView().findViewById<View>(R.id.btn_exit_no)!!)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ConfirmExitDialog })
        assertFalse(activity.isFinishing)
        assertEquals(R.id.firstLanguageFragment, nav.currentDestination?.id)
    }

    @Test
    fun welcomeSavesOnlyStillPickedCategoriesContinuesToPermissionsAndHomeFollowsThem() {
        returningUser()
        launch(refreshLayout())
        awaitScreen(R.id.homeNavFragment)
        nav.navigate(R.id.openWelcome)
        awaitScreen(R.id.welcomeFragment)
        // Two category rows are expected, and continue stays hidden while nothing is picked.
        assertEquals(2, list(R.id.rv).awaitRows())
        assertFalse(shown(R.id.tv_continue))
        // pick Cute, pick Neon, un-pick Cute: only Neon stays picked
        click(row(R.id.rv, 0))
        click(row(R.id.rv, 1))
        click(row(R.id.rv, 0))
        // One pick remains, so continue is visible; tapping it sets doneWelcome and saves the
        // remaining pick.
        assertTrue(shown(R.id.tv_continue))
        click(R.id.tv_continue)
        awaitScreen(R.id.permissionFragment)
        assertTrue(prefs.doneWelcome)
        assertEquals(listOf("Neon"), prefs.listCategorySelected?.map { it.name })

        // Reached from welcome, the permission screen shows four rows with next visible and back
        // hidden, so the user can go on without granting anything.
        assertEquals(4, list(R.id.rv_permissions).awaitRows())
        assertTrue(shown(R.id.tv_next))
        assertFalse(shown(R.id.ic_back))
        click(R.id.tv_next)
        awaitScreen(R.id.homeNavFragment)
        assertTrue(prefs.doneFirstPermission)
        assertEquals(4, list(R.id.recycler_view).awaitRows())
        // Position 0 is skipped. Positions 1 to 3 must read Trending first, then the picked Neon
        // ahead of Cute.
        assertEquals(listOf("Trending", "Neon", "Cute"), (1..3).map { row(R.id.recycler_view, it).requireViewById<TextView>(R.id.title).text.toString() })
    }

    @Test
    fun permissionsFromHomeAskTheSystemAndNextReturnsTheResult() {
        returningUser()
        launch(refreshLayout())
        awaitScreen(R.id.homeNavFragment)
        // Opened from home with a required permission and an openFrom value, the screen hides next
        // until that permission is granted.
        nav.navigate(
            HomeNavGraphDirections.openPermissions()
                .setRequiredPermission(Manifest.permission.READ_MEDIA_IMAGES).setOpenFrom("caller")
        )
        awaitScreen(R.id.permissionFragment)
        assertEquals(4, list(R.id.rv_permissions).awaitRows())
        assertFalse(shown(R.id.tv_next))

        click(row(R.id.rv_permissions, 2).findViewById<View>(R.id.btn_allow)!!)
        // The overlay row's allow button starts the system overlay settings for this package, for
        // a result.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        click(row(R.id.rv_permissions, 1).findViewById<View>(R.id.btn_allow)!!)
        // The media row asks the system for READ_MEDIA_IMAGES only. Once that is allowed, the row
        // shows its granted mark and next appears.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), allowRequestedPermissions())
        assertTrue(row(R.id.rv_permissions, 1).findViewById<View>(R.id.ic_permission_granted)!!.isShown)
        assertTrue(shown(R.id.tv_next))

        click(R.id.tv_next)
        awaitScreen(R.id.homeNavFragment)
        // Next returns to home and leaves the openFrom value under PERMISSION_RESULT in home's
        // saved state handle.
        assertEquals("caller", nav.currentBackStackEntry!!.savedStateHandle.get<String>("PERMISSION_RESULT"))

        nav.navigate(R.id.permissionFragment)
        awaitScreen(R.id.permissionFragment)
        // Opened without arguments, the screen goes back to home on back and shows no exit dialog.
        @Suppress("DEPRECATION") activity.onBackPressed()
        awaitScreen(R.id.homeNavFragment)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ConfirmExitDialog })
    }

    @Test
    fun noInternetScreenGoesBackWhenTheUserReturnsOnline() {
        returningUser()
        launch(refreshLayout())
        awaitScreen(R.id.homeNavFragment)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // An empty capability set takes internet away before the no-internet screen opens.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        nav.navigate(R.id.noInternet)
        awaitScreen(R.id.noInternetFragment)
        click(R.id.btn_connect)
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(activity).nextStartedActivity.action)

        // a network picked there, the user comes back
        online()
        // Pausing and resuming acts out the return from the Wi-Fi picker; with internet back, the
        // screen leaves for home.
        controller.pause().resume()
        awaitScreen(R.id.homeNavFragment)
    }

    @Test
    fun fourthOnboardPageKeepsShowingTheContainerAdItTook() {
        returningUser(doneOnboard = false, switchSplashFlow = false)
        launch()
        awaitScreen(R.id.onboardingFragment)
        prefs.native_onbroading = true
        val page = OnboardFourthFragment()
        // The page is added straight into the activity's content view, outside the nav host, after
        // native_onbroading is turned on. A second of looper time lets it set up before the ad
        // arrives.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the one queued ad: the page takes it and asks for more
        page.adsContainer.saveNativeOnboard(servedAd())
        idle()
        val ad = page.binding.flAdplaceholderActivity
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals(1, ad.childCount)
        // The page shows the ad it took as the only child of its placeholder, and hides the
        // shimmer with INVISIBLE, so the shimmer keeps its space.
        assertEquals(View.INVISIBLE, page.binding.shimmerContainerNative1.visibility)
    }
}
