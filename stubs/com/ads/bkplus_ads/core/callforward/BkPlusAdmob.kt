// Stand-in for the BkPlus ads SDK's BkPlusAdmob: interstitial, splash interstitial and rewarded ads; none is ever served.
package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import com.ads.bkplus_ads.NO_FILL
import com.ads.bkplus_ads.core.AdReportManager
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialSplashCallback
import com.ads.bkplus_ads.core.callback.BkPlusAdmobRewardedCallback
import com.ads.bkplus_ads.postAnswer
import com.google.android.gms.ads.rewarded.RewardedAd

object BkPlusAdmob {
    private const val TAG = "BkPlusAdmob"

    /** No splash interstitial is ever held, so there is nothing to reset. */
    fun resetSplashStatus() {}

    /** The request fails: onAdFailed, then onNextAction so the splash flow moves on. */
    fun showAdInterstitialSplash(activity: Activity, adId: String, callback: BkPlusAdmobInterstitialSplashCallback) {
        AdReportManager.logAdRequested(adId)
        postAnswer {
            callback.onAdFailed(TAG, NO_FILL)
            callback.onNextAction(TAG, NO_FILL)
        }
    }

    /** onShowAdRequestProgress when the request starts; it fails: onAdFailed, then onNextAction. */
    fun showAdInterstitial(activity: Activity?, adId: String, callback: BkPlusAdmobInterstitialCallback) {
        callback.onShowAdRequestProgress(TAG, "Will show ad.")
        AdReportManager.logAdRequested(adId)
        postAnswer {
            callback.onAdFailed(TAG, NO_FILL)
            callback.onNextAction(TAG, NO_FILL)
        }
    }

    /** The ad cannot be shown: onAdFailed, then onNextAction. */
    fun showAdRewarded(activity: Activity?, rewardedAd: RewardedAd?, callback: BkPlusAdmobRewardedCallback) {
        postAnswer {
            callback.onAdFailed(TAG, "The rewarded ad cannot be shown.")
            callback.onNextAction(TAG, "The rewarded ad cannot be shown.")
        }
    }
}
