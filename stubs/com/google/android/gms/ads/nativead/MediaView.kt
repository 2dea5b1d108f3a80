// Stand-in for Google Mobile Ads' MediaView: the slot of a native ad's main image or video.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val image = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /** Shows the content's main image. */
    var mediaContent: MediaContent? = null
        set(value) {
            field = value
            image.setImageDrawable(value?.mainImage)
        }
}
