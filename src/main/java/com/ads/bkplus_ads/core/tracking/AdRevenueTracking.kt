/*
 * Builds AdMob paid-event listeners that hand each revenue report to a registered callback and a
 * debug log. Depending on the application-wide tracking type, each report also goes to Adjust or
 * AppsFlyer. The tracking type is read once, when getOnPaidEventListener is called, so a listener
 * keeps the branch it was built with. All three branches go through logAdRevenue, which reads the
 * shared callback field that callbackTracking replaces.
 */
package com.ads.bkplus_ads.core.tracking

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ads.bkplus_ads.printLog
import com.ads.bkplus_ads.core.BkPlusAdmobApplication
import com.ads.bkplus_ads.core.model.BkPlusAd
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import java.util.Currency
import java.util.Locale

object AdRevenueTracking {

    /**
     * The default does nothing, so paid events that arrive before callbackTracking is called are
     * only logged.
     */
    private var callback: (BkPlusAd, AdValue) -> Unit = { _, _ -> }

    /**
     * Only one callback is held, and each call replaces the previous one.
     */
    fun callbackTracking(tracking: ((BkPlusAd, AdValue) -> Unit)) {
        callback = tracking
    }

    fun getOnPaidEventListener(ad: BkPlusAd): OnPaidEventListener {
        return when(BkPlusAdmobApplication.trackingType) {
            "ADJUST" -> {
                OnPaidEventListener { adValue ->
                    logAdRevenue(ad, adValue)
                    AdjustAdRevenue("admob_sdk").apply {
                        // The revenue is reported in micros, so 1_500_000 micros becomes 1.5 in
                        // the reported currency.
                        setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
                        // An empty network name is sent when the ad has no response info or no
                        // loaded adapter.
                        setAdRevenueNetwork(ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "")
                        Adjust.trackAdRevenue(this)
                    }
                }
            }
            "APPS_FLYER" -> {
                // The map is built once per listener, and every paid event for this ad reuses the
                // same instance.
                val additionalParams: MutableMap<String, String> = mutableMapOf("ad_unit" to ad.adUnitId, "ad_type" to ad.adType.name)
                OnPaidEventListener { adValue ->
                    logAdRevenue(ad, adValue)
                    // The revenue goes through the same micros-to-units division as the Adjust
                    // branch, with the currency taken from Locale.US.
                    AppsFlyerAdRevenue.logAdRevenue(
                        ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "",
                        MediationNetwork.googleadmob,
                        Currency.getInstance(Locale.US),
                        adValue.valueMicros / 1_000_000.0,
                        additionalParams
                    )
                }
            }
            else -> {
                // Any other tracking type only runs the callback and the log.
                OnPaidEventListener { adValue ->
                    logAdRevenue(ad, adValue)
                }
            }
        }
    }

    private fun logAdRevenue(ad: BkPlusAd, adValue: AdValue) {
        // The callback runs first, before the log line is built, on every branch.
        callback(ad, adValue)
        val adType = ad.adType
        val trackingType = BkPlusAdmobApplication.trackingType
        val mediation = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        printLog("AdRevenueTracking", "OnPaidEventListener \n" +
                "       adType: $adType \n" +
                "       trackingType: $trackingType \n" +
                "       mediation: $mediation"
        )
    }

}
