/*
 * Checks that a native ad load that gets no ad reports its failure to the caller's callback, and
 * only once the main looper runs.
 */
package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import android.os.Looper
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.PreloadNativeCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BkPlusNativeAdTest {

    @Test
    fun unservedNativeAdReachesTheCallersFailureOnTheMainLooper() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()

        BkPlusNativeAd.loadNativeAd(
            activity, "native-unit", R.layout.native_small,
            PreloadNativeCallback({ events += "loaded" }, { events += "failed: ${it.message}" })
        )
        // Nothing arrives synchronously: the failure is posted, not delivered from inside
        // loadNativeAd.
        assertEquals(emptyList<String>(), events)

        shadowOf(Looper.getMainLooper()).idle()
        // The error text reaches the callback unchanged.
        assertEquals(listOf("failed: No fill."), events)
    }
}
