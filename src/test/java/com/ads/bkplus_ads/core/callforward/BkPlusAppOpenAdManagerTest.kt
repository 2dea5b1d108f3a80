/*
 * Checks the callback order of an app-open load that gets no ad: progress shown, then hidden, then
 * failure, each recorded as a string in the order it arrives.
 */
package com.ads.bkplus_ads.core.callforward

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ads.bkplus_ads.core.callback.BkPlusAdmobAppOpenAdCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BkPlusAppOpenAdManagerTest {

    @Test
    fun unservedLoadAndShowHidesTheProgressItShowed() {
        // setup drives the activity through create, start and resume, so the manager gets a
        // resumed activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<String>()

        BkPlusAppOpenAdManager.loadAndShowAppOpenAd(activity, "app-open-unit", object : BkPlusAdmobAppOpenAdCallback() {
            override fun onShowAdRequestProgress(tag: String, message: String) { events += "show progress" }
            override fun onHideAdRequestProgress(tag: String, message: String) { events += "hide progress" }
            override fun onAdFailed(tag: String, errorMessage: String) { events += "failed" }
        })
        // Runs the callbacks posted to the main looper; without it the list may still be partial.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("show progress", "hide progress", "failed"), events)
    }
}
