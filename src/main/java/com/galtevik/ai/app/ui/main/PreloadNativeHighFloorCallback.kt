/*
 * Passes a high-floor native ad to the caller's lambda after the base callback handles it, then
 * shows a debug toast on the given activity with the ad's hash code.
 */
package com.galtevik.ai.app.ui.main

import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.galtevik.ai.app.utils.extension.toastDebug

class PreloadNativeHighFloorCallback (
    private val onLoadAction: (nativeAd: BkNativeAd) -> Unit,
    private val activity: HomeActivity
) : BkPlusNativeAdHighFloorCallback() {
    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
        super.onNativeAdHighFloorLoaded(nativeAd)
        onLoadAction(nativeAd)
        toastDebug(activity,"language 2floor "+ nativeAd.hashCode())
    }
}
