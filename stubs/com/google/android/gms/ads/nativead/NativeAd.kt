// Stand-in for Google Mobile Ads' NativeAd: the assets of a served native ad (none is ever served here).
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val icon: Image?
    abstract val callToAction: String?
    abstract val mediaContent: MediaContent?
    abstract val advertiser: String?
    abstract val starRating: Double?
    abstract val price: String?
    abstract val responseInfo: ResponseInfo?

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
