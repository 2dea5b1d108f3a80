// Stand-in for the BkPlus ads SDK's Application base: attribution set-up and the app-open ad shown when the app returns to the foreground.
package com.ads.bkplus_ads.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ads.bkplus_ads.core.callback.BkPlusAdmobAppOpenAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.appsflyer.AppsFlyerLib

/**
 * When the first activity of the app starts (the app comes to the foreground), an app-open ad is
 * offered to it unless its class is on the white list.
 */
abstract class BkPlusAdmobApplication : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        /** "ADJUST", "APPS_FLYER" or null: where AdRevenueTracking sends paid events. */
        var trackingType: String? = null
    }

    private var startedActivities = 0

    /** Activities that never get the app-open ad on returning to the foreground. */
    abstract fun getAppOpenWhiteList(): List<Class<*>>

    abstract fun getAppOpenAdCallBack(): BkPlusAdmobAppOpenAdCallback

    abstract fun getAdOpenAppUnitId(): String

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
    }

    fun initAppsFlyer(devKey: String, debug: Boolean) {
        trackingType = "APPS_FLYER"
        AppsFlyerLib.getInstance().start(this, devKey)
    }

    /** Turns the resume ad on and starts loading one. */
    fun preLoadAdResume() {
        BkPlusAppOpenAdManager.enableAdResume()
        BkPlusAppOpenAdManager.loadAd(this, getAdOpenAppUnitId())
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0 && activity is AppCompatActivity &&
            activity.javaClass !in getAppOpenWhiteList()
        ) {
            BkPlusAppOpenAdManager.adResumeFlowDone = false
            BkPlusAppOpenAdManager.showAdIfAvailable(activity, getAdOpenAppUnitId(), getAppOpenAdCallBack())
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
