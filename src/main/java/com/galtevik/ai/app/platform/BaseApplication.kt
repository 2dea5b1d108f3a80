/*
 * Sets up the app process at start. onCreate stores the instance in the companion, installs a
 * crash handler, opens BasePrefers, starts remote config, initialises AppsFlyer, fetches remote
 * config again and registers ad revenue logging. The fetch callback copies each remote flag into
 * BasePrefers, most of them ANDed with the `hien_qc` flag. It then either disables app-open ads on
 * resume or calls preLoadAdResume, and finally posts true to fetchRemoteComplete so observers know
 * the flags are stored. The overridden hooks supply the app-open ad setup with its whitelist, its
 * callback and its unit id, and that callback sets isShowAppOpenAd.
 */
package com.galtevik.ai.app.platform

import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.ads.bkplus_ads.core.callback.BkPlusAdmobAppOpenAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.tracking.AdRevenueTracking
import com.ads.bkplus_ads.core.tracking.AdType
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.utils.BasePrefers
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    /**
     * Starts false and is set to true by the app-open callback below when an ad show request
     * reports progress; this class never sets it back to false.
     */
    var isShowAppOpenAd = false
    /**
     * Starts false and is posted true once the remote config fetch finishes, whether it succeeded
     * or failed; postValue lets the update come from whichever thread runs the completion
     * listener.
     */
    var fetchRemoteComplete = MutableLiveData(false)
    companion object {
        // Renames the JVM getter to instanceProp, because the default getter name getInstance()
        // would clash with the explicit getInstance() function below.
        @get:JvmName("instanceProp")
        lateinit var instance: BaseApplication
            // Only this class assigns it, in onCreate; reading it before onCreate has run throws
            // UninitializedPropertyAccessException.
            private set

        fun getInstance(): BaseApplication = instance
    }

    private fun setupRevenue() {

        // Registers one callback for all paid ad events, but only native ads are logged, with
        // revenue converted from micros, e.g. valueMicros 2500 is logged as Revenue: 0.0025.
        AdRevenueTracking.callbackTracking { ad, adValue ->
            val debugAds = listOf(
                AdType.NATIVE_AD
            )
            if (ad.adType in debugAds) {

                // Null when the ad has no response info or no loaded adapter, in which case an
                // empty source name is logged.
                val adapterName = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                Log.i(
                    "----AdRevenue NATIVE_AD",
                    "adSourceName" + (adapterName
                        ?: "") + "\nRevenue: " + adValue.valueMicros / 1_000_000.0 + "\nPrecisionType: " + adValue.precisionType + "\ncurrencyCode:" + adValue.currencyCode + "\n"
                )
            }
        }
    }

    /**
     * The fetched values are copied into BasePrefers from the completion listener; with the
     * one-hour minimum interval, a fetch within an hour of the last one returns cached values
     * instead of going to the network.
     */
    private fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSetting = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSetting)
        // The XML defaults are what getBoolean and getString return for any key the server does
        // not send.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                remoteConfig.activate()
                Log.d("huanhuan", "isSuccessful")
                // Each flag below that is ANDed with `hien_qc` is false whenever `hien_qc` is
                // false, e.g. native_home true with `hien_qc` false is stored as false.
                val hienQc = remoteConfig.getBoolean("hien_qc")
                val getCmpEnable = remoteConfig.getBoolean("cmp_enable")
                val getForceAppVersion = remoteConfig.getString("app_version_force_update")
                val getLatestAppVersion = remoteConfig.getString("app_version_latest")
                // Uppercased before storing, so a remote value of medium is stored as MEDIUM.
                val getSizeNativeNewUser = remoteConfig.getString("size_native_new_user").uppercase()

                val enable_native_fullscreen = remoteConfig.getBoolean("enable_native_fullscreen")&&hienQc

                val getIntersitialSplash = remoteConfig.getBoolean("intersitial_splash")&&hienQc
                val getIntersitialViewall = remoteConfig.getBoolean("intersitial_viewall")&&hienQc
                val getIntersitialIcon = remoteConfig.getBoolean("intersitial_icon")&&hienQc
                val getIntersitialBatteryInfo = remoteConfig.getBoolean("intersitial_battery_info")&&hienQc
                val getInterstitialBatteryAlarm = remoteConfig.getBoolean("interstitial_battery_alarm")&&hienQc
                val getInterstitialBatteryUsage = remoteConfig.getBoolean("interstitial_battery_usage")&&hienQc
                val getRewardGif = remoteConfig.getBoolean("reward_gif")&&hienQc

                // Read without the `hien_qc` gate, like cmp_enable, the two version strings, the
                // three highfloor flags, native_animation_charging_fullscreen, rating_popup and
                // ads_interval, so these keep their remote values even when `hien_qc` is false.
                val getRestartOnboard = remoteConfig.getBoolean("restart_onboard")
                
                val getNativeSplash = remoteConfig.getBoolean("native_splash")&&hienQc
                val getNativeLanguage = remoteConfig.getBoolean("native_language")&&hienQc
                val getNativeLanguage2 = remoteConfig.getBoolean("native_language_2")&&hienQc
                val getNativeHome = remoteConfig.getBoolean("native_home")&&hienQc
                val getNativeOnbroading = remoteConfig.getBoolean("native_onbroading")&&hienQc
                val getNativeOnboarding1 = remoteConfig.getBoolean("native_onboarding_1")&&hienQc
                val getNativeHomeSmall = remoteConfig.getBoolean("native_home_small")&&hienQc
                val getNativeSetting = remoteConfig.getBoolean("native_setting")&&hienQc
                val getNativeCharge = remoteConfig.getBoolean("native_charge")&&hienQc
                val getNativeSelect = remoteConfig.getBoolean("native_select")&&hienQc
                val getNativeExit = remoteConfig.getBoolean("native_exit")&&hienQc
                val getNativeBatteryInfo = remoteConfig.getBoolean("native_battery_info")&&hienQc
                val getNativeBatteryAlarm = remoteConfig.getBoolean("native_battery_alarm")&&hienQc
                val getNativeLowFullAlarm = remoteConfig.getBoolean("native_low_full_alarm")&&hienQc
                val getNativeLowBatteryAlarm = remoteConfig.getBoolean("native_low_battery_alarm")&&hienQc
                val getNativeRingtone = remoteConfig.getBoolean("native_ringtone")&&hienQc

                val getNativeWelcome = remoteConfig.getBoolean("native_welcome")&&hienQc
                val getNativeSuccess = remoteConfig.getBoolean("native_success")&&hienQc
                val getNativeLoading = remoteConfig.getBoolean("native_loading")&&hienQc

                val getNativePermission = remoteConfig.getBoolean("native_permission")&&hienQc
                val getNativeBatteryUsage = remoteConfig.getBoolean("native_battery_usage")&&hienQc
                val getNativeBatterySaveMode = remoteConfig.getBoolean("native_battery_save_mode")&&hienQc

                val getAoaCharging = remoteConfig.getBoolean("aoa_charging")&&hienQc

                val native_language_highfloor = remoteConfig.getBoolean("native_onboarding_highfloor")
                val native_language_2_highfloor = remoteConfig.getBoolean("native_onboarding_2_highfloor")
                val native_onboarding_highfloor = remoteConfig.getBoolean("native_onboarding_highfloor")
                val getNativeAnimationChargingFullscreen = remoteConfig.getBoolean("native_animation_charging_fullscreen")

                val getAppopenResume = remoteConfig.getBoolean("appopen_resume")&&hienQc
                val getBanner = remoteConfig.getBoolean("Banner")&&hienQc
                val getCollapsibleBanner = remoteConfig.getBoolean("collapsible_banner")&&hienQc
                val getRatingPopup = remoteConfig.getBoolean("rating_popup")
                // Read as a Long and narrowed with toInt when stored; a value outside the Int
                // range keeps only its low 32 bits.
                val ads_interval = remoteConfig.getLong("ads_interval")

                Log.d("---fetchRemote", "native language 2: ${getNativeLanguage2}")

                // onCreate calls BasePrefers.initPrefs before fetchRemoteConfig, so the prefs
                // instance has been set up before this listener writes to it.
                BasePrefers.getPrefsInstance().cmpEnable = getCmpEnable

                BasePrefers.getPrefsInstance().native_language_highfloor = native_language_highfloor
                BasePrefers.getPrefsInstance().native_language_2_highfloor = native_language_2_highfloor
                BasePrefers.getPrefsInstance().native_onboarding_highfloor = native_onboarding_highfloor

                BasePrefers.getPrefsInstance().appVersionForceUpdate = getForceAppVersion
                BasePrefers.getPrefsInstance().appVersionLatest = getLatestAppVersion

                BasePrefers.getPrefsInstance().enable_native_fullscreen = enable_native_fullscreen

                BasePrefers.getPrefsInstance().sizeNativeNewUser = getSizeNativeNewUser
                BasePrefers.getPrefsInstance().intersitial_splash = getIntersitialSplash
                BasePrefers.getPrefsInstance().intersitial_viewall = getIntersitialViewall
                BasePrefers.getPrefsInstance().intersitial_icon = getIntersitialIcon
                BasePrefers.getPrefsInstance().intersitial_battery_info = getIntersitialBatteryInfo
                BasePrefers.getPrefsInstance().interstitial_battery_alarm = getInterstitialBatteryAlarm
                BasePrefers.getPrefsInstance().interstitial_battery_usage = getInterstitialBatteryUsage
                BasePrefers.getPrefsInstance().reward_gif = getRewardGif

                BasePrefers.getPrefsInstance().restartOnboard = getRestartOnboard
                
                BasePrefers.getPrefsInstance().native_splash = getNativeSplash
                BasePrefers.getPrefsInstance().native_language = getNativeLanguage

                BasePrefers.getPrefsInstance().native_language_2 = getNativeLanguage2
                BasePrefers.getPrefsInstance().native_home = getNativeHome
                BasePrefers.getPrefsInstance().native_onbroading = getNativeOnbroading
                BasePrefers.getPrefsInstance().native_onboarding_1 = getNativeOnboarding1

                BasePrefers.getPrefsInstance().native_home_small = getNativeHomeSmall
                BasePrefers.getPrefsInstance().native_setting = getNativeSetting
                BasePrefers.getPrefsInstance().native_charge = getNativeCharge
                BasePrefers.getPrefsInstance().native_select = getNativeSelect
                BasePrefers.getPrefsInstance().native_exit = getNativeExit

                BasePrefers.getPrefsInstance().native_welcome = getNativeWelcome
                BasePrefers.getPrefsInstance().native_success = getNativeSuccess
                BasePrefers.getPrefsInstance().native_loading = getNativeLoading
                BasePrefers.getPrefsInstance().native_permission = getNativePermission
                BasePrefers.getPrefsInstance().native_battery_info = getNativeBatteryInfo
                BasePrefers.getPrefsInstance().native_battery_usage = getNativeBatteryUsage
                BasePrefers.getPrefsInstance().native_battery_save_mode = getNativeBatterySaveMode

                BasePrefers.getPrefsInstance().native_battery_alarm = getNativeBatteryAlarm
                BasePrefers.getPrefsInstance().native_low_full_alarm = getNativeLowFullAlarm
                BasePrefers.getPrefsInstance().native_low_battery_alarm = getNativeLowBatteryAlarm
                BasePrefers.getPrefsInstance().native_ringtone = getNativeRingtone
                BasePrefers.getPrefsInstance().native_animation_charging_fullscreen = getNativeAnimationChargingFullscreen

                BasePrefers.getPrefsInstance().ads_interval = ads_interval.toInt()
                BasePrefers.getPrefsInstance().rating_popup = getRatingPopup
                BasePrefers.getPrefsInstance().appopen_resume = getAppopenResume
                BasePrefers.getPrefsInstance().banner = getBanner
                BasePrefers.getPrefsInstance().collapsible_banner = getCollapsibleBanner

                BasePrefers.getPrefsInstance().aoa_charging = getAoaCharging
            } else {
                Log.d("huanhuan", "$it")
            }

            //Config app for BK Plus Ads
            if (!BasePrefers.getPrefsInstance().appopen_resume)
                // Runs after both success and failure; after a failed fetch, the appopen_resume
                // value already held in BasePrefers decides between disabling resume ads and
                // calling preLoadAdResume.
                BkPlusAppOpenAdManager.disableAdResume()
            else preLoadAdResume()
            Log.d("huanhuan", "postvalue true")
            // Posted last, after every BasePrefers write and the resume-ad choice, so an observer
            // that sees true can read the new flags.
            fetchRemoteComplete.postValue(true)
        }
    }

    /**
     * Returns HomeActivity as the only class in the app-open whitelist.
     */
    override fun getAppOpenWhiteList(): List<Class<*>> {
        return listOf(HomeActivity::class.java)
    }

    /**
     * Builds a new callback object on each call; only onShowAdRequestProgress is overridden, and
     * it sets isShowAppOpenAd.
     */
    override fun getAppOpenAdCallBack(): BkPlusAdmobAppOpenAdCallback {
        return object : BkPlusAdmobAppOpenAdCallback() {
            override fun onShowAdRequestProgress(tag: String, message: String) {
                isShowAppOpenAd = true
            }
        }
    }

    override fun getAdOpenAppUnitId(): String {
        return "YOUR_APP_OPEN_AD_UNIT_ID"
    }


    /**
     * Order matters: instance is set first so getInstance works for everything called afterwards,
     * the crash handler is installed before the rest of the setup, and BasePrefers is initialised
     * before fetchRemoteConfig, whose listener writes to it.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        handleAndroidRuntimeException()
        //init SharedPreferences
        BasePrefers.initPrefs(applicationContext)
        initRemoteConfig()

        initAppsFlyer("YOUR_APPSFLYER_DEV_KEY", false)

        fetchRemoteConfig()

        setupRevenue()

    }

    /**
     * Starts a fetch with default settings and the same XML defaults; fetchRemoteConfig then
     * applies the one-hour interval and fetches again, since Firebase.remoteConfig and
     * FirebaseRemoteConfig.getInstance() both return the default instance.
     */
    private fun initRemoteConfig() {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings { })
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
        }
    }

    private fun handleAndroidRuntimeException() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()

        // Only the foreground-service timeout crash is kept from ending the thread. It is
        // recorded, a toast is shown, and Looper.loop() keeps that thread's message loop running.
        // Every other exception goes to the handler that was there before (the system's, which
        // reports the crash and ends the process), or is rethrown when there was none.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.message?.contains("Context.startForegroundService() did not then call Service.startForeground()") == true) {
                // Reached only when the message contains the foreground-service text; a null
                // message makes the == true test false, so it goes to the else branch.
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()

                Toast.makeText(this, "Failed to start service, please restart the app.", Toast.LENGTH_LONG).show()

                // Keep the message loop of this thread running
                Looper.loop()
            } else {
                previous?.uncaughtException(thread, e) ?: throw RuntimeException(e)
            }
        }
    }

}
