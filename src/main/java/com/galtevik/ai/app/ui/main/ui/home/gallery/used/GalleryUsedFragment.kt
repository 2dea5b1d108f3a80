/*
 * Shows a two-column grid of the items held by GalleryUsedViewModel, together with a selection
 * mode for deleting them, an add button, and ads. List updates flow from viewModel.dataList into
 * UsedAdapter, which also toggles the empty-state view and may request a native ad. Selection
 * state travels both ways through activity-scoped SharedViewModel LiveData: observers push
 * checkbox, choose-all and delete-button state into the adapter, and adapter callbacks push the
 * selection back out. Tapping an item may first show an interstitial, then opens the setup screen
 * with that item. The add button asks for permission when media access is missing, then finishes
 * through a navigation result.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ads.bkplus_ads.core.callback.BkPlusAdmobInterstitialCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusInterstitialAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentGalleryUsedBinding
import com.galtevik.ai.app.ui.main.ui.home.HomeNavFragmentDirections
import com.galtevik.ai.app.ui.main.ui.home.gallery.GalleryFragment
import com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment.SetupFragment
import com.galtevik.ai.app.ui.main.ui.permissions.Permission
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.resetInterCoolDown
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.trackAdjustEvent
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.getNavigationResult
import com.galtevik.ai.app.utils.extension.observeOnce
import com.galtevik.ai.app.utils.extension.toastDebug
import com.galtevik.ai.app.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryUsedFragment :
    Hilt_GalleryUsedFragment<FragmentGalleryUsedBinding>() {
    override fun getLayoutId() = R.layout.fragment_gallery_used

    companion object {
        /**
         * Kept in the companion, so one counter is shared by every instance and survives view
         * recreation. Starting at 1 makes the first item tap after process start go through the ad
         * path.
         */
        var step = 1
        fun newInstance() = GalleryUsedFragment().apply { arguments = Bundle() }
    }


    /**
     * Activity-scoped, so the list and its deletions are shared with other fragments of the same
     * activity.
     */
    val viewModel by activityViewModels<GalleryUsedViewModel>()

    private val sharedViewModel by activityViewModels<SharedViewModel>()

    private var adapter: UsedAdapter? = null
    /**
     * On API 33 and above only READ_MEDIA_IMAGES is needed; older versions need both storage
     * permissions, but only the first entry is handed to the permission screen.
     */
    val permission = Permission(
        nameText = R.string.access_media,
        descriptionMessage = R.string.allow_access_to_device_s_gallery_to_upload_media_when_needed,
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        },
        resImage = R.drawable.ic_access_media,
    )

    /**
     * Holds navigation deferred until the permission screen reports back. executeAction resets it
     * to a no-op, so a second result cannot navigate twice.
     */
    private var action: () -> Unit = {}
    private var nativeAd: BkNativeAd? = null
    private fun executeAction() {
        action()
        action = {}
    }

    override fun setupListener() {
        binding.imgAdd.setOnSingleClickListener {
            TrackingManager.tracking("bb001_gallery_plus_click", Bundle())
            AdjustEventToken.bb001_gallery_plus_click.trackAdjustEvent()
            if (permission.isPermissionGranted(context)) {
                navigateToDestination(R.id.photoPickerFragment)
            } else {
                // Stored before leaving, because the permission screen returns through the
                // PERMISSION_RESULT navigation result, not through a callback here.
                action = {
                    navigateToDestination(R.id.photoPickerFragment)
                }
                findNavControllerSafely()?.navigate(
                    HomeNavFragmentDirections.openPermissions().apply {
                        setFlowSplash(false)
                        setRequiredPermission(permission.permissions.firstOrNull())
                        // The class name is the key that the result observer in setupUI compares
                        // against.
                        setOpenFrom(this@GalleryUsedFragment.javaClass.name)
                    }
                )

            }
        }
        // GalleryFragment.refresh is shared static LiveData. It is reset after reloading, so a new
        // view observing the same true value does not reload again.
        GalleryFragment.refresh.observe(viewLifecycleOwner){
            if (it){
                viewModel.getAll()
                GalleryFragment.refresh.postValue(false)
            }
        }

        sharedViewModel.showDeleteButton.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow == true) {
                binding.btnDelete1.visibility = View.VISIBLE
            } else {
                binding.btnDelete1.visibility = View.GONE
                // Hiding the delete button also clears the selection, so stale ticks don't
                // reappear the next time selection mode opens.
                adapter?.unChooseAll()
            }
        }
        sharedViewModel.turnonCheckBox.observe(viewLifecycleOwner) { checkBox ->
            adapter?.checkBox = checkBox
        }
        sharedViewModel.allChoosing.observe(viewLifecycleOwner) {
            // Only the page on screen acts: this list holds every row, and "choose all" on the
            // uploaded page must not tick the rows that page does not show.
            if (!isResumed) return@observe
            if (it) {
                adapter?.chooseAll()
            } else {
                adapter?.unChooseAll()
            }
        }
        // Each tick or untick recomputes the delete and choose-all state from the adapter's items.
        adapter?.setItemSelectionChangeListener(object : UsedAdapter.OnItemSelectionChangeListener {
            override fun onItemSelectionChanged() {
                updateDeleteButtonVisibility()
            }
        })

        binding.btnDelete1.setOnSingleClickListener {
            viewModel.deleteSelectedItems()
            // Tells GalleryFragment, through its shared menuClick LiveData, that a delete was
            // done.
            GalleryFragment.menuClick.postValue(true)
        }

        sharedViewModel.hideFloatBtn.observe(viewLifecycleOwner) {
            if (it == true) binding.imgAdd.gone() else binding.imgAdd.visible()
        }
    }

    override fun setupUI() {
        // Item taps are wrapped in checkStep, so every second tap may show an interstitial before
        // navigating. The tapped entity is passed to the setup screen under the "entity" key. A
        // failed navigation is only logged.
        adapter = UsedAdapter().apply {
            click = {
                checkStep {
                    try {
                        val bundle = Bundle()
                        bundle.putParcelable("entity",it )
                        navigateToDestination(R.id.fragmentSetup , bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // A long press asks the shared view model to enter select-all mode instead of opening the
        // item.
        adapter?.longClick = {
            sharedViewModel.selectAll.postValue(true)
        }
        // The delete button label is formatted with the current selected count, e.g. 3 selected
        // fills the deletebtn string with 3.
        adapter?.onSelectedCountChanged = {
            binding.btnDelete1.text =
                resources.getString(
                    R.string.deletebtn,
                    it
                )
        }
        binding.rcvListPhoto.layoutManager = GridLayoutManager(context, 2)
        binding.rcvListPhoto.adapter = adapter
        viewModel.dataList.observe(viewLifecycleOwner) { entities ->
            adapter?.updateItems(entities)
            sharedViewModel.onDataChanges.postValue(true)
            binding.noDataUsed.visibility =
                if (!entities.isNullOrEmpty()) View.GONE else View.VISIBLE
            // No native ad is requested while the list has fewer than three items.
            if (entities.size >= 3 && nativeAd == null) {
                loadNativeAd()
            }
        }

        // observeOnce with the class-name check means only a result addressed to this fragment
        // runs the pending action.
        getNavigationResult<String>("PERMISSION_RESULT")?.observeOnce(viewLifecycleOwner) { result ->
            if (result == javaClass.name) {
                executeAction()
            }
        }
    }

    /**
     * anySelected is null when the adapter is null, and that null is written to showDeleteButton;
     * its observer treats it as hidden. With items [selected, unselected], the delete button shows
     * and choose-all is set false.
     */
    private fun updateDeleteButtonVisibility() {
        val anySelected = adapter?.items?.any { it.isSelected }
        sharedViewModel.showDeleteButton.value = anySelected
        // Choose-all state is only updated in checkbox mode. all() returns true on an empty list.
        if (adapter?.checkBox == true) {
            sharedViewModel.showChooseAllBtn.value =
                adapter?.items?.all { it.isSelected } ?: false
        }
    }

    // Every other click goes through an interstitial ad before running the action.
    private fun checkStep(action: () -> Unit) {
        step += 1
        // Trace from step 1: the first tap makes it 2, so the ad path is taken; the second makes
        // it 3 and runs directly; the third makes it 4 and takes the ad path again.
        if (step % 2 == 0) {
            loadAndShowInterIcon { action() }
        } else {
            action()
        }
    }

    private fun loadAndShowInterIcon(action: () -> Unit) {
        // The eligibility event is logged on every call, even when the preference below turns ads
        // off and the action runs directly.
        AppsFlyerLib.getInstance().logEvent(context, "af_inters_ad_eligible", mutableMapOf())
        if (BasePrefers.getPrefsInstance().intersitial_icon) {
            activity?.let {
                // The first callback handles the regular unit and the second handles the high
                // unit. In both, the action runs in onAdShowed, so navigation starts as the ad
                // appears, not after it closes.
                BkPlusInterstitialAd.showAdInterstitial(
                    it,
                    "YOUR_INTER_AD_UNIT_ID",
                    "YOUR_INTER_HIGH_AD_UNIT_ID",
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onAdDismissed(tag: String, message: String) {
                            super.onAdDismissed(tag, message)
                            // After dismissal, SetupFragment is flagged that it was reached
                            // through an interstitial, and the cooldown restarts.
                            SetupFragment.isFromInterAd = true
                            resetInterCoolDown()
                        }

                        override fun onAdFailed(tag: String, errorMessage: String) {
                            super.onAdFailed(tag, errorMessage)
                            context.toastDebug("inter icon failed $errorMessage")
                            // When the first callback reports a failure, the action still runs, so
                            // the tap is not lost.
                            action()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "af_inters_api_called", mutableMapOf())
                        }

                        override fun onAdShowed(tag: String, message: String) {
                            super.onAdShowed(tag, message)
                            action()
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "af_inters_displayed", mutableMapOf())
                        }
                    },
                    object : BkPlusAdmobInterstitialCallback() {
                        override fun onAdDismissed(tag: String, message: String) {
                            super.onAdDismissed(tag, message)
                            SetupFragment.isFromInterAd = true
                            resetInterCoolDown()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "af_inters_api_called", mutableMapOf())
                        }

                        override fun onAdShowed(tag: String, message: String) {
                            super.onAdShowed(tag, message)
                            action()
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "af_inters_displayed", mutableMapOf())
                        }
                    })
            }
        } else {
            action()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the view, so a new view starts without an ad reference.
        nativeAd = null
    }

    /**
     * Both the regular and high-floor results go into the adapter. A failed regular load removes
     * the ad slot from the list.
     */
    private fun loadNativeAd() {
        BkPlusNativeAd.loadNativeAd(
            this,
            "YOUR_NATIVE_AD_UNIT_ID",
            "YOUR_NATIVE_HIGH_AD_UNIT_ID",
            R.layout.native_list_home,
            object : BkPlusNativeAdCallback() {
                override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    adapter?.populateNativeAd(this@GalleryUsedFragment, nativeAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    adapter?.removeNativeAd()
                }
            },
            object : BkPlusNativeAdHighFloorCallback() {
                override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                    super.onNativeAdHighFloorLoaded(nativeAd)
                    adapter?.populateNativeAd(this@GalleryUsedFragment, nativeAd)
                }
            },
        )
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen clears every selection, so items are not left ticked when the user
        // comes back.
        adapter?.unChooseAll()

    }
}
