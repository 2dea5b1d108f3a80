// Stand-in for Google Mobile Ads' NativeAdView: the layout root that a native ad's asset views are registered with.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var headlineView: View? = null
    var bodyView: View? = null
    var iconView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null
    var advertiserView: View? = null
    var starRatingView: View? = null
    var priceView: View? = null

    /** Call after the asset views are registered: the registered MediaView gets the ad's media. */
    fun setNativeAd(ad: NativeAd) {
        // Only the media is passed on here. Google's view also registers the ad for click and
        // impression tracking.
        mediaView?.mediaContent = ad.mediaContent
    }
}
