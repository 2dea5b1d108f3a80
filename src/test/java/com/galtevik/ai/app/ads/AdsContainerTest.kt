/*
 * Checks that asking for an interstitial before one is stored starts no cooldown, so an ad stored
 * afterwards is handed out.
 */
package com.galtevik.ai.app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsContainerTest {

    @Test
    fun askingBeforeAnAdIsStoredStartsNoCooldown() {
        val ads = AdsContainer().apply { setInterCoolDownTime(30) }
        assertNull(ads.getInterAd("inter"))
        // InterstitialAd is abstract; an empty subclass is enough for storing and reading back.
        val ad = object : InterstitialAd() {}
        ads.saveInterAd("inter", ad)
        assertSame(ad, ads.getInterAd("inter"))
        // After one hand-out, the same key gives null.
        assertNull(ads.getInterAd("inter"))
    }
}
