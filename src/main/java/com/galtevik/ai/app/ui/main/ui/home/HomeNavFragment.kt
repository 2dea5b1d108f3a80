/*
 * Hosts the home screen's bottom navigation: a one-page, swipe-disabled ViewPager2 always shows
 * HomeFragment, while the other menu items navigate to their own destinations in the nav graph.
 * The alarm and usage items first pass through an interstitial helper that logs tracking events
 * and, when its preference flag is on, shows an ad before running the navigation. Usage also needs
 * usage access; without it the navigation is stored in action, the permission screen is opened,
 * and a PERMISSION_RESULT carrying this class name replays it. Once remote config is fetched,
 * stored version strings are compared with the installed one to choose an update dialog, and each
 * onStart reloads a native ad or a collapsible banner.
 */
package com.galtevik.ai.app.ui.main.ui.home

import android.app.Activity
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.navigation.NavigationBarView
import com.galtevik.ai.app.BuildConfig
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentHomeNavBinding
import com.galtevik.ai.app.platform.BaseApplication
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.ui.home.gallery.GalleryFragment
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.SharedViewModel
import com.galtevik.ai.app.ui.main.ui.permissions.Permission
import com.galtevik.ai.app.ui.main.ui.setting.SettingFragment
import com.galtevik.ai.app.ui.main.widget.ForceUpdateDialog
import com.galtevik.ai.app.ui.main.widget.ForceUpdateOptionDialog
import com.galtevik.ai.app.ui.main.widget.RatingDialog
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.getNavigationResult
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.invisible
import com.galtevik.ai.app.utils.extension.observeOnce
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.resetInterCoolDown
import java.util.Calendar
import java.util.Collections
import kotlin.math.max

class HomeNavFragment : BaseFragment<FragmentHomeNavBinding>() {
    /**
     * Cached pager page; getFragmentForIndex creates it on first request and hands back the same
     * instance afterwards.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mGalleryFragment: GalleryFragment? = null
    private var mSettingFragment: SettingFragment? = null

    private val shareViewModel: SharedViewModel by activityViewModels()
    /**
     * Navigation waiting on the permission screen; it is set by the usage menu item, run by the
     * PERMISSION_RESULT observer, then reset to a no-op so it cannot fire twice.
     */
    private var action: () -> Unit = {}
    /**
     * Describes the optional usage-access permission; the trailing block returns true when the
     * usage query comes back with real data.
     */
    private val permission = Permission(
        nameText = R.string.usage_access,
        descriptionMessage = R.string.usage_access_text,
        permissions = listOf(
            Settings.ACTION_USAGE_ACCESS_SETTINGS
        ),
        resImage = R.drawable.battery_usage_active,
        isRequired = false
    ) {
        // The cast assumes the fragment is attached, because activity must be non-null for the
        // service lookup.
        val usageStatsManager =
            activity?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val cal = Calendar.getInstance()
        val endTime = cal.timeInMillis
        // The query window is the 24 hours ending now; with INTERVAL_YEARLY the system groups
        // results into yearly buckets.
        cal.add(Calendar.HOUR, -24)
        val usageStats: List<UsageStats>? =
            usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, cal.timeInMillis, endTime)
        // without usage access the system hands back the shared empty list
        usageStats != null && usageStats !== Collections.EMPTY_LIST
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_nav
    }

    override fun onResume() {
        // Runs on every resume, so the application-level resume preload is started again each time
        // the user comes back to this screen.
        super.onResume()
        (activity?.application as? BaseApplication)?.preLoadAdResume()
    }

    override fun onStart() {
        super.onStart()
        // Called from onStart rather than setupUI, so the ad area is rebuilt each time the
        // fragment becomes visible again.
        loadHomeAd()
    }

    override fun setupUI() {
        setupShowForceUpdate()
        val pagerAdapter = activity?.let { ScreenSlidePagerAdapter(it) }
        // Swiping is turned off, so pages change only when code sets currentItem.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = pagerAdapter
        binding.bottomNavHome.setOnItemSelectedListener(mOnNavigationItemSelectedListener)

        // A true result from the animation flow returns the pager to the home page; the key is
        // then set back to false so the same value is not handled again.
        getNavigationResult<Boolean>("KEY_SUCCESS_SET_ANIMATION")?.observeOnce(
            viewLifecycleOwner,
            { success ->
                if (success) {
                    binding.viewPager2.currentItem = 0
                    findNavControllerSafely()?.currentBackStackEntry?.savedStateHandle?.set(
                        "KEY_SUCCESS_SET_ANIMATION", false
                    )
                }
            }
        )

        getNavigationResult<Boolean>("KEY_SHOW_POPUP_RATE")?.observeOnce(
            viewLifecycleOwner,
            { isShow ->
                if (isShow) {
                    // The flag is cleared before the dialog is shown, so a later re-delivery of
                    // the stored result does not open the rating dialog a second time.
                    findNavControllerSafely()?.currentBackStackEntry?.savedStateHandle?.set(
                        "KEY_SHOW_POPUP_RATE", false
                    )
                    RatingDialog().show(childFragmentManager, null)
                }
            }
        )

        // The permission screen echoes back the openFrom value that toPermissionFragment put in
        // its bundle; the pending action runs only when that value is this class name.
        getNavigationResult<String>("PERMISSION_RESULT")?.observeOnce(
            viewLifecycleOwner,
            { openFrom ->
                if (openFrom == this::class.java.name) {
                    action()
                    action = {}
                }
            }
        )
    }

    /**
     * Only the home item returns true; every other branch reaches the final false, so the bar does
     * not mark those items as selected, because they open other destinations instead of a pager
     * page.
     */
    private val mOnNavigationItemSelectedListener: NavigationBarView.OnItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_home -> {
                    binding.viewPager2.currentItem = 0
                    return@OnItemSelectedListener true
                }

                R.id.menu_alarm -> {
                    showInterBatteryAlarm {
                        findNavControllerSafely()?.navigate(
                            R.id.batteryAlarmFragment
                        )
                    }
                }

                R.id.menu_gallery -> {
                    findNavControllerSafely()?.navigate(R.id.galleryFragment)
                }

                R.id.menu_usage -> {
                    // The navigation is wrapped in action first so that the same code can run now,
                    // or later from the PERMISSION_RESULT observer once access is granted.
                    action = {
                        loadAndShowInterUsage {
                            findNavController().navigate(R.id.batteryUsageFragment)
                        }
                    }
                    if (shareViewModel.isUsagePermission(activity)) {
                        action()
                    } else {
                        toPermissionFragment()
                    }
                }
            }
            false
        }

    /**
     * The item id is not used; every request resolves to the home fragment at index 0.
     */
    private fun handleOnNavigationItemSelected(itemId: Int): Fragment {
        return getFragmentForIndex(0)
    }

    /**
     * Creates the home fragment and then resolves again; because mHomeFragment is now set,
     * getFragmentForIndex returns it without calling back here.
     */
    private fun initFragmentAt(position: Int): Fragment {
        mHomeFragment = HomeFragment.newInstance()
        return handleOnNavigationItemSelected(position)
    }

    private fun getFragmentForIndex(index: Int): Fragment {
        return mHomeFragment ?: initFragmentAt(index)
    }

    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * One page only, so createFragment is asked only for position 0.
         */
        override fun getItemCount(): Int = 1

        override fun createFragment(position: Int): Fragment {
            return handleOnNavigationItemSelected(position)
        }
    }

    /********CHECK UPDATE *************************************/
    private fun setupShowForceUpdate() {
        // Runs once the application reports that remote fetching is complete; a false value does
        // nothing.
        BaseApplication.instance.fetchRemoteComplete.observe(viewLifecycleOwner) {
            if (it) {
                val compareVersionsLatest = compareVersions(
                    BasePrefers.prefsInstance.appVersionLatest.toString()
                )
                // compareVersions returns 1 only when the stored version is newer than the
                // installed one, so an equal or older latest version ends the check with no
                // dialog.
                if (compareVersionsLatest == -1 || compareVersionsLatest == 0) return@observe
                val compareVersionsForce = compareVersions(
                    BasePrefers.prefsInstance.appVersionForceUpdate.toString()
                )
                // A newer latest version with a force version that is not newer gives the optional
                // dialog; the companion flag limits it to one showing per process.
                if (compareVersionsForce == -1 || compareVersionsForce == 0) {
                    if (isShowDialogForceUpdate == true) {
                        ForceUpdateOptionDialog().show(childFragmentManager, null)
                        isShowDialogForceUpdate = false
                    }
                } else if (compareVersionsForce == 1) {
                    // A force version above the installed one shows a dialog that cannot be
                    // cancelled.
                    ForceUpdateDialog().also { it.isCancelable = false }
                        .show(childFragmentManager, null)
                }
            }
        }

    }

    /**
     * Compares versionA with the installed VERSION_NAME part by part and returns 1 when versionA
     * is higher, -1 when lower and 0 when equal.
     */
    private fun compareVersions(versionA: String): Int {
        val versionB = BuildConfig.VERSION_NAME
        // Each dot-separated part must parse as an Int, because toInt throws on any other text.
        val tokensA = versionA.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        val tokensB = versionB.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        val arrayA: MutableList<Int> = ArrayList()
        val arrayB: MutableList<Int> = ArrayList()
        for (token in tokensA) {
            arrayA.add(token.toInt())
        }
        for (token in tokensB) {
            arrayB.add(token.toInt())
        }
        var result = 0
        val sizeA = arrayA.size
        val sizeB = arrayB.size

        // The shorter version is padded with zeros, so "1.2" against "1.2.0" gives 0, and "1.3"
        // against "1.2.5" stops at the second part with 1.
        val maxLen = max(sizeA, sizeB)

        for (i in 0 until maxLen) {
            val inA = if (i < sizeA) arrayA[i] else 0
            val inB = if (i < sizeB) arrayB[i] else 0

            // nếu có 1 phần tử trong B lớn hơn A thì ta trả về -1 và ngược lại
            if (inA > inB) {
                result = 1
                break
            } else if (inA < inB) {
                result = -1
                break
            }
        }
        return result
    }

    /**
     * Logs the eligible event on each call, then either shows the usage interstitial or goes
     * straight on when the preference flag is off.
     */
    private fun loadAndShowInterUsage(
        actionAfterDone: () -> Unit
    ) {
        AppsFlyerLib.getInstance()
            .logEvent(context, "af_inters_ad_eligible", mutableMapOf())
        if (BasePrefers.prefsInstance.interstitial_battery_usage) {
            BkPlusAdmob.showAdInterstitial(
                activity,
                "YOUR_ADMOB_INTER_BATTERY_USAGE_UNIT_ID",
                object : BkPlusAdmobInterstitialCallback() {
                    // The library calls this once the ad flow finishes or is skipped, and that is
                    // where the caller's navigation runs.
                    override fun onNextAction(tag: String, message: String) {
                        actionAfterDone()
                    }

                    // After the ad is closed the shared interstitial cooldown starts again.
                    override fun onAdDismissed(tag: String, message: String) {
                        resetInterCoolDown()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        AppsFlyerLib.getInstance()
                            .logEvent(context, "af_inters_api_called", mutableMapOf())
                    }

                    override fun onAdShowed(tag: String, message: String) {
                        super.onAdShowed(tag, message)
                        AppsFlyerLib.getInstance()
                            .logEvent(context, "af_inters_displayed", mutableMapOf())
                    }
                })
        } else {
            actionAfterDone()
        }
    }

    /**
     * Opens the permission screen for the first entry of permission.permissions, outside the
     * splash flow.
     */
    private fun toPermissionFragment() {
        val bundle = Bundle()
        bundle.apply {
            putBoolean("flowSplash", false)
            putString("requiredPermission", permission.permissions.firstOrNull())
            // This class name is what the PERMISSION_RESULT observer in setupUI matches against.
            putString("openFrom", this@HomeNavFragment::class.java.name)
        }
        findNavControllerSafely()?.navigate(
            R.id.permissionFragment,
            bundle
        )
    }

    /**
     * Same flow as loadAndShowInterUsage, but controlled by the alarm flag and using the alarm
     * unit id.
     */
    private fun showInterBatteryAlarm(
        actionAfterDone: () -> Unit
    ) {
        AppsFlyerLib.getInstance()
            .logEvent(context, "af_inters_ad_eligible", mutableMapOf())
        if (BasePrefers.prefsInstance.interstitial_battery_alarm) {
            BkPlusAdmob.showAdInterstitial(
                activity,
                "YOUR_ADMOB_INTER_BATTERY_ALARM_UNIT_ID",
                object : BkPlusAdmobInterstitialCallback() {
                    override fun onNextAction(tag: String, message: String) {
                        actionAfterDone()
                    }

                    override fun onAdDismissed(tag: String, message: String) {
                        resetInterCoolDown()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        AppsFlyerLib.getInstance()
                            .logEvent(context, "af_inters_api_called", mutableMapOf())
                    }

                    override fun onAdShowed(tag: String, message: String) {
                        super.onAdShowed(tag, message)
                        AppsFlyerLib.getInstance()
                            .logEvent(context, "af_inters_displayed", mutableMapOf())
                    }
                })
        } else {
            actionAfterDone()
        }
    }

    companion object {
        /**
         * Kept in the companion, so the optional update dialog appears once per process and not
         * once per fragment instance; it starts as true.
         */
        var isShowDialogForceUpdate: Boolean? = true
    }

    private fun loadHomeAd() {
        // The preference selects the ad type: true loads a small native ad with a shimmer
        // placeholder, false shows a collapsible banner and hides the native container.
        if (BasePrefers.prefsInstance.native_home_small) {
            binding.banner.gone()
            binding.frNativeAdsActivity.visible()
            binding.flAdplaceholderActivity.gone()
            // The shimmer stays visible until addNativeAds or removeNativeAds replaces it.
            binding.shimmerContainerNative1.startShimmer()
            binding.shimmerContainerNative1.visible()
            BkPlusNativeAd.loadNativeAd(
                activity,
                "YOUR_ADMOB_NATIVE_HOME_UNIT_ID",
                "YOUR_ADMOB_NATIVE_HOME_HIGH_FLOOR_UNIT_ID",
                R.layout.native_small_2,
                callback = object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAds(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAds()
                    }
                },
                highFloorCallback = object : BkPlusNativeAdHighFloorCallback() {
                    // A high-floor ad goes into the same container as a normal native ad.
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdHighFloorLoaded(nativeAd)
                        addNativeAds(nativeAd)
                    }
                }
            )
        } else {
            // The shimmer is made invisible, not gone, while the whole native frame is removed
            // from the layout.
            binding.banner.visible()
            binding.shimmerContainerNative1.stopShimmer()
            binding.shimmerContainerNative1.invisible()
            binding.frNativeAdsActivity.gone()

            BkPlusBannerAd.showAdCollapsibleBanner(
                activity,
                "YOUR_ADMOB_COLLAPSIBLE_BANNER_UNIT_ID",
                binding.banner,
                callback = null
            )
        }

    }

    private fun addNativeAds(nativeAd: BkNativeAd) {
        // Load callbacks can arrive after the fragment has detached; with no activity the ad is
        // not shown.
        if (activity == null) {
            return
        }
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE

        BkPlusNativeAd.populateNativeAd(
            activity as Activity,
            nativeAd,
            binding.flAdplaceholderActivity
        )
    }

    /**
     * A failed load collapses the whole native frame, so the ad leaves no empty space behind.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.GONE
        binding.frNativeAdsActivity.gone()
    }
}
