// Stand-in for Google Mobile Ads' AppOpenAd: a full-screen ad shown when the app comes to the foreground.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.postNoFill

abstract class AppOpenAd {
    abstract val adUnitId: String
    abstract val responseInfo: ResponseInfo?
    abstract var onPaidEventListener: OnPaidEventListener?
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        /** Ends in "no fill": no app-open ad is served here. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, loadCallback: AppOpenAdLoadCallback) {
            postNoFill(loadCallback::onAdFailedToLoad)
        }
    }
}
