/*
 * Forwards native ad load results to two caller-supplied lambdas. For each success or failure, the
 * base callback's handler runs first, then the matching lambda gets the ad or the error.
 */
package com.galtevik.ai.app.ui.main

import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError

class PreloadNativeCallback(
    private val onLoadAction: (nativeAd: BkNativeAd) -> Unit,
    private val onLoadError: (error: LoadAdError) -> Unit,
) : BkPlusNativeAdCallback() {
    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        onLoadAction(nativeAd)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // A failure reaches only onLoadError; onLoadAction is not called for it.
        super.onAdFailedToLoad(error)
        onLoadError(error)
    }
}
