// Stand-in for the BkPlus ads SDK's AdjustTracking: sends an Adjust event through the real Adjust SDK.
package com.ads.bkplus_ads.core.adjust_sdk

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustTracking {
    fun trackingRevenue(token: String) {
        Adjust.trackEvent(AdjustEvent(token))
    }
}
