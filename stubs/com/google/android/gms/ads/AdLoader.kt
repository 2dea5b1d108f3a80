// Stand-in for Google Mobile Ads' AdLoader: loads native ads; here every request ends in "no fill".
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val adListener: AdListener) {

    fun loadAd(adRequest: AdRequest) {
        postNoFill(adListener::onAdFailedToLoad)
    }

    /** The batch fails as a whole, with one callback. */
    fun loadAds(adRequest: AdRequest, maxNumberOfAds: Int) {
        postNoFill(adListener::onAdFailedToLoad)
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener = object : AdListener() {}

        /** The listener would receive each served ad; none is served here. */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        /**
         * The options are dropped here, while Google's loader requests native ads with them.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = this

        fun build() = AdLoader(adListener)
    }
}
