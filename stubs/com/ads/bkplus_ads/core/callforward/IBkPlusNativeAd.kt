// Stand-in for the BkPlus ads SDK's IBkPlusNativeAd: the native-ad calls that BkPlusNativeAd implements.
package com.ads.bkplus_ads.core.callforward

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.model.BkNativeAd

interface IBkPlusNativeAd {
    fun loadNativeAd(activity: Activity?, adId: String, layoutId: Int, callback: BkPlusNativeAdCallback)

    fun loadNativeAd(
        activity: Activity?, adId: String, highFloorID: String, layoutId: Int,
        callback: BkPlusNativeAdCallback, highFloorCallback: BkPlusNativeAdHighFloorCallback
    )

    fun loadNativeAd(
        fragment: Fragment?, adId: String, highFloorID: String, layoutId: Int,
        callback: BkPlusNativeAdCallback, highFloorCallback: BkPlusNativeAdHighFloorCallback
    )

    fun loadNativeAd(fragment: Fragment?, adId: String, layoutId: Int, callback: BkPlusNativeAdCallback)

    fun populateNativeAd(activity: Activity?, bkNativeAd: BkNativeAd?, adPlaceHolder: FrameLayout)

    fun populateNativeAd(fragment: Fragment?, bkNativeAd: BkNativeAd?, adPlaceHolder: FrameLayout)

    fun showNativeAdReload(
        fragment: Fragment?, adId: String, layoutId: Int, adPlaceHolder: FrameLayout, callback: BkPlusNativeAdCallback
    )

    fun showNativeAdReload(
        fragment: Fragment?, adId: String, adId2Floor: String, layoutId: Int, adPlaceHolder: FrameLayout,
        callback: BkPlusNativeAdCallback, highFloorCallback: BkPlusNativeAdHighFloorCallback
    )

    /** typeNative: a NativeAdOptions media aspect ratio; null asks for any. */
    fun loadNativeFullScreen(
        activity: Activity?, adId: String, layoutId: Int, callback: BkPlusNativeAdCallback, typeNative: Int? = null
    )

    fun loadNativeFullScreen(
        fragment: Fragment?, adId: String, layoutId: Int, callback: BkPlusNativeAdCallback, typeNative: Int? = null
    )

    fun loadNativeFullScreen(
        activity: Activity?, adId: String, highFloorID: String, layoutId: Int, callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback, typeNative: Int? = null
    )

    fun loadNativeFullScreen(
        fragment: Fragment?, adId: String, highFloorID: String, layoutId: Int, callback: BkPlusNativeAdCallback,
        highFloorCallback: BkPlusNativeAdHighFloorCallback, typeNative: Int? = null
    )
}
