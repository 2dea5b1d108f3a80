// Stand-in for Google Mobile Ads' NativeAdOptions: how native ads are requested (media aspect ratio).
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor(val mediaAspectRatio: Int) {
    companion object {
        const val NATIVE_MEDIA_ASPECT_RATIO_ANY = 1
    }

    class Builder {
        private var mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_ANY

        fun setMediaAspectRatio(mediaAspectRatio: Int) = apply { this.mediaAspectRatio = mediaAspectRatio }

        fun build() = NativeAdOptions(mediaAspectRatio)
    }
}
