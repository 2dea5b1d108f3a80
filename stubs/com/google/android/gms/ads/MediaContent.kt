// Stand-in for Google Mobile Ads' MediaContent: what a native ad's MediaView shows.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

interface MediaContent {
    val mainImage: Drawable?
}
