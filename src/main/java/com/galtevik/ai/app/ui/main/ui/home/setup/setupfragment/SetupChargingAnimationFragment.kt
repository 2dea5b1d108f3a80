/*
 * Lets the user page through charging animations, preview one, and apply it. Items arrive from the
 * activity-scoped DataViewModel's chargingAnimationLiveData and go into
 * SetupChargingAnimationAdapter. Each page selection then sends payload refreshes to the page on
 * screen and starts its sound. Applying passes through the overlay-permission gate, the
 * battery-optimization gate and an optional rewarded ad. It then records the item through
 * SetupViewModel, starts the file download and opens the success screen. The showingSetupDialog
 * flag is shared by the dialogs, page selection, onPause/onResume and the result launcher, and it
 * decides whether returning to the screen shows the loading cover and resumes audio.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.viewpager2.widget.ViewPager2
import com.ads.bkplus_ads.core.callback.BkPlusAdmobRewardedCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAdmob
import com.ads.bkplus_ads.core.callforward.BkPlusInterstitialAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ads.AdsContainer
import com.galtevik.ai.app.databinding.FragmentSetupChargingAnimationBinding
import com.galtevik.ai.app.receiver.BatteryInfo
import com.galtevik.ai.app.ui.main.ui.home.setup.dialog.SetupChargingAnimationDialog
import com.galtevik.ai.app.ui.main.ui.home.setup.dialog.SetupTextColorDialog
import com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment.SetupChargingAnimationAdapter.PayLoad
import com.galtevik.ai.app.ui.main.ui.permissions.Permission
import com.galtevik.ai.app.ui.main.widget.ForegroundServiceDialog
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.api.DataViewModel
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.api.ItemType
import com.galtevik.ai.app.utils.downloadFileInInternalStorage
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.toastDebug
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.trackAdjustEvent
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetupChargingAnimationFragment :
    Hilt_SetupChargingAnimationFragment<FragmentSetupChargingAnimationBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_setup_charging_animation

    /**
     * Scoped to the activity, so the item list is shared with other fragments of that activity and
     * is kept when this fragment's view is recreated.
     */
    private val viewModel: DataViewModel by activityViewModels()
    /**
     * Scoped to this fragment and used only to insert the applied item with its local file path.
     */
    private val setupViewModel: SetupViewModel by viewModels()

    private var item: Item? = null
    /**
     * Holds the resume coroutine that shows the loading cover for a fixed time. onPause cancels it
     * so an old timer cannot run on after a pause.
     */
    private var job: Job? = null

    override fun setupData() {
        super.setupData()
        // The typed getParcelable(key, Class) overload exists only from API 33 (TIRAMISU). Older
        // versions fall back to the untyped overload.
        item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("item", Item::class.java)
        else
            arguments?.getParcelable("item")
        Log.d("---setupCharging", "catch item from previous screen: $item")

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED. Each
        // battery emission refreshes only the current page. Other pages are brought up to date
        // when onPageSelected sends the same payload.
        lifecycleScope.launch {
            BatteryInfo.batteryPercent.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                adapter.notifyItemChanged(
                    binding.vp.currentItem, PayLoad.UPDATE_BATTERY_PERCENT
                )
            }
        }

        // Bound to viewLifecycleOwner, so the observer is dropped with the view. The first item is
        // always marked free before it reaches the adapter, and page 0 is then rebound in full
        // with no payload.
        viewModel.chargingAnimationLiveData.observe(viewLifecycleOwner) { items ->
            if (!items.isNullOrEmpty()) {
                Log.d("---setupCharging", "vp update data with: ${items[0]}")
                items.firstOrNull()?.apply {
                    free = true
                }
                adapter.updateItems(items)
                adapter.notifyItemChanged(0)
            } else {
                Log.d("---setupCharging", "no data")
            }
        }
        // Raised every time setupData runs, which counts each visit to this screen toward the rate
        // popup.
        BasePrefers.prefsInstance.countForShowPopupRate += 1
    }

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking("bb001_charging_animation_view", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_charging_animation_view)
        loadNativeLoading()
        setupViewPager()
    }

    private fun setupViewPager() {
        // Runs before the adapter is attached, so the saved sizes and colours are pushed for
        // position currentItem (0 on a fresh pager). It also clears showingSetupDialog.
        restoreCurrentUIState()
        binding.vp.adapter = adapter
        // Keeps three pages bound on each side of the current one, so neighbouring pages are
        // already laid out when the user swipes.
        binding.vp.offscreenPageLimit = 3
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each style property goes out as its own payload, so the adapter can rebind just
                // that part of the page rather than the whole page.
                adapter.notifyItemChanged(
                    position, PayLoad.UPDATE_BATTERY_PERCENT
                )
                adapter.notifyItemChanged(
                    position, PayLoad.UPDATE_BATTERY_PERCENT_TEXT_COLOR
                )
                adapter.notifyItemChanged(
                    position, PayLoad.UPDATE_BATTERY_PERCENT_TEXT_SIZE
                )
                adapter.notifyItemChanged(
                    position, PayLoad.POPULATE_NATIVE_AD
                )
                adapter.notifyItemChanged(
                    position, PayLoad.UPDATE_DATE_TEXT_SIZE
                )
                adapter.notifyItemChanged(
                    position, PayLoad.UPDATE_TIME_TEXT_SIZE
                )
                adapter.notifyItemChanged(
                    position, PayLoad.UPDATE_DATE_TIME_TEXT_COLOR
                )
                adapter.notifyItemChanged(
                    position, PayLoad.UPDATE_CHARGING_ICON_SIZE
                )

                // Reads through currentItem, which returns null if the list is empty or shorter
                // than the index. Without an item, flags and sound are left as they were.
                val item = currentItem ?: return
                binding.free = item.free
                binding.isAd = item.itemType == ItemType.AD
                // On an ad page the flag is raised, so onPause/onResume skip the loading cover and
                // audio resume while it is shown. A fresh native ad is also requested for it.
                if (item.itemType == ItemType.AD) {
                    showingSetupDialog = true
                    loadNativeAd()
                } else {
                    showingSetupDialog = false
                }

                // Sound starts only once the fragment is RESUMED, so a page selected while paused
                // plays on return; pages without sound reset the shared player, which also drops a
                // sound still preparing.
                if (item.soundUrl != null) {
                    // The coroutine suspends until RESUMED and belongs to the fragment's
                    // lifecycleScope, so it is cancelled if the fragment is destroyed first.
                    lifecycleScope.launch {
                        lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                            playAudio(item.soundUrl)
                        }
                    }
                } else
                    mediaPlayer.reset()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Any scroll state change hides the swipe hint for good, including smooth scrolls
                // started by the up and down buttons.
                binding.lottieSwipe.gone()
            }
        })
    }

    override fun setupListener() {
        super.setupListener()
        binding.imgBack.setOnClickListener {
            // findNavControllerSafely may return null, and then the tap does nothing.
            findNavControllerSafely()?.popBackStack()
        }
        binding.imgSetting.setOnClickListener {
            // The flag stays raised until the dialog's onDismiss callback clears it, so a pause
            // and resume while it is open skips the loading cover.
            showingSetupDialog = true
            SetupChargingAnimationDialog().apply {
                onDismiss = { showingSetupDialog = false }
            }.show(childFragmentManager)
        }
        binding.imgEditFont.setOnClickListener {
            showTextColorDialog()
        }
        binding.btnSetAnimation.setOnClickListener {
            setAnimation()
        }
        binding.downButton.setOnClickListener {
            // Check if the view can scroll downwards
            val currentItem = binding.vp.currentItem
            if (currentItem == adapter.itemCount - 1) {
                // If it's the last item, don't scroll down
                return@setOnClickListener
            }

            // Scroll down to the next page
            binding.vp.setCurrentItem(currentItem + 1, true)
        }
        binding.upButton.setOnClickListener {
            // Check if the view can scroll upwards
            val currentItem = binding.vp.currentItem
            if (currentItem == 0) {
                // If it's the first item, don't scroll up
                return@setOnClickListener
            }

            // Scroll up to the previous page
            binding.vp.setCurrentItem(currentItem - 1, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. loadRewardedAd skips the request when an ad is already cached or a
        // load is in flight.
        loadRewardedAd()
        // Requested regardless of the current page type, so an ad is more likely ready when an ad
        // page is reached.
        loadNativeAd()
    }

    override fun onPause() {
        super.onPause()
        // Pausing, rather than resetting, keeps the prepared source so resumeAudio can continue it
        // on return.
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
        Log.d("---setupCharging", "onPause")
        job?.cancel()
        // An ITEM page with no dialog open leaves the cover visible while away, so the screen
        // comes back under the cover. Any other case clears it.
        if (currentItem?.itemType == ItemType.ITEM && !showingSetupDialog)
            binding.bgLoading.visible()
        else
            binding.bgLoading.gone()
    }

    override fun onResume() {
        super.onResume()
        Log.d("---setupCharging", "onResume")
        // When a dialog, ad page, ad or permission flow has raised the flag, resume does nothing:
        // no cover and no audio restart.
        if (!showingSetupDialog)
            job = lifecycleScope.launch {
                Log.d("---setupCharging", "run job along item: $currentItem")
                // The page currently shown decides, as in onPause.
                if (currentItem?.itemType != ItemType.ITEM) {
                    binding.bgLoading.gone()
                } else {
                    Log.d("---setupCharging", "run bgLoading")
                    // Audio restarts before the cover timer. For example, a sound paused in
                    // onPause continues here, and the page then stays covered for 3000 ms unless
                    // onPause cancels the job first.
                    resumeAudio()
                    binding.bgLoading.visible()
                    delay(3000)
                    binding.bgLoading.gone()
                }
            }
    }

    /**
     * Every change in the dialog goes straight to the adapter for the current page. On dismissal,
     * restoreCurrentUIState reloads all six values from BasePrefers, so the page ends with
     * whatever is stored there.
     */
    private fun showTextColorDialog() {
        showingSetupDialog = true
        SetupTextColorDialog().apply {
            setListener(object : SetupTextColorDialog.Listener {
                override fun onSelectBatteryPercentColor(color: String) {
                    adapter.updateBatteryPercentTextColor(color, binding.vp.currentItem)
                }

                override fun onSelectDateTimeColor(color: String) {
                    adapter.updateDateTimeTextColor(color, binding.vp.currentItem)
                }

                override fun onBatteryPercentTextSizeChanged(textSize: Int) {
                    adapter.updateBatteryPercentTextSize(textSize, binding.vp.currentItem)
                }

                override fun onChargingIconSizeChanged(iconSize: Int) {
                    adapter.updateChargingIconSize(iconSize, binding.vp.currentItem)
                }

                override fun onDateTextSizeChanged(textSize: Int) {
                    adapter.updateDateTextSize(textSize, binding.vp.currentItem)
                }

                override fun onTimeTextSizeChanged(textSize: Int) {
                    adapter.updateTimeTextSize(textSize, binding.vp.currentItem)
                }

                override fun onDismissed() {
                    restoreCurrentUIState()
                }
            })
        }.show(childFragmentManager)
    }

    /**
     * Reads six saved style values and hands them to the adapter for the current page. Sizes are
     * converted with toInt() because the adapter takes Int. Clearing showingSetupDialog here is
     * what ends the text-colour dialog's flag.
     */
    fun restoreCurrentUIState() {
        showingSetupDialog = false
        val batteryTextSize = BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextSize
        val dateTextSize = BasePrefers.prefsInstance.chargingAnimationDateTextSize
        val timeTextSize = BasePrefers.prefsInstance.chargingAnimationTimeTextSize
        val batteryColor = BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextColor
        val dateTimeColor = BasePrefers.prefsInstance.chargingAnimationDateTimeTextColor
        val iconSize = BasePrefers.prefsInstance.chargingAnimationIconSize
        adapter.updateBatteryPercentTextColor(
            batteryColor, binding.vp.currentItem
        )
        adapter.updateBatteryPercentTextSize(
            batteryTextSize.toInt(), binding.vp.currentItem
        )
        adapter.updateDateTimeTextColor(
            dateTimeColor, binding.vp.currentItem
        )
        adapter.updateDateTextSize(
            dateTextSize.toInt(), binding.vp.currentItem
        )
        adapter.updateTimeTextSize(
            timeTextSize.toInt(), binding.vp.currentItem
        )
        adapter.updateChargingIconSize(
            iconSize.toInt(), binding.vp.currentItem
        )
    }

    /**
     * The order of gates is overlay permission, then battery-optimization exemption, then the
     * rewarded ad, then apply. The flag is raised so the resume after the ad or the settings
     * screen skips the cover. The item is captured before the ad, so a later page change does not
     * change what gets applied.
     */
    private fun setAnimation() {
        checkPermission {
            val item = currentItem ?: return@checkPermission
            showingSetupDialog = true
            showRewardedAd {
                setCurrentItemAsAnimation(item)
            }
            mediaPlayer.pause()
        }
    }

    private fun setCurrentItemAsAnimation(currentItem: Item) {
        TrackingManager.tracking("bb001_charging_animation_done", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_charging_animation_done)
        TrackingManager.tracking("bb001_charging_animation_apply", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_charging_animation_apply)

        val url = URL(currentItem.animationUrl)
        val fileName = url.file.replace(" ", "_").replace(
            "[.][.]+".toRegex(), "."
        ).replace("/", "")
        // When context is null, java.io.File treats the null parent as absent, and the path is
        // just the bare file name.
        val animationLocation = File(context?.filesDir, fileName).path
        // The row is stored with the local path before downloadFileInInternalStorage is called.
        setupViewModel.insert(currentItem, animationLocation)
        downloadFileInInternalStorage("$url", fileName)

        BasePrefers.prefsInstance.receiver = true

        // Only the first apply ever passes RATE=true to the success screen. Every later apply
        // navigates without arguments.
        if (!BasePrefers.prefsInstance.setupedAnimation) {
            BasePrefers.prefsInstance.setupedAnimation = true
            findNavControllerSafely()?.navigate(R.id.fragmentSuccess, bundleOf("RATE" to true))
        } else
            findNavControllerSafely()?.navigate(R.id.fragmentSuccess)
    }

    /**
     * PERMISSION
     * */
    private var showingSetupDialog = false
    /**
     * The trailing lambda checks Settings.canDrawOverlays. Only the first entry of permissions is
     * forwarded to the permissions screen.
     */
    private val permission = Permission(
        nameText = R.string.draw_over_apps,
        descriptionMessage = R.string.allow_charging_animation_to_activate_when_device_is_charged,
        permissions = listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
        resImage = R.drawable.ic_draw_overlay,
        isRequired = false
    ) {
        Settings.canDrawOverlays(context)
    }

    /**
     * Without overlay permission, a dialog is shown and its dismissal navigates to the permissions
     * screen. onGranted is not kept on that path, so applying needs another tap after returning.
     */
    private fun checkPermission(onGranted: () -> Unit) {
        if (!permission.isPermissionGranted(context)) {
            ForegroundServiceDialog.newInstance(onDismiss = {
                findNavControllerSafely()?.navigate(
                    SetupChargingAnimationFragmentDirections.openPermissions().apply {
                        flowSplash = false
                        requiredPermission = permission.permissions.firstOrNull()
                        openFrom = this@SetupChargingAnimationFragment.javaClass.name
                    }
                )
            }).show(childFragmentManager)
        } else {
            // With the overlay granted, the battery-optimization exemption is the next gate before
            // onGranted runs.
            requestIgnoreBatteryOptimization(onGranted)
        }
    }

    /**
     * ADAPTER
     * */
    @Inject
    lateinit var adsContainer: AdsContainer
    /**
     * Held by the fragment rather than the view, so the same adapter instance outlives view
     * recreation and is reattached in setupViewPager.
     */
    internal val adapter: SetupChargingAnimationAdapter by lazy { SetupChargingAnimationAdapter() }
    /**
     * One player per fragment instance. onDestroyView resets it for reuse by a new view, and
     * onDestroy releases it.
     */
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    /**
     * Reads binding, so it is valid only while the view exists. It returns null for an empty list
     * or an index past its end.
     */
    private val currentItem: Item?
        get() = adapter.items.getOrNull(binding.vp.currentItem)

    /**
     * REWARD
     * */
    private var loadingRewardAd = false
    /**
     * Gated by the reward_gif pref. Both ad unit IDs are passed in one call, and both callbacks
     * store the loaded ad under the same cache key that showRewardedAd reads.
     */
    private fun loadRewardedAd() {
        if (BasePrefers.prefsInstance.reward_gif) {
            if (!adsContainer.isRewardedAdReady("ca-app-pub-0000000000000000/0000000001") && !loadingRewardAd) {
                loadingRewardAd = true
                BkPlusInterstitialAd.loadAdRewarded(
                    activity,
                    "ca-app-pub-0000000000000000/0000000001",
                    "ca-app-pub-0000000000000000/0000000002",
                    object : BkPlusAdmobRewardedCallback() {
                        override fun onRewardAdLoaded(ad: RewardedAd) {
                            super.onRewardAdLoaded(ad)
                            adsContainer.saveRewardedAd("ca-app-pub-0000000000000000/0000000001", ad)
                            // Clearing the in-flight flag lets the next onStart request again if
                            // the ad is later consumed.
                            loadingRewardAd = false
                        }

                        override fun onAdFailed(nameLocation: String, message: String) {
                            loadingRewardAd = false
                        }
                    },
                    object : BkPlusAdmobRewardedCallback() {
                        override fun onRewardAdLoaded(ad: RewardedAd) {
                            super.onRewardAdLoaded(ad)
                            adsContainer.saveRewardedAd("ca-app-pub-0000000000000000/0000000001", ad)
                            loadingRewardAd = false
                        }
                    }
                )
            }
        }
    }

    /**
     * If rewards are off or nothing is cached, the action runs at once. Otherwise it runs only
     * from onNextAction. The cached ad is removed once shown or failed so it is never shown twice,
     * and onStart then loads another.
     */
    private fun showRewardedAd(onNextAction: () -> Unit) {
        val rewardedAd = adsContainer.getRewardedAd("ca-app-pub-0000000000000000/0000000001")
        if (BasePrefers.prefsInstance.reward_gif && rewardedAd != null)
            BkPlusAdmob.showAdRewarded(
                activity, rewardedAd,
                object : BkPlusAdmobRewardedCallback() {
                    override fun onNextAction(nameLocation: String, message: String) {
                        super.onNextAction(nameLocation, message)
                        onNextAction.invoke()
                    }

                    override fun onAdShowed(nameLocation: String, message: String) {
                        super.onAdShowed(nameLocation, message)
                        adsContainer.removeRewardedAd("ca-app-pub-0000000000000000/0000000001")
                    }

                    override fun onAdFailed(nameLocation: String, message: String) {
                        super.onAdFailed(nameLocation, message)
                        adsContainer.removeRewardedAd("ca-app-pub-0000000000000000/0000000001")
                    }
                })
        else
            onNextAction.invoke()
    }

    /**
     * AD
     * */
    private fun loadNativeAd() {
        // Gated by a pref. Either callback hands the ad and this fragment to the adapter, which
        // uses them when a page receives the POPULATE_NATIVE_AD payload.
        if (BasePrefers.prefsInstance.native_animation_charging_fullscreen) {
            BkPlusNativeAd.loadNativeAd(this,
                "ca-app-pub-0000000000000000/0000000003",
                "ca-app-pub-0000000000000000/0000000004",
                R.layout.native_full_screen,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        adapter.nativeAd = nativeAd
                        adapter.fragment = this@SetupChargingAnimationFragment
                    }
                }, object : BkPlusNativeAdHighFloorCallback() {
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdHighFloorLoaded(nativeAd)
                        adapter.nativeAd = nativeAd
                        adapter.fragment = this@SetupChargingAnimationFragment
                    }
                })
        }
    }

    /**
     * AUDIO
     * */
    private fun resumeAudio() {
        // Any IllegalStateException from start(), such as when no source has been prepared, is
        // ignored and the page stays silent.
        try {
            mediaPlayer.start()
        } catch (_: IllegalStateException) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // stop then reset returns the player to its idle state, so the same instance can take a
        // new source when the view is recreated.
        mediaPlayer.stop()
        mediaPlayer.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only here because the lazily created player belongs to the fragment and
        // outlives its views.
        mediaPlayer.release()
    }

    internal fun playAudio(url: String?) {
        // A null url is ignored and the current sound keeps playing.
        url ?: return
        // The player is only driven from the main thread: prepareAsync fetches the source in the
        // background, and reset() drops a source still preparing, so the last page selected is
        // the one heard. A sound prepared while paused waits for resumeAudio; any failure leaves
        // the page silent.
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.isLooping = true
            mediaPlayer.setOnPreparedListener {
                // The state is checked again here because preparation can finish after the
                // fragment has paused.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) it.start()
            }
            mediaPlayer.prepareAsync()
        } catch (_: Exception) {
        }
    }

    /**
     * AD LOADING
     * */
    private fun loadNativeLoading() {
        // Fills the loading placeholder when the native_loading pref is on. When it is off, or the
        // load fails, both the shimmer and the placeholder are hidden.
        if (BasePrefers.prefsInstance.native_loading) {
            activity?.let {
                Log.d("---setupCharging", "native loading loading")
                BkPlusNativeAd.loadNativeAd(
                    it,
                    "ca-app-pub-0000000000000000/0000000005",
                    R.layout.native_setup_loading,
                    object : BkPlusNativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                            addNativeAdsLoading(nativeAd)
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("---setupCharging", "native loading loads fail ${adError.message}")
                            // Reports the failure through toastDebug as well as the log before
                            // hiding the placeholder.
                            toastDebug(context, "native loading loads failed ${adError.message}")
                            removeNativeAdsLoading()
                        }
                    }
                )
            }
        } else {
            removeNativeAdsLoading()
        }
    }

    private fun addNativeAdsLoading(ad: BkNativeAd) {
        // The shimmer is stopped and hidden before the container becomes visible, so only the
        // populated ad shows.
        binding.shimmerContainerNative2.stopShimmer()
        binding.shimmerContainerNative2.visibility = View.GONE
        binding.flAdplaceholderActivity2.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            this,
            ad,
            binding.flAdplaceholderActivity2
        )
    }

    private fun removeNativeAdsLoading() {
        binding.shimmerContainerNative2.stopShimmer()
        binding.shimmerContainerNative2.visibility = View.GONE
        binding.flAdplaceholderActivity2.visibility = View.GONE
    }

    /**
     * REQUEST IGNORING BATTERY OPTIMIZATIONS
     */
    fun requestIgnoreBatteryOptimization(action: () -> Unit) {
        // An exemption that is already granted runs the action at once with no dialog.
        if (isIgnoredBatteryOptimization()) {
            action.invoke()
        } else {
            // Otherwise, dismissing the dialog raises the flag and opens the system exemption
            // request for this package, and requestLauncher handles the result. If launching
            // throws, the trace is printed and the flow stops.
            ForegroundServiceDialog.newInstance(onDismiss = {
                try {
                    showingSetupDialog = true
                    val intent = Intent(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + context?.packageName)
                    )
                    requestLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).show(childFragmentManager)
        }
    }

    private fun isIgnoredBatteryOptimization(): Boolean {
        // Requires the fragment to be attached: with a null context the non-null cast throws.
        val pm = context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(context?.packageName)
    }


    /**
     * Registered as a property initializer, because the Activity Result API must be set up before
     * the fragment reaches CREATED. RESULT_OK reruns setAnimation from the start, checking both
     * gates again. Any other result clears the flag.
     */
    private val requestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setAnimation()
            } else {
                showingSetupDialog = false
            }
        }
}
