/*
 * Shows the home list of items and turns taps on its rows into navigation, placing interstitial
 * ads before the move and a native ad inside the list. setupUI gives the adapter its tap
 * callbacks, and setupListener feeds the shared view model's list into the adapter, starting a
 * native ad load once items exist. Each tap handler logs analytics events, then hands its
 * navigation to a loadAndShowInter helper. That helper runs the navigation directly when its
 * preference flag is off, or passes it into an ad callback when the flag is on. The fields
 * clickedItem and isReloadNative carry state between these callbacks and the fragment lifecycle.
 */
package com.galtevik.ai.app.ui.main.ui.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusInterstitialAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentHomeBinding
import com.galtevik.ai.app.ui.main.ui.home.main.HomeAdapter
import com.galtevik.ai.app.ui.main.ui.permissions.Permission
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.api.DataViewModel
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.api.ItemList
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.getNavigationResult
import com.galtevik.ai.app.utils.extension.observeOnce
import com.galtevik.ai.app.utils.extension.toastDebug
import com.galtevik.ai.app.utils.resetInterCoolDown
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.trackAdjustEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt can inject into this fragment only if the activity hosting it is also annotated as an entry
 * point.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the hosting activity, so dataList and fetchMoreData act on the same instance that
     * other fragments of that activity use.
     */
    private val sharedViewModel: DataViewModel by activityViewModels()
    override fun getLayoutId(): Int = R.layout.fragment_home
    /**
     * Read by the dataList observer to decide whether to request an ad; onDestroyView sets it back
     * to null.
     */
    private var nativeAd: BkNativeAd? = null
    /**
     * Set to true by every outcome of loadNativeAd (loaded, failed or high-floor loaded). After
     * that, each onStart requests a fresh native ad.
     */
    private var isReloadNative = false

    /**
     * The adapter is created once per fragment instance and outlives any single view, which is why
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter = HomeAdapter()
    /**
     * The permission list depends on the device API level: API 33 and above asks only for
     * READ_MEDIA_IMAGES, while a device on API 31 gets the two-entry storage list.
     */
    val permission = Permission(
        0,
        R.string.access_media,
        R.string.allow_access_to_device_s_gallery_to_upload_media_when_needed,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        },
        R.drawable.ic_access_media,
    )

    override fun setupListener() {
        // The observer is bound to the view lifecycle, so it stops with the view and is registered
        // again when setupListener runs for a new view.
        sharedViewModel.dataList.observe(viewLifecycleOwner) {
            // A null list is turned into an empty one, so the adapter is cleared rather than left
            // showing old rows.
            adapter.updateItems(it.orEmpty())
            // A native ad is requested only when the list has items, the native_home preference is
            // on and no ad is held.
            if (!it.isNullOrEmpty()) {
                if (BasePrefers.prefsInstance.native_home) {
                    if (nativeAd == null) {
                        loadNativeAd()
                    }
                }
            }
        }
        binding.tvHelp.setOnClickListener {
            // Opens the permissions screen with flowSplash off and no required permission, while
            // the help lambda navigates with the direction's own defaults.
            findNavControllerSafely()?.navigate(
                HomeNavFragmentDirections.openPermissions().apply {
                    flowSplash = false
                    requiredPermission = null
                }
            )
        }

        binding.settingBtn.setOnSingleClickListener {
            findNavControllerSafely()?.navigate(R.id.settingFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // A reload happens only after a first load attempt has finished, so the first visible
        // start relies on the dataList observer to load instead.
        if (isReloadNative) {
            loadNativeAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; when mainActivity is null the call is skipped.
        mainActivity?.turnOnService()
    }

    override fun setupUI() {
        // Both trackers record the home view each time the view is set up, not only on first
        // creation.
        TrackingManager.tracking("bb001_home_view", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_home_view)
        // The callbacks are assigned before the adapter is attached, so rows bound in the first
        // layout already have them.
        adapter.viewAllAction = viewAllAction
        adapter.itemAction = itemAction
        adapter.showHelp = help
        adapter.showBattery = navigateBattery
        adapter.fragment = this@HomeFragment
        binding.recyclerView.adapter = adapter

        // Re-run the pending item click once the permission screen reports back for this fragment
        getNavigationResult<String>("PERMISSION_RESULT")?.observeOnce(
            viewLifecycleOwner
        ) {
            // The result carries the class name of the screen that asked, so results meant for
            // other screens are ignored. The 0 passed as index is not read by itemAction.
            if (it == javaClass.name) {
                clickedItem?.let { item -> itemAction.invoke(0, item) }
            }
        }
    }

    /**
     * Holds the last tapped item so it can be replayed after the permission screen returns. It is
     * never cleared, so each later matching result replays the same item.
     */
    private var clickedItem: Item? = null
    /**
     * Records the item and asks the view model for more data at once. Navigation and the category
     * tracking event run only when the ad helper calls the action back.
     */
    private val itemAction: (Int, Item) -> Unit = { index, item ->
        Log.d("---homeFragment", "click item: $item")
        clickedItem = item
        sharedViewModel.fetchMoreData(item)
        loadAndShowInterIcon {
            navigateToDestination(R.id.setupChargingAnimationFragment, Bundle().apply {
                putBoolean("swipe", true)
                // The item travels to the next screen as a Parcelable under the key "item", with
                // "swipe" set to true.
                putParcelable("item", item)
            })
            TrackingManager.trackingString("bb001_category_view", "item_id", item.id.toString())
            Log.d("TrackingManager", item.id.toString())
        }

    }

    /**
     * With id 7 the bundle holds "id" = 7. With a null id the bundle is empty, so the destination
     * receives no "id" key at all.
     */
    private val viewAllAction: (Int?) -> Unit = { id ->
        TrackingManager.tracking("bb001_home_view_all_click", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_home_view_all_click)
        loadAndShowInterViewAll {
            navigateToDestination(R.id.viewAllFragment, Bundle().apply {
                if (id != null) {
                    putInt("id", id)
                }
            })
        }
    }

    /**
     * Navigates to the permissions screen without setting flowSplash or requiredPermission.
     */
    private val help: () -> Unit = {
        findNavControllerSafely()?.navigate(
            HomeNavFragmentDirections.openPermissions()
        )
    }

    /**
     * Logs the battery info tap to both trackers before the ad gate, so the events are recorded
     * even if navigation never runs.
     */
    private val navigateBattery: () -> Unit = {
        TrackingManager.tracking("bb001_home_battery_info_click", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_home_battery_info_click)
        loadAndShowInterBatteryInfo {
            navigateToDestination(R.id.batteryImforFragment)
        }
    }

    private fun loadAndShowInterBatteryInfo(action: () -> Unit) {
        // The eligibility event is logged on every call, whether or not the ad flag is on.
        AppsFlyerLib.getInstance().logEvent(
            context,
            "af_inters_ad_eligible",
            mutableMapOf()
        )
        if (BasePrefers.prefsInstance.intersitial_battery_info) {
            // When the flag is on but the fragment has no activity, neither the ad nor the action
            // runs.
            activity?.let {
                BkPlusAdmob.showAdInterstitial(it,
                    "ca-app-pub-0000000000000000/0000000001",
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onShowAdRequestProgress(tag: String, message: String) {
                            super.onShowAdRequestProgress(tag, message)
                            // The navigation runs from this callback and from no other method of
                            // this callback object.
                            action()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            AppsFlyerLib.getInstance().logEvent(
                                context,
                                "af_inters_api_called",
                                mutableMapOf()
                            )
                        }

                        override fun onAdShowed(tag: String, message: String) {
                            super.onAdShowed(tag, message)
                            AppsFlyerLib.getInstance().logEvent(
                                context,
                                "af_inters_displayed",
                                mutableMapOf()
                            )
                        }

                        override fun onAdDismissed(tag: String, message: String) {
                            super.onAdDismissed(tag, message)
                            // Dismissal resets the shared interstitial cooldown.
                            resetInterCoolDown()
                        }
                    })
            }
        } else {
            action()
        }
    }

    /**
     * Follows the same flow as loadAndShowInterBatteryInfo, gated by the intersitial_viewall flag
     * and using its own ad unit.
     */
    private fun loadAndShowInterViewAll(action: () -> Unit) {
        AppsFlyerLib.getInstance().logEvent(
            context,
            "af_inters_ad_eligible",
            mutableMapOf()
        )
        if (BasePrefers.prefsInstance.intersitial_viewall) {
            activity?.let {
                BkPlusAdmob.showAdInterstitial(
                    it,
                    "ca-app-pub-0000000000000000/0000000002",
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onShowAdRequestProgress(tag: String, message: String) {
                            super.onShowAdRequestProgress(tag, message)
                            action()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            AppsFlyerLib.getInstance().logEvent(
                                context,
                                "af_inters_api_called",
                                mutableMapOf()
                            )
                        }

                        override fun onAdShowed(tag: String, message: String) {
                            super.onAdShowed(tag, message)
                            AppsFlyerLib.getInstance().logEvent(
                                context,
                                "af_inters_displayed",
                                mutableMapOf()
                            )
                        }

                        override fun onAdDismissed(tag: String, message: String) {
                            super.onAdDismissed(tag, message)
                            resetInterCoolDown()
                        }
                    })
            }
        } else {
            action()
        }
    }

    /**
     * Uses a different ad helper that takes two ad units and two callback objects. The first
     * object only logs events and shows a debug toast on failure, and the navigation runs only
     * from the second object's onNextAction.
     */
    private fun loadAndShowInterIcon(action: () -> Unit) {
        AppsFlyerLib.getInstance().logEvent(
            context, "af_inters_ad_eligible", mutableMapOf()
        )
        if (BasePrefers.prefsInstance.intersitial_icon) {
            activity?.let {
                BkPlusInterstitialAd.showAdInterstitial(
                    it,
                    "ca-app-pub-0000000000000000/0000000003",
                    "ca-app-pub-0000000000000000/0000000004",
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            AppsFlyerLib.getInstance().logEvent(
                                context, "af_inters_api_called", mutableMapOf()
                            )
                        }

                        override fun onAdFailed(tag: String, errorMessage: String) {
                            super.onAdFailed(tag, errorMessage)
                            toastDebug(context, "inter icon failed $errorMessage")
                        }

                        override fun onAdShowed(tag: String, message: String) {
                            super.onAdShowed(tag, message)
                            AppsFlyerLib.getInstance().logEvent(
                                context, "af_inters_displayed", mutableMapOf()
                            )
                        }

                        override fun onAdDismissed(tag: String, message: String) {
                            super.onAdDismissed(tag, message)
                            resetInterCoolDown()
                        }
                    },
                    object : BkPlusAdmobInterstitialCallback() {
                        // This override does not call super; the navigation is its only effect.
                        override fun onNextAction(tag: String, message: String) {
                            action()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            AppsFlyerLib.getInstance().logEvent(
                                context, "af_inters_api_called", mutableMapOf()
                            )
                        }

                        override fun onAdShowed(tag: String, message: String) {
                            super.onAdShowed(tag, message)
                            AppsFlyerLib.getInstance().logEvent(
                                context, "af_inters_displayed", mutableMapOf()
                            )
                        }

                        override fun onAdDismissed(tag: String, message: String) {
                            super.onAdDismissed(tag, message)
                            resetInterCoolDown()
                        }
                    }
                )
            }
        } else {
            action()
        }
    }

    private fun loadNativeAd() {
        Log.d(javaClass.simpleName, "loadNativeAd()")
        // Requests a native ad with two ad units and the native_onboard layout. The normal and the
        // high-floor success paths both hand the ad to the adapter.
        BkPlusNativeAd.loadNativeAd(this,
            "ca-app-pub-0000000000000000/0000000005",
            "ca-app-pub-0000000000000000/0000000006",
            R.layout.native_onboard,
            object : BkPlusNativeAdCallback() {
                override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    isReloadNative = true
                    adapter.populateNativeAd(this@HomeFragment, nativeAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    isReloadNative = true
                    // On failure the adapter drops its ad row, so no empty ad slot stays in the
                    // list.
                    adapter.removeNativeAd()
                }
            },
            object : BkPlusNativeAdHighFloorCallback() {
                override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                    super.onNativeAdHighFloorLoaded(nativeAd)
                    isReloadNative = true
                    adapter.populateNativeAd(this@HomeFragment, nativeAd)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad reference is dropped with the view so a new view starts without one. Detaching
        // the adapter recycles the rows, so the battery row stops collecting.
        binding.recyclerView.adapter = null
        nativeAd = null
    }

    private fun addFree(item: Item) {
        val list = getFree()
        list?.items?.add(item)
        BasePrefers.prefsInstance.listFree = Gson().toJson(list)
    }

    private fun getFree(): ItemList? {
        return Gson().fromJson(
            BasePrefers.prefsInstance.listFree, ItemList::class.java
        )
    }

    companion object {

        var step = 1

        /**
         * Sets an empty Bundle as arguments, so code that reads arguments on this fragment gets a
         * non-null value.
         */
        fun newInstance(): HomeFragment = HomeFragment().apply { arguments = Bundle() }
    }
}
