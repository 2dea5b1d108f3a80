// Stand-in for the BkPlus ads SDK's BkPlusBannerView: the slot a banner ad is shown in.
package com.ads.bkplus_ads.core.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BkPlusBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
