// Stand-in for the BkPlus ads SDK's AdReportManager: the ad funnel (requested, loaded, shown, clicked, closed) goes to the log.
package com.ads.bkplus_ads.core

import android.util.Log

object AdReportManager {
    fun logAdRequested(adUnitId: String) = report("requested", adUnitId)
    fun logAdLoaded(adUnitId: String) = report("loaded", adUnitId)
    fun logAdShown(adUnitId: String) = report("shown", adUnitId)
    fun logAdClicked(adUnitId: String) = report("clicked", adUnitId)
    fun logAdClosed(adUnitId: String) = report("closed", adUnitId)

    private fun report(event: String, adUnitId: String) {
        Log.i("AdReportManager", "$event: $adUnitId")
    }
}
