// Stand-in for the BkPlus ads SDK's callbacks: each event is a no-op until the app overrides it.
package com.ads.bkplus_ads.core.callback

import android.app.Activity
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.FormError

abstract class BkPlusNativeCoreCallback {
    open fun onAdLogging(tag: String, message: String) {}
}

abstract class BkPlusNativeAdCallback : BkPlusNativeCoreCallback() {
    open fun onNativeAdLoading() {}
    open fun onNativeAdLoaded(nativeAd: BkNativeAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onNativeAdClicked() {}

    /** The SDK reports impressions here; it passes them on to onAdImpression. */
    open fun onNativeAdImpression() {
        onAdImpression()
    }

    open fun onAdImpression() {}
}

abstract class BkPlusNativeAdHighFloorCallback : BkPlusNativeCoreCallback() {
    open fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onNativeAdClicked() {}
    open fun onNativeAdImpression() {}
}

/** The steps of a full-screen ad's request and display, shared by the callbacks below. */
abstract class BkPlusFullScreenAdCallback {
    open fun onShowAdRequestProgress(tag: String, message: String) {}
    open fun onAdFailed(tag: String, errorMessage: String) {}
    open fun onAdShowed(tag: String, message: String) {}
    open fun onAdDismissed(tag: String, message: String) {}
    open fun onNextAction(tag: String, message: String) {}
}

abstract class BkPlusAdmobAppOpenAdCallback : BkPlusFullScreenAdCallback() {
    open fun onAdLoaded(tag: String, message: String) {}
    open fun onHideAdRequestProgress(tag: String, message: String) {}
}

abstract class BkPlusAdmobInterstitialCallback : BkPlusFullScreenAdCallback() {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
}

abstract class BkPlusAdmobInterstitialSplashCallback : BkPlusFullScreenAdCallback() {
    open fun onInterstitialSplashLoaded(tag: String, message: String) {}
    open fun onInterstitialSplashShowed(tag: String, message: String) {}
}

abstract class BkPlusAdmobRewardedCallback {
    open fun onRewardAdLoaded(ad: RewardedAd) {}
    open fun onAdFailed(nameLocation: String, message: String) {}
    open fun onAdShowed(nameLocation: String, message: String) {}
    open fun onNextAction(nameLocation: String, message: String) {}
}

abstract class BkPlusAdmobBannerCallback {
    open fun onAdFailed(tag: String, errorMessage: String) {}
}

interface BkPlusAdConsentCallback {
    fun activity(): Activity
    fun isUnderAgeAd(): Boolean
    fun isDebug(): Boolean
    fun onNotUsingAdConsent()
    fun onFormComplete()
    fun onFormError(formError: FormError)
}
