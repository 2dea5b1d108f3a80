// Stand-in for the BkPlus ads SDK's BkPlusInterstitialAd: high-floor interstitials and rewarded ads; none is ever served.
package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import com.ads.bkplus_ads.NO_FILL
import com.ads.bkplus_ads.core.AdReportManager
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusAdmobRewardedCallback
import com.ads.bkplus_ads.postAnswer

/**
 * The high-floor id is asked first and reports to highFloorCallback; when it fails, the normal id
 * is asked and reports to callback. Here both fail.
 */
object BkPlusInterstitialAd {
    private const val TAG = "BkPlusInterstitialAd"

    /** No splash interstitial is ever held, so there is nothing to reset. */
    fun resetSplashStatus() {}

    /** Each callback gets onAdFailed, then onNextAction. */
    fun showAdInterstitial(
        activity: Activity?,
        adId: String,
        highFloorId: String,
        callback: BkPlusAdmobInterstitialCallback,
        highFloorCallback: BkPlusAdmobInterstitialCallback
    ) {
        AdReportManager.logAdRequested(highFloorId)
        postAnswer {
            highFloorCallback.onAdFailed(TAG, NO_FILL)
            AdReportManager.logAdRequested(adId)
            callback.onAdFailed(TAG, NO_FILL)
            highFloorCallback.onNextAction(TAG, NO_FILL)
            callback.onNextAction(TAG, NO_FILL)
        }
    }

    fun loadAdRewarded(
        activity: Activity?,
        adId: String,
        highFloorId: String,
        callback: BkPlusAdmobRewardedCallback,
        highFloorCallback: BkPlusAdmobRewardedCallback
    ) {
        AdReportManager.logAdRequested(highFloorId)
        postAnswer {
            highFloorCallback.onAdFailed(TAG, NO_FILL)
            AdReportManager.logAdRequested(adId)
            callback.onAdFailed(TAG, NO_FILL)
        }
    }
}
