/*
 * Starts the application against a local server that serves a chosen remote config, waits for
 * fetchRemoteComplete to post true, and checks how the fetched values land in BasePrefers. One
 * test checks how the app chains uncaught exceptions.
 */
package com.galtevik.ai.app.platform

import android.os.Looper
import apiserver.ApiServer
import com.galtevik.ai.app.utils.BasePrefers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * LazyApplication ON delays creating the application until getApplication is first called, so
 * startWith can set remote.config.url before the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BaseApplicationTest {
    @get:Rule
    val dataDir = TemporaryFolder()

    /** Creates the application with [remoteConfig] served as the remote config (none: 404), and waits for fetchRemoteComplete. */
    private fun startWith(remoteConfig: String?): BasePrefers {
        // With null, no file is written, so the server has nothing to serve for remote_config.
        remoteConfig?.let { dataDir.newFile("remote_config.json").writeText(it) }
        val server = ApiServer(dataDir.root).start()
        // Must be set before getApplication below, which creates the app.
        System.setProperty("remote.config.url", server.baseUrl + "remote_config")
        try {
            val app = RuntimeEnvironment.getApplication() as BaseApplication
            // Polls up to 250 times with 20 ms sleeps, about 5 seconds, idling the main looper
            // each time so a posted value lands.
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (app.fetchRemoteComplete.value == true) return BasePrefers.prefsInstance
                Thread.sleep(20)
            }
            throw AssertionError("fetchRemoteComplete never posted")
        } finally {
            // Cleared so later tests do not inherit the server URL.
            server.stop()
            System.clearProperty("remote.config.url")
        }
    }

    @Test
    fun fetchedValuesAreCopiedIntoPrefs() {
        val prefs = startWith("""{"hien_qc": true, "native_home": true, "restart_onboard": false, "size_native_new_user": "small", "ads_interval": 30}""")
        assertTrue(prefs.native_home)
        assertFalse(prefs.restartOnboard)
        // The string small comes out uppercased.
        assertEquals("SMALL", prefs.sizeNativeNewUser)
        assertEquals(30, prefs.ads_interval)
    }

    @Test
    fun hienQcOffTurnsAdPlacementsOffButNotUngatedFlags() {
        val prefs = startWith("""{"hien_qc": false, "native_home": true, "native_onboarding_highfloor": true}""")
        // native_home is true in the config yet ends false because hien_qc is off, while
        // native_onboarding_highfloor keeps its value.
        assertFalse(prefs.native_home)
        assertTrue(prefs.native_onboarding_highfloor)
    }

    @Test
    fun failedFetchStillPostsComplete() {
        // Passing means startWith returned: the complete flag was posted even with no config to
        // fetch.
        startWith(null)
    }

    @Test
    fun otherUncaughtExceptionsGoToTheHandlerThatWasThere() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val caught = mutableListOf<Throwable>()
        // Installed before the app is created, so the app finds this handler already in place.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> caught += e }
        try {
            RuntimeEnvironment.getApplication()
            val crash = IllegalStateException("crash")
            // The app's handler is now the default, and a crash it does not handle must reach the
            // list.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            assertEquals(listOf<Throwable>(crash), caught)
        } finally {
            // Restored so other tests keep the original handler.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
