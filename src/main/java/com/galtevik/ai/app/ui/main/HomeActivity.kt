/*
 * Runs the app's launch flow in one activity that hosts a navigation graph. setupUI asks for the
 * notification permission on Android 13 and later, or skips straight on, and either path reaches
 * getRemote. There, each true value of the remote-config completion flag starts the native splash
 * ad load. The splash ad's failure, its impression or a disabled flag leads to
 * checkCmpAndInterSplash, which may run the consent form before checkInterSplash starts data
 * loading, preloads native ads chosen by the stored onboarding state, and optionally shows the
 * interstitial splash. Loaded ads flow into HomeViewModel and AdsContainer, and navigateNextScreen
 * picks the first destination from the same preferences plus the launch intent extra.
 */
package com.galtevik.ai.app.ui.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.ads.bkplus_ads.core.callback.BkPlusAdConsentCallback
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialSplashCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdConsent
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusInterstitialAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.LoadAdError
import com.google.android.ump.FormError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ads.AdsContainer
import com.galtevik.ai.app.databinding.ActivityHomeBinding
import com.galtevik.ai.app.platform.BaseApplication
import com.galtevik.ai.app.receiver.BatteryServices
import com.galtevik.ai.app.ui.main.ui.home.HomeFragment
import com.galtevik.ai.app.ui.main.ui.permissions.PermissionsFragment
import com.galtevik.ai.app.ui.main.ui.splash.SplashNavFragmentDirections
import com.galtevik.ai.app.ui.main.widget.ConfirmExitDialog
import com.galtevik.ai.app.ui.main.widget.NoInternetDialogFragment
import com.galtevik.ai.app.utils.AppManager
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.NetworkState
import com.galtevik.ai.app.utils.NetworkUtil
import com.galtevik.ai.app.utils.resetInterCoolDown
import com.galtevik.ai.app.utils.api.DataViewModel
import com.galtevik.ai.app.utils.extension.toastDebug

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.system.exitProcess

import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    /**
     * Observed in setUpNoInternetDialog as a boolean connectivity stream, and queried directly in
     * turnOnService.
     */
    @Inject
    lateinit var networkState: NetworkState

    /**
     * Holds a copy of the configuration, not the live object, so later changes to the resources'
     * configuration do not alter it. setupUI and onConfigurationChanged refresh it.
     */
    private var mPrevConfig: Configuration? = null
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Holds the launch intent's REFRESH_LAYOUT extra, or null. navigateNextScreen sends a
     * returning user straight to main when it equals "REFRESH_LAYOUT".
     */
    private var message: String? = null
    private val apiModel: DataViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.activity_home
    /**
     * Stays null if the nav host fragment is not found. navigateNextScreen and onBackPressed reach
     * it through safe calls, so in that case they do nothing.
     */
    private var navController: NavController? = null

    @Inject
    lateinit var appManager: AppManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When BatteryServices reports that it is running while the app was killed, app-open ads
        // on resume are switched off in the ad library before the navigation lookup.
        if (BatteryServices.serviceIsRunningAndAppKilled) {
            BkPlusAppOpenAdManager.disableAdResume()
        }
        // The cast is to a nullable type, so a missing fragment yields a null controller instead
        // of an exception.
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment)) as NavHostFragment?
        navController = navHostFragment?.navController

        message = intent.getStringExtra("REFRESH_LAYOUT")
    }

    /**
     * The permission request is what starts the splash chain through getRemote. Without it no ads
     * load and navigateNextScreen is never reached from the splash path.
     */
    override fun setupUI() {
        this.requestPermissionAndroid13()
        setUpNoInternetDialog()
        mPrevConfig = Configuration(resources.configuration)
    }

    /**
     * One dialog instance is created and reused by the observer for the activity's lifetime. A
     * false status shows it as non-cancelable. A true status acts only if the dialog was added,
     * meaning the device was offline earlier. In that case it reloads the data list, resets the
     * splash state in both ad helpers, and restarts the activity with its own intent so the splash
     * flow runs again from the start. If the device is online from launch, a true status does
     * nothing.
     */
    private fun setUpNoInternetDialog() {
        val noInternetDialogFragment = NoInternetDialogFragment.newInstance()
        networkState.observe(this@HomeActivity, { status ->
            if (!status) {
                noInternetDialogFragment.setCancelable(false)
                noInternetDialogFragment.show(supportFragmentManager)
            } else if (noInternetDialogFragment.isAdded) {
                apiModel.getDataList()
                BkPlusInterstitialAd.resetSplashStatus()
                BkPlusAdmob.resetSplashStatus()
                // The current intent is captured before finish so the restarted activity gets the
                // same extras, including REFRESH_LAYOUT.
                val intent = intent
                finish()
                startActivity(intent)
            }
        })
    }

    override fun onResume() {
        // Posted on every resume. The application-wide isShowAppOpenAd flag stays as it was for
        // 500 ms after resume and is then cleared on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            BaseApplication.getInstance().isShowAppOpenAd = false
        }, 500)
        super.onResume()
    }

    /**
     * Created on the first turnOnService call that has internet and reused afterwards.
     */
    private var intentService: Intent? = null
    /**
     * Does nothing when offline. Otherwise it calls startForegroundService for each
     * running-process entry that has this package's name and foreground importance, so nothing
     * starts while the app is not in the foreground. Every exception is caught. On Android 12 and
     * later, a ForegroundServiceStartNotAllowedException has its stack trace printed, and any
     * other exception is dropped without output.
     */
    fun turnOnService() {
        if (networkState.isInternetAvailable()) {
            if (this@HomeActivity.intentService == null) {
                this@HomeActivity.intentService =
                    Intent(this@HomeActivity, BatteryServices::class.java)
            }
            try {
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                val runningProcesses = activityManager.runningAppProcesses
                if (runningProcesses != null) {
                    for (processInfo in runningProcesses) {
                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == packageName) {
                            startForegroundService(this@HomeActivity.intentService)
                        }
                    }
                }
            } catch (e: Exception) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun canDrawOverlay(): Boolean {
        return Settings.canDrawOverlays(applicationContext)
    }

    /**
     * True when the user has exempted this package from battery optimization through the system
     * PowerManager.
     */
    fun isIgnoredBatteryOptimization(): Boolean {
        val powerManager: PowerManager = getSystemService(POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * With native_splash on, a successful load only hands Pair(true, ad) to the view model and
     * does not continue the flow. The flow continues on a load failure, right after reporting
     * Pair(false, null), or on the ad's impression through checkCmpAndInterSplashAfterDelay in a
     * lifecycle coroutine. With the flag off it reports the failure pair and continues at once.
     */
    private fun loadNativeSplash() {
        if (BasePrefers.getPrefsInstance().native_splash) {
            BkPlusNativeAd.loadNativeAd(this,
                "YOUR_NATIVE_SPLASH_AD_UNIT_ID",
                R.layout.native_small_3,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        homeViewModel.successLoadNativeSplash(Pair(true, nativeAd))
                        Log.d(javaClass.simpleName, "loadNativeSplash")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        homeViewModel.errorLoadNativeSplash(Pair(false, null))

                        Log.d(javaClass.simpleName, "loadNativeSplash fail")
                        checkCmpAndInterSplash()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        lifecycleScope.launch {
                            checkCmpAndInterSplashAfterDelay()
                        }
                        Log.d(javaClass.simpleName, "native splash impression")
                    }
                }
            )
        } else {
            homeViewModel.errorLoadNativeSplash(Pair(false, null))
            checkCmpAndInterSplash()
        }
    }

    // onboarding 1
    private fun preloadNativeOnboard1() {
        // The layout is picked by an exact, case-sensitive match of sizeNativeNewUser with
        // "MEDIUM". For example, "MEDIUM" gives native_medium, while "medium" or null gives
        // native_onboard. With the high-floor flag on, both the normal callback and the high-floor
        // callback report to successLoadNativeOnboard1. With native_onboarding_1 off, the view
        // model receives the failure pair without any request.
        if (BasePrefers.getPrefsInstance().native_onboarding_1) {
            if (BasePrefers.getPrefsInstance().native_onboarding_highfloor) {
                BkPlusNativeAd.loadNativeAd(this, "YOUR_NATIVE_ONBOARDING_1_AD_UNIT_ID", "YOUR_NATIVE_ONBOARDING_1_HIGHFLOOR_AD_UNIT_ID",
                    if (BasePrefers.getPrefsInstance().sizeNativeNewUser.equals("MEDIUM")) R.layout.native_medium else R.layout.native_onboard, object : BkPlusNativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            Log.d(javaClass.simpleName, "preloadNativeOnboard1")
                            toastDebug(this@HomeActivity,"preloadNativeOnboard1")
                            homeViewModel.successLoadNativeOnboard1(Pair(true, nativeAd))
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            toastDebug(this@HomeActivity,"preloadNativeOnboard1 fail")
                            homeViewModel.errorLoadNativeOnboard1(Pair(false, null))
                        }
                    }, object : BkPlusNativeAdHighFloorCallback() {
                        override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdHighFloorLoaded(nativeAd)
                            homeViewModel.successLoadNativeOnboard1(Pair(true, nativeAd))
                            Log.d(javaClass.simpleName, "preloadNativeOnboard1 2floor")
                            toastDebug(this@HomeActivity,"onboard1 2floor ${nativeAd.hashCode()}")
                        }
                    })
            } else {
                BkPlusNativeAd.loadNativeAd(this, "YOUR_NATIVE_ONBOARDING_1_AD_UNIT_ID", if (BasePrefers.getPrefsInstance().sizeNativeNewUser.equals("MEDIUM")) R.layout.native_medium else R.layout.native_onboard, object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d(javaClass.simpleName, "preloadNativeOnboard1")
                        toastDebug(this@HomeActivity,"preloadNativeOnboard1")
                        homeViewModel.successLoadNativeOnboard1(Pair(true, nativeAd))
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        homeViewModel.errorLoadNativeOnboard1(Pair(false, null))
                        toastDebug(this@HomeActivity,"preloadNativeOnboard1 fail")
                    }
                })
            }
        } else {
            homeViewModel.errorLoadNativeOnboard1(Pair(false, null))
        }
    }

    /**
     * Issues two independent requests, for i = 0 and 1, and passes each result to
     * saveNativeOnboardingAdResponse, a loaded ad or the LoadAdError alike. Unlike
     * preloadNativeOnboard1, nothing is reported when native_onbroading is off.
     */
    private fun preloadNativeOnboarding() {
        if (BasePrefers.getPrefsInstance().native_onbroading) {
            toastDebug(this@HomeActivity,"preloadNativeOnboarding")
            for (i in 0..1) {
                if (BasePrefers.getPrefsInstance().native_onboarding_highfloor) {
                    BkPlusNativeAd.loadNativeAd(this,
                        "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
                        "YOUR_NATIVE_ONBOARDING_HIGHFLOOR_AD_UNIT_ID",
                        if (BasePrefers.getPrefsInstance().sizeNativeNewUser.equals("MEDIUM")) R.layout.native_medium else R.layout.native_onboard,
                        object : BkPlusNativeAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                Log.d(javaClass.simpleName, "preloadNativeOnboarding()")
                                homeViewModel.saveNativeOnboardingAdResponse(nativeAd)
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                Log.d(javaClass.simpleName, "preloadNativeOnboarding() fail")
                                homeViewModel.saveNativeOnboardingAdResponse(adError)
                            }
                        },
                        object : BkPlusNativeAdHighFloorCallback() {
                            override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdHighFloorLoaded(nativeAd)
                                homeViewModel.saveNativeOnboardingAdResponse(nativeAd)
                                toastDebug(this@HomeActivity,"onboard 2floor ${nativeAd.hashCode()}")
                            }
                        })
                } else {
                    BkPlusNativeAd.loadNativeAd(this,
                        "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
                        if (BasePrefers.getPrefsInstance().sizeNativeNewUser.equals("MEDIUM")) R.layout.native_medium else R.layout.native_onboard,
                        object : BkPlusNativeAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                Log.d(javaClass.simpleName, "preloadNativeOnboarding()")
                                homeViewModel.saveNativeOnboardingAdResponse(nativeAd)
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                Log.d(javaClass.simpleName, "preloadNativeOnboarding() fail")
                                homeViewModel.saveNativeOnboardingAdResponse(adError)
                            }
                        })
                }
            }
        }
    }

    /**
     * Requests two full-screen native ads when enable_native_fullscreen is on. Each loaded ad is
     * added to adsContainer, and failures leave no trace here.
     */
    private fun preloadNativeFullScreen() {
        if (BasePrefers.getPrefsInstance().enable_native_fullscreen) {
            for (i in 0..1) {
                BkPlusNativeAd.loadNativeFullScreen(this,
                    "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
                    R.layout.native_full_screen,
                    object : BkPlusNativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            adsContainer.addNativeFullScreen(nativeAd)

                        }
                    })
            }
        }
    }

    /**
     * Filled by Hilt field injection when the activity is created, before any preload runs from
     * the splash chain.
     */
    @Inject
    lateinit var adsContainer: AdsContainer

    /**
     * Shared helper for both language ad slots. When remote is false nothing is requested and
     * neither onLoadAction nor onLoadError is called, though the debug toast still shows. In the
     * high-floor branch only the normal callback gets onLoadError, while the high-floor callback
     * gets onLoadAction and the activity. Layout choice follows the same "MEDIUM" match, falling
     * back to native_language_first_open.
     */
    private fun preloadNativeFirstLanguage(
        adId: String,
        highfloorId: String,
        remote: Boolean,
        remoteHighfloor: Boolean,
        onLoadAction: (nativeAdFirstLanguage: BkNativeAd) -> Unit,
        onLoadError: (loadAdError: LoadAdError) -> Unit,
    ) {
        toastDebug(this@HomeActivity,"preloadNativeFirstLanguage")
        if (remote) {
            if (remoteHighfloor) {
                BkPlusNativeAd.loadNativeAd(this, adId, highfloorId, if (BasePrefers.getPrefsInstance().sizeNativeNewUser.equals("MEDIUM")) R.layout.native_medium else R.layout.native_language_first_open, PreloadNativeCallback(onLoadAction, onLoadError),
                    PreloadNativeHighFloorCallback(onLoadAction, this@HomeActivity))
            } else {
                BkPlusNativeAd.loadNativeAd(this, adId, if (BasePrefers.getPrefsInstance().sizeNativeNewUser.equals("MEDIUM")) R.layout.native_medium else R.layout.native_language_first_open, PreloadNativeSecondCallback(onLoadAction, onLoadError))
            }
        }
    }

    private fun getRemote() {
        // Kiểm tra xem fetchRemoteComplete có cập nhật không trước khi thực hiện công việc khác
        lifecycleScope.launch {
            // The observer stays registered with the activity as owner, and the LiveData delivers
            // its current value on registration. Every true value, including one already set,
            // calls loadNativeSplash, so a later true value would start the splash chain again.
            BaseApplication.getInstance().fetchRemoteComplete.observe(this@HomeActivity) {
                if (it) {
                    loadNativeSplash()
                }
            }
        }
    }

    /**
     * Registered in a field initializer, because activity result launchers must be registered
     * before the activity is started. The grant result is ignored, so getRemote runs whether the
     * user allows or denies.
     */
    private val requestPermissionLauncher =
        registerForActivityResult<String, Boolean>(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            getRemote()
        }

    internal fun checkCmpAndInterSplash(): Unit {
        // The consent step runs only when cmpEnable is set and the device is online. Otherwise the
        // interstitial check follows directly.
        if (BasePrefers.getPrefsInstance().cmpEnable && NetworkUtil.isInternetAvailable(this)) {

            checkCMP()
        } else {
            checkInterSplash()
        }
    }

    private fun checkCMP() {
        // Each consent outcome (consent not used, form completed, form error) continues with
        // checkInterSplash, so the launch flow goes on whatever the user chooses. The under-age
        // and debug settings are fixed to false.
        BkPlusAdConsent.setupConsent(object : BkPlusAdConsentCallback {
            override fun activity(): Activity {
                return this@HomeActivity
            }

            override fun isUnderAgeAd(): Boolean = false

            override fun isDebug(): Boolean = false

            override fun onNotUsingAdConsent() {
                Log.d("BkPlusConsent", "onNotUsingAdConsent")
                checkInterSplash()
            }

            override fun onFormComplete() {
                Log.d(
                    "BkPlusConsent",
                    "onFormComplete: ${BkPlusAdConsent.isCMPConsented(this@HomeActivity)}")
                checkInterSplash()
            }

            override fun onFormError(formError: FormError) {
                Log.d("BkPlusConsent", formError.message)
                checkInterSplash()

            }
        })
    }

    /**
     * Preloads match where navigateNextScreen will lead. A new user gets the language ads and all
     * onboarding ads. A returning user who has not finished onboarding gets only the onboarding
     * sets. A user who has finished onboarding gets the language ads when switch_splash_flow is
     * on, and the onboarding sets otherwise. The REFRESH_LAYOUT extra plays no part here.
     */
    private fun preloadNativeAds() {

        if (BasePrefers.getPrefsInstance().newUser) {
            preloadFirstLanguage()
            preloadNativeOnboard1()
            preloadNativeOnboarding()
            preloadNativeFullScreen()
        } else {
            if (BasePrefers.getPrefsInstance().doneOnboard.not()) {
                preloadNativeOnboard1()
                preloadNativeOnboarding()
                preloadNativeFullScreen()
            } else {
                if (BasePrefers.getPrefsInstance().switch_splash_flow) {
                    preloadFirstLanguage()
                } else {
                    preloadNativeOnboard1()
                    preloadNativeOnboarding()
                    preloadNativeFullScreen()
                }
            }
        }

    }

    private fun preloadFirstLanguage() {
        // Two language slots, each with its own remote and high-floor flags, and each reporting to
        // its own success and error methods in the view model.
        preloadNativeFirstLanguage("YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
            "YOUR_NATIVE_LANGUAGE_HIGHFLOOR_AD_UNIT_ID",
            BasePrefers.getPrefsInstance().native_language,
            BasePrefers.getPrefsInstance().native_language_highfloor,
            { nativeAd ->
                homeViewModel.successLoadNativeFirstLanguage(nativeAd)
            },
            { loadError ->
                homeViewModel.errorLoadNativeFirstLanguage(loadError)
            })

        preloadNativeFirstLanguage("YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID",
            "YOUR_NATIVE_LANGUAGE_2_HIGHFLOOR_AD_UNIT_ID",
            BasePrefers.getPrefsInstance().native_language_2,
            BasePrefers.getPrefsInstance().native_language_2_highfloor,
            { nativeAd ->
                homeViewModel.successLoadNativeFirstLanguage2(nativeAd)
            },
            { loadError ->
                homeViewModel.errorLoadNativeFirstLanguage2(loadError)
            })
    }


    /**
     * Data fetching and the native preloads start before the interstitial decision, so they run on
     * both branches. Showing the interstitial needs both the intersitial_splash flag and a
     * connection. Otherwise navigateNextScreen runs directly.
     */
    private fun checkInterSplash() {
        Log.d(javaClass.simpleName, "checkInterSplash()")
        apiModel.getDataList()
        apiModel.collectDataList()
        preloadNativeAds()
        if (BasePrefers.getPrefsInstance().intersitial_splash && NetworkUtil.isInternetAvailable(this)) {
            BkPlusAdmob.showAdInterstitialSplash(this@HomeActivity,
                "YOUR_INTERSTITIAL_SPLASH_AD_UNIT_ID",
                object : BkPlusAdmobInterstitialSplashCallback() {
                    // Ad callbacks hand their work to lifecycleScope, which is cancelled when the
                    // activity is destroyed. A callback arriving after destruction therefore runs
                    // none of these handlers.
                    override fun onNextAction(tag: String, message: String) {
                        lifecycleScope.launch {
                            navigateNextWhenResumed()
                        }
                    }

                    override fun onShowAdRequestProgress(tag: String, message: String) {
                        lifecycleScope.launch {
                            showAdProgressWhenResumed()
                        }
                    }

                    override fun onAdFailed(tag: String, errorMessage: String) {
                        lifecycleScope.launch {
                            handleAdFailed(this@HomeActivity)
                        }
                        Log.d(javaClass.simpleName, errorMessage)
                    }

                    override fun onAdDismissed(tag: String, message: String) {
                        lifecycleScope.launch {
                            handleAdDismissed(this@HomeActivity)
                        }
                        // Runs outside the coroutine, so the interstitial cooldown resets on
                        // dismissal even if the launched handler is cancelled.
                        resetInterCoolDown()
                    }

                    override fun onAdShowed(tag: String, message: String) {
                        super.onAdShowed(tag, message)
                        // Logs the display event to AppsFlyer with an empty value map.
                        val eventValues: MutableMap<String, Any?> = mutableMapOf()
                        AppsFlyerLib.getInstance().logEvent(
                            this@HomeActivity, "af_inters_displayed",
                            eventValues
                        )
                    }

                    override fun onInterstitialSplashLoaded(tag: String, message: String) {
                        lifecycleScope.launch {
                            handleInterstitialSplashLoaded(this@HomeActivity)
                        }
                    }

                    override fun onInterstitialSplashShowed(tag: String, message: String) {
                        lifecycleScope.launch {
                            handleInterstitialSplashShowed(this@HomeActivity)
                        }
                    }
                })
        } else {
            navigateNextScreen()
        }
    }

    override fun onDestroy() {
        // Resets the static fragment step and the splash state in both ad helpers, the same reset
        // done before the offline restart, so a new instance of this activity begins the splash
        // again.
        HomeFragment.step = 1
        BkPlusAdmob.resetSplashStatus()
        BkPlusInterstitialAd.resetSplashStatus()
        super.onDestroy()
    }

    /**
     * Worked cases: a new user goes to openFristLanguage whatever the other flags. A returning
     * user launched with "REFRESH_LAYOUT" goes to openMain even if onboarding is unfinished. A
     * returning user with doneOnboard false goes to openOnboarding. With doneOnboard true,
     * switch_splash_flow picks openFristLanguage when true and openOnboarding when false. With a
     * null navController nothing happens.
     */
    internal fun navigateNextScreen() {
        val newUser = BasePrefers.getPrefsInstance().newUser
        val isDoneOnboard = BasePrefers.getPrefsInstance().doneOnboard
        val isSwitchSplashFlow = BasePrefers.getPrefsInstance().switch_splash_flow
        navController?.let { navController ->
            val action: NavDirections = if (newUser) {
                SplashNavFragmentDirections.openFristLanguage()
            } else {
                if (message == "REFRESH_LAYOUT") {
                    SplashNavFragmentDirections.openMain()
                } else {
                    if (!isDoneOnboard) {
                        SplashNavFragmentDirections.openOnboarding()
                    } else {
                        if (isSwitchSplashFlow) {
                            SplashNavFragmentDirections.openFristLanguage()
                        } else {
                            SplashNavFragmentDirections.openOnboarding()
                        }
                    }
                }
            }
            navController.navigate(action)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks the controller up from the host view id rather than using the stored
        // navController.
        return findNavController(R.id.nav_host_home_fragment).navigateUp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mPrevConfig = Configuration(newConfig)
    }

    private fun requestPermissionAndroid13() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that no
        // dialog is needed and getRemote runs immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            getRemote()
        }
    }

    /**
     * Keeps the most recently created exit dialog.
     */
    private var exitDialog: ConfirmExitDialog? = null

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentDestinationId = navController?.currentDestination?.id
        if (currentDestinationId == R.id.permissionFragment
            || currentDestinationId == R.id.splashNavFragment
            || currentDestinationId == R.id.onboardingFragment
            || currentDestinationId == R.id.firstLanguageFragment
            || currentDestinationId == R.id.firstLanguageFragment2
            || currentDestinationId == R.id.homeNavFragment
            || currentDestinationId == R.id.welcomeFragment) {

            if (currentDestinationId == R.id.permissionFragment && PermissionsFragment.flowSplash) {
                exitDialog = ConfirmExitDialog()
                exitDialog?.listener = (object : ConfirmExitDialog.OnConfirmListener {
                    override fun onExit() {
                        finishAffinity()
                        exitProcess(0)
                    }
                })
                exitDialog?.show(supportFragmentManager)
            } else if (currentDestinationId == R.id.permissionFragment) {
                navController?.popBackStack()
            } else {
                // A new dialog is created on each back press, and exitDialog holds only the
                // latest one.
                exitDialog = ConfirmExitDialog()
                exitDialog?.listener = (object : ConfirmExitDialog.OnConfirmListener {
                    override fun onExit() {
                        finishAffinity()
                        exitProcess(0)
                    }
                })
                exitDialog?.show(supportFragmentManager)
            }
        } else if (currentDestinationId == R.id.noInternetFragment) {
            finishAffinity()
        } else {
            navController?.popBackStack()
        }

    }
}
