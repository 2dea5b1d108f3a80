/*
 * Manages AdMob app-open ads through one process-wide object that holds the cached ad, its load
 * time and several mode flags set by callers. loadAd fills the cache in the background.
 * showAdIfAvailable shows the cached ad behind a progress dialog and reloads it after the ad is
 * dismissed or fails to show. loadAndShowAppOpenAd requests a fresh ad and passes it straight to
 * showAppOpenAd without using the cache. The public entry points check noAdMode, swap the unit id
 * through checkFail, and report results through the caller's callback and AdReportManager, while
 * the shared isShowingAppOpenAd flag stops both entry points from starting a second ad while one
 * is marked as showing.
 */
package com.ads.bkplus_ads.core.callforward

import android.content.Context
import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.ads.bkplus_ads.core.AdReportManager
import com.ads.bkplus_ads.core.addOperation
import com.ads.bkplus_ads.core.callback.BkPlusAdmobAppOpenAdCallback
import com.ads.bkplus_ads.core.custom.ProgressDialog
import com.ads.bkplus_ads.printLog
import com.ads.bkplus_ads.showToast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ads.bkplus_ads.core.model.BkAppOpenAd
import com.ads.bkplus_ads.core.tracking.AdRevenueTracking
import java.util.Date

object BkPlusAppOpenAdManager {

    const val LOG_TAG = "BkPlusAppOpenAdManager"
    /**
     * Only loadAd stores an ad here, and only the callbacks in showAdIfAvailable reset it to null;
     * loadAndShowAppOpenAd never reads or writes it.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Blocks overlapping requests from loadAd and is cleared in both of its load callbacks;
     * loadAndShowAppOpenAd neither sets nor checks it.
     */
    private var isLoadingAd = false
    /**
     * Set just before an ad is shown and cleared in the dismiss and show-failure callbacks of both
     * show paths; it is public, so outside code can read or change it.
     */
    var isShowingAppOpenAd = false

    /**
     * When true, each public entry point reports onAdFailed and returns before any ad request is
     * made.
     */
    private var noAdMode = false
    private var adFailMode = false
    /**
     * Epoch milliseconds of the last successful loadAd; the initial 0 never counts as fresh
     * because isAdAvailable also needs a non-null ad.
     */
    private var loadTime: Long = 0

    /**
     * Toggled by enableAdResume and disableAdResume; it blocks loadAd and showAdIfAvailable but is
     * not checked by loadAndShowAppOpenAd.
     */
    private var appOpenAdEnabled = true
    private var appOpenPreference: Boolean = true
    /**
     * Every exit of showAdIfAvailable sets this to true, whether an early return or a dismiss or
     * failure callback; nothing in this object sets it back to false.
     */
    var adResumeFlowDone = true

    fun enableAdResume() {
        appOpenAdEnabled = true
    }

    fun disableAdResume() {
        appOpenAdEnabled = false
    }

    fun setAppOpenPreference(appOpenPreference: Boolean) {
        this.appOpenPreference = appOpenPreference
    }

    fun setAdFailMode(adFailMode: Boolean) {
        this.adFailMode = adFailMode
    }

    fun setNoAdMode(noAdMode: Boolean) {
        this.noAdMode = noAdMode
    }

    fun loadAd(
        context: Context,
        appOpenAdUnitId: String,
        callback: BkPlusAdmobAppOpenAdCallback? = null
    ) {
        // These cases return without calling the callback, so a caller waiting on it hears nothing
        // when a load is already running or a fresh ad is cached.
        if (isLoadingAd || isAdAvailable() || !appOpenAdEnabled || !appOpenPreference) {
            return
        }

        if (noAdMode) {
            printLog(LOG_TAG, "noAdMode true.")
            callback?.onAdFailed(LOG_TAG, "noAdMode true.")
            return
        }

        val newAppOpenAdUnitId = checkFail(appOpenAdUnitId)

        // Set before the asynchronous load starts, so a second call that arrives before a load
        // callback returns at the check above.
        isLoadingAd = true
        val request: AdRequest = AdRequest.Builder().build()
        AdReportManager.logAdRequested(newAppOpenAdUnitId)
        AppOpenAd.load(
            context,
            newAppOpenAdUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    // Starts the four-hour freshness window that isAdAvailable checks.
                    loadTime = Date().time
                    appOpenAd = ad
                    printLog(LOG_TAG, "onAdLoaded.")
                    // Wraps the ad in BkAppOpenAd so paid events are passed to AdRevenueTracking.
                    ad.onPaidEventListener = AdRevenueTracking.getOnPaidEventListener(
                        ad = BkAppOpenAd(ad)
                    )
                    AdReportManager.logAdLoaded(newAppOpenAdUnitId)
                    callback?.onAdLoaded(LOG_TAG, "onAdLoaded.")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    printLog(LOG_TAG, "onAdFailedToLoad: " + loadAdError.message)
                    context.showToast(loadAdError.message)
                    callback?.onAdFailed(LOG_TAG, loadAdError.message)
                }
            })
    }

    /**
     * Example with numHours 4: an ad loaded 3 h 59 min ago gives 14,340,000 ms, which is below
     * 14,400,000, so the result is true; at exactly 4 h the strict less-than gives false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        return dateDifference < DateUtils.HOUR_IN_MILLIS * numHours
    }

    private fun isAdAvailable(): Boolean {
        // A stale ad is still referenced but counts as unavailable, so loadAd does not return
        // early and fetches a replacement.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Shows the cached ad if one is fresh; otherwise it reports failure and starts a background
     * load so that a later call can succeed.
     */
    fun showAdIfAvailable(
        activity: AppCompatActivity,
        appOpenAdUnitId: String,
        callback: BkPlusAdmobAppOpenAdCallback
    ) {
        // Fires before any check, so the caller gets it even when no ad will be shown.
        callback.onNextAction(LOG_TAG, "onNextAction")

        if (noAdMode) {
            printLog(LOG_TAG, "noAdMode true.")
            callback.onAdFailed(LOG_TAG, "noAdMode true.")
            adResumeFlowDone = true
            return
        }

        val newAppOpenAdUnitId = checkFail(appOpenAdUnitId)

        if (!appOpenAdEnabled) {
            printLog(LOG_TAG, "The app open ad is currently disabled.")
            callback.onAdFailed(LOG_TAG, "The app open ad is currently disabled.")
            adResumeFlowDone = true
            return
        }

        if (!appOpenPreference) {
            printLog(LOG_TAG, "App Open Preference: false")
            callback.onAdFailed(LOG_TAG, "App Open Preference: false")
            adResumeFlowDone = true
            return
        }

        if (isShowingAppOpenAd) {
            printLog(LOG_TAG, "The app open ad is already showing.")
            callback.onAdFailed(LOG_TAG, "The app open ad is already showing.")
            adResumeFlowDone = true
            return
        }

        if (!isAdAvailable()) {
            printLog(LOG_TAG, "The app open ad is not ready yet.")
            callback.onAdFailed(LOG_TAG, "The app open ad is not ready yet.")
            // Passes the id that has already been swapped; checkFail runs again inside loadAd and
            // gives the same result. No callback is given, so this load is silent.
            loadAd(context = activity, appOpenAdUnitId = newAppOpenAdUnitId, callback = null)
            adResumeFlowDone = true
            return
        }
        // Set before the delayed show, so a second call during the delay fails at the
        // already-showing check.
        isShowingAppOpenAd = true
        callback.onShowAdRequestProgress(LOG_TAG, "Will show ad.")
        printLog(LOG_TAG, "Will show ad.")

        // The dialog stays up until the dismiss or show-failure callback dismisses it through
        // addOperation.
        val progress = ProgressDialog()
        progress.show(activity.supportFragmentManager, null)

        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Clearing the cache makes isAdAvailable false, so the loadAd call below fetches a
                // new ad instead of returning early.
                appOpenAd = null
                isShowingAppOpenAd = false
                printLog(LOG_TAG, "onAdDismissedFullScreenContent.")
                callback.onHideAdRequestProgress(LOG_TAG, "onAdDismissedFullScreenContent")
                callback.onAdDismissed(LOG_TAG, "onAdDismissedFullScreenContent")
                loadAd(activity, newAppOpenAdUnitId)
                activity.addOperation { progress.dismiss() }
                adResumeFlowDone = true
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAppOpenAd = false
                printLog(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.message)
                activity.showToast(adError.message)
                callback.onHideAdRequestProgress(LOG_TAG, "onAdFailedToShowFullScreenContent")
                callback.onAdDismissed(
                    LOG_TAG,
                    "onAdFailedToShowFullScreenContent: " + adError.message
                )
                loadAd(activity, newAppOpenAdUnitId)
                activity.addOperation { progress.dismiss() }
                adResumeFlowDone = true
            }

            // The showing flag stays true here and is only cleared when the ad is dismissed or
            // fails to show.
            override fun onAdShowedFullScreenContent() {
                callback.onHideAdRequestProgress(LOG_TAG, "onAdShowedFullScreenContent")
                AdReportManager.logAdShown(newAppOpenAdUnitId)
                callback.onAdShowed(LOG_TAG, "onAdShowedFullScreenContent")
                printLog(LOG_TAG, "onAdShowedFullScreenContent.")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdReportManager.logAdClicked(newAppOpenAdUnitId)
            }
        }

        // Show the ad shortly after the progress dialog appears
        activity.addOperation(executionTime = 300) { appOpenAd?.show(activity) }
    }


    /**
     * Shows a caller-supplied ad behind a dialog the caller has already opened; it does not touch
     * the cached ad, does not set adResumeFlowDone and does not reload afterwards.
     */
    fun showAppOpenAd(
        activity: FragmentActivity,
        adsOpen: AppOpenAd,
        callback: BkPlusAdmobAppOpenAdCallback,
        progress: ProgressDialog,
    ) {
        // The content callback is attached before show is called, so the first full-screen events
        // reach this handler.
        adsOpen.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                isShowingAppOpenAd = false
                printLog(LOG_TAG, "onAdDismissedFullScreenContent.")
                callback.onHideAdRequestProgress(LOG_TAG, "onAdDismissedFullScreenContent")
                callback.onAdDismissed(LOG_TAG, "onAdDismissedFullScreenContent")
                activity.addOperation { progress.dismiss() }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingAppOpenAd = false
                printLog(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.message)

                activity.showToast(adError.message)
                callback.onHideAdRequestProgress(LOG_TAG, "onAdFailedToShowFullScreenContent")
                callback.onAdDismissed(
                    LOG_TAG,
                    "onAdFailedToShowFullScreenContent: " + adError.message
                )
                activity.addOperation { progress.dismiss() }
            }

            override fun onAdShowedFullScreenContent() {
                callback.onHideAdRequestProgress(LOG_TAG, "onAdShowedFullScreenContent")
                callback.onAdShowed(LOG_TAG, "onAdShowedFullScreenContent")
                // Reports the ad's own unit id, which is the id it was loaded with, already passed
                // through checkFail.
                AdReportManager.logAdShown(adsOpen.adUnitId)
                printLog(LOG_TAG, "onAdShowedFullScreenContent.")
            }

        }
        // No already-showing check is made here; the caller does that before loading.
        isShowingAppOpenAd = true
        adsOpen.show(activity)
    }

    /**
     * Loads a fresh ad on every call and shows it at once; it checks neither appOpenAdEnabled nor
     * isLoadingAd.
     */
    fun loadAndShowAppOpenAd(
        activity: AppCompatActivity,
        appOpenAdUnitId: String,
        callback: BkPlusAdmobAppOpenAdCallback
    ) {
        callback.onNextAction(LOG_TAG, "onNextAction")

        // Unlike showAdIfAvailable, the early returns here leave adResumeFlowDone unchanged.
        if (noAdMode) {
            printLog(LOG_TAG, "noAdMode true.")
            callback.onAdFailed(LOG_TAG, "noAdMode true.")
            return
        }

        val newAppOpenAdUnitId = checkFail(appOpenAdUnitId)

        if (!appOpenPreference) {
            printLog(LOG_TAG, "App Open Preference: false")
            callback.onAdFailed(LOG_TAG, "App Open Preference: false")
            return
        }

        if (isShowingAppOpenAd) {
            printLog(LOG_TAG, "The app open ad is already showing.")
            // Asks the caller to hide its progress even though this call has not opened a dialog
            // yet.
            callback.onHideAdRequestProgress(LOG_TAG, "onAdShowedFullScreenContent")
            callback.onAdFailed(LOG_TAG, "The app open ad is already showing.")
            return
        }
        callback.onShowAdRequestProgress(LOG_TAG, "Will show ad.")

        val progress = ProgressDialog()
        progress.show(activity.supportFragmentManager, null)

        val request: AdRequest = AdRequest.Builder().build()
        AdReportManager.logAdRequested(newAppOpenAdUnitId)
        AppOpenAd.load(
            activity,
            newAppOpenAdUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    printLog(LOG_TAG, "onAdLoaded. - Load And SHow")
                    ad.onPaidEventListener = AdRevenueTracking.getOnPaidEventListener(
                        ad = BkAppOpenAd(ad)
                    )
                    AdReportManager.logAdLoaded(newAppOpenAdUnitId)

                    // The ad is shown first, and onAdLoaded is then queued through addOperation.
                    showAppOpenAd(activity, ad, callback, progress)
                    activity.addOperation { callback.onAdLoaded(LOG_TAG, "onAdLoaded.") }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    printLog(LOG_TAG, "onAdFailedToLoad: " + loadAdError.message)
                    activity.showToast(loadAdError.message)
                    callback.onHideAdRequestProgress(LOG_TAG, "onAdFailedToLoad")
                    callback.onAdFailed(LOG_TAG, loadAdError.message)
                    // The dialog opened above is dismissed here on load failure, because
                    // showAppOpenAd is never reached to dismiss it.
                    activity.addOperation { progress.dismiss() }
                }
            })
    }

    // In fail mode an invalid unit id is used so that every load fails
    private fun checkFail(adId: String): String {
        // adFailMode is read on every call, so changing it affects the next request from any entry
        // point.
        return if (adFailMode) "advsdvasd"
        else adId
    }
}
