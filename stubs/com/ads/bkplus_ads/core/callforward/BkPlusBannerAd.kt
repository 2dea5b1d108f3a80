// Stand-in for the BkPlus ads SDK's BkPlusBannerAd: collapsible banners; none is ever served, so the banner stays hidden.
package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import android.view.View
import com.ads.bkplus_ads.NO_FILL
import com.ads.bkplus_ads.core.AdReportManager
import com.ads.bkplus_ads.core.callback.BkPlusAdmobBannerCallback
import com.ads.bkplus_ads.core.custom.BkPlusBannerView
import com.ads.bkplus_ads.postAnswer

object BkPlusBannerAd {
    private const val TAG = "BkPlusBannerAd"

    fun showAdCollapsibleBanner(
        activity: Activity?,
        adId: String,
        banner: BkPlusBannerView,
        callback: BkPlusAdmobBannerCallback? = null
    ) {
        banner.visibility = View.GONE
        AdReportManager.logAdRequested(adId)
        postAnswer { callback?.onAdFailed(TAG, NO_FILL) }
    }
}
