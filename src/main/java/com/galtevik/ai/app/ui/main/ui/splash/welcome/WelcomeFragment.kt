/*
 * Runs the welcome screen, where the user picks categories, a native ad is shown, and Continue
 * moves on to the permissions screen. setupUI picks the ad frame size, starts the ad, builds the
 * adapter and observes the shared category list, while setupListener lets Continue act only when
 * something is selected. The ad comes either from the activity-scoped HomeViewModel or, on later
 * starts, from a fresh load. Both paths end in addNativeAd or removeNativeAds. listCategory
 * collects clicked categories and is read only when navigating.
 */
package com.galtevik.ai.app.ui.main.ui.splash.welcome

import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ads.bkplus_ads.core.adjust_sdk.AdjustTracking
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.api.entity.Category
import com.galtevik.ai.app.databinding.FragmentWelcomeBinding
import com.galtevik.ai.app.ui.main.HomeViewModel
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.api.DataViewModel
import com.galtevik.ai.app.utils.api.HomeSection
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.trackAdjustEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment: Hilt_WelcomeFragment<FragmentWelcomeBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_welcome
    private val viewModel: WelcomeViewModel by viewModels()
    private val sharedViewModel: DataViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    private lateinit var adapter: WelcomeAdapter
    private var listCategory: ArrayList<Category>? = null
    private var listHomeSection: ArrayList<HomeSection>? = null

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking("bb001_welcome")
        AdjustEventToken.bb001_welcome.trackAdjustEvent()
        val size = BasePrefers.prefsInstance.sizeNativeNewUser
        // Only LARGE and MEDIUM switch the frames; any other value leaves both frames as the
        // layout defines them.
        if (size == "LARGE") {
            binding.frameLarge.visible()
            binding.frameMedium.gone()
        } else if (size == "MEDIUM") {
            binding.frameLarge.gone()
            binding.frameMedium.visible()
        }
        listCategory = ArrayList()
        listHomeSection = ArrayList()
        showNativeAdWelcome()

        adapter = WelcomeAdapter().apply {
            setOnItemClickListener { category ->
                if (context != null) {
                    // The button's visibility follows the adapter's own selection state, not
                    // listCategory.
                    binding.tvContinue.isVisible = adapter.hasSelectedItem()
                    // Toggles membership: remove returns false when the category is absent, so it
                    // is added. A second click on the same category removes it again.
                    if (listCategory?.remove(category) == false) listCategory?.add(category)
                }
            }
        }
        // Each emission replaces the adapter data, so the list follows the shared DataViewModel.
        sharedViewModel.listCategory.observe(viewLifecycleOwner){
            adapter.updateData(it)
        }
        binding.rv.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // reloadNative starts false, so the first onStart skips the reload and each later start
        // loads a new ad.
        if (reloadNative) {
            reloadNativeAd()
        }
        reloadNative = true
    }
    private fun showNativeAdWelcome() {
        if (BasePrefers.prefsInstance.native_welcome) {
            homeViewModel.nativeWelcome.observe(viewLifecycleOwner) {
                // Values that are neither an ad nor an error leave the views unchanged, so the
                // shimmer keeps running.
                when (it) {
                    is BkNativeAd -> {
                        addNativeAd(it)
                    }

                    is LoadAdError -> {
                        removeNativeAds()
                    }
                }
            }
        } else {
            removeNativeAds()
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.tvContinue.setOnClickListener {
            // Clicks do nothing until at least one item is selected.
            if(adapter.hasSelectedItem()) {
                TrackingManager.tracking("bb001_welcome_next")
                AdjustTracking.trackingRevenue(AdjustEventToken.bb001_welcome_next.token)
                gotoPermissions()
            }
        }
    }

    private fun gotoPermissions() {
        // doneWelcome is stored before the categories are handed to the view models and the screen
        // navigates away.
        BasePrefers.prefsInstance.doneWelcome = true
        listCategory?.let { viewModel.setCategory(it) }
        sharedViewModel.transformDataWelcome()
        // If no NavController is found, the safe call skips navigation, but the preferences and
        // view model updates above have already run.
        findNavControllerSafely()?.navigate(WelcomeFragmentDirections.openPermissions().apply {
            setFlowSplash(true)
        })
    }
    private var reloadNative = false
    private fun reloadNativeAd() {
        if (BasePrefers.prefsInstance.native_welcome) {
            Log.d(javaClass.simpleName, "reload native ad")
            // Clears the previous ad view so the shimmer shows while the new ad loads.
            binding.flAdplaceholderActivity.removeAllViews()
            binding.shimmerContainerNative1.startShimmer()
            binding.shimmerContainerNative1.visible()
            BkPlusNativeAd.loadNativeAd(
                this@WelcomeFragment,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                if (BasePrefers.prefsInstance.sizeNativeNewUser == "MEDIUM") R.layout.native_medium else R.layout.native_onboard,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAd(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAds()
                    }
                }
            )
        } else removeNativeAds()
    }

    /**
     * Hides the shimmer and reveals the placeholder before the ad is populated into it.
     */
    private fun addNativeAd(nativeAd: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.gone()
        binding.flAdplaceholderActivity.visible()
        BkPlusNativeAd.populateNativeAd(this, nativeAd, binding.flAdplaceholderActivity)
    }

    /**
     * Hides only the shimmer and the placeholder; frameLarge and frameMedium keep their
     * visibility.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.gone()
        binding.flAdplaceholderActivity.gone()
    }
}
