/*
 * Gives start-flow tests a harness around the real HomeActivity. It starts one API server per test
 * class, makes a fresh BasePrefers before every test, and offers helpers that launch the activity,
 * bring the emulated network online, answer permission requests and wait for nav destinations.
 * Data comes over HTTP, so the waiting helpers mix looper idling with real sleeps and give up
 * after about 3 s. Views are always looked up in the fragment that is currently primary in the nav
 * host, so a helper must be called only after the screen it touches is shown.
 */
package com.galtevik.ai.app.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.galtevik.ai.app.R
import com.galtevik.ai.app.utils.BasePrefers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Runs the app as it joins itself, pointed at the API server: launches HomeActivity, waits for
 * screens of its nav host and taps their views the way a user would.
 */
abstract class FlowDriver {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // The properties are set before any activity is built, so the launched app reads this
            // server's address. stopServer clears them so that later classes do not see a stopped
            // server.
            server = ApiServer().start()
            System.setProperty("api.server.url", server.baseUrl)
            System.setProperty("remote.config.url", server.baseUrl + "remote_config")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("api.server.url")
            System.clearProperty("remote.config.url")
        }
    }

    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var prefs: BasePrefers
    protected lateinit var controller: ActivityController<HomeActivity>
    protected lateinit var activity: HomeActivity
    protected val nav get() = Navigation.findNavController(activity, R.id.nav_host_home_fragment)
    private val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The BasePrefers singleton outlives a test's application: each run starts from a fresh install. */
    @Before
    fun freshInstall() {
        // The field is private, so reflection sets it to null, and initPrefs then makes an
        // instance for this test's application.
        BasePrefers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        prefs = BasePrefers.initPrefs(app)
    }

    /** Robolectric's network has no internet until the test says so. */
    protected fun online() {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Besides changing the capabilities, every registered network callback is told that the
        // network is available. This needs an active network, or the !! throws.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    /** Notifications allowed beforehand let the start go on at once; otherwise it waits for the answer. */
    protected fun launch(intent: Intent? = null, isOnline: Boolean = true, allowNotifications: Boolean = true) {
        if (isOnline) online()
        if (allowNotifications) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setup() runs create, start, resume and visible. Calling launch again replaces controller
        // and activity without destroying the earlier one.
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        activity = controller.get()
    }

    /** Answers the system's permission dialog with "allow"; returns what it asked for. */
    protected fun allowRequestedPermissions(): List<String> {
        // Reads the last request the activity made. The permissions are granted in the shadow
        // before the result is delivered, so a permission check inside the callback already sees
        // them granted.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()
        return request.requestedPermissions.toList()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The remote-config fetch and the home data come over HTTP, so real time passes too. */
    protected fun awaitScreen(id: Int) {
        // This tries up to 300 rounds of idle plus a 10 ms sleep, about 3 s of real time. On
        // timeout the assertion compares resource names, so the failure shows both the expected
        // screen and the one shown.
        repeat(300) {
            idle()
            if (nav.currentDestination?.id == id) return
            Thread.sleep(10)
        }
        assertEquals(app.resources.getResourceName(id), nav.currentDestination?.displayName)
    }

    /** Clicks after the single-click window has passed. */
    protected fun click(view: View) {
        // Each click therefore advances looper time by 1 s, which also runs any delayed work that
        // falls due in that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    protected fun click(id: Int) = click(find<View>(id))

    /**
     * The nav host's child fragment manager marks the shown destination as primary. Both !! throw
     * if this is called before the nav host has a screen.
     */
    protected fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Looks in the screen on top of the nav host (dialogs reuse its ids). */
    protected fun <T : View> find(id: Int): T = screen().requireView().findViewById<T>(id)!!

    protected fun list(id: Int) = find<RecyclerView>(id)

    protected fun row(listId: Int, position: Int): View {
        // Scrolling plus 100 ms of looper time lets the RecyclerView lay out and bind the row.
        // Without them findViewHolderForAdapterPosition can return null, and the !! throws.
        list(listId).scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list(listId).findViewHolderForAdapterPosition(position)!!.itemView
    }

    protected fun RecyclerView.awaitRows(): Int {
        repeat(300) {
            idle()
            adapter?.itemCount?.takeIf { it > 0 }?.let { return it }
            Thread.sleep(10)
        }
        // Returns 0 after about 3 s instead of failing, so the caller's assertEquals reports the
        // count it expected.
        return 0
    }
}
