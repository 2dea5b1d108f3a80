/*
 * Shows the completion screen after setup, records a tracking event and fills a native ad slot.
 * When opened with a true RATE argument, it leaves a flag in the home destination's saved state so
 * home can show a rate prompt. The confirm button leaves a second flag and pops back to home,
 * while the back icon pops one step. The ad loads on every onStart when the preference allows it;
 * a loaded ad replaces the shimmer, and a failure or a disabled preference hides both.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup

import android.view.View

import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentSuccessBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.trackAdjustEvent
import com.galtevik.ai.app.utils.extension.findNavControllerSafely

class SuccessFragment : BaseFragment<FragmentSuccessBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_success
    }

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking("bb001_native_success")
        trackAdjustEvent(AdjustEventToken.bb001_native_success)

        showPopUpRate()
    }

    private fun showPopUpRate() {
        // A missing argument or a missing bundle counts as false.
        val rate = arguments?.getBoolean("RATE") ?: false
        if (rate) {
            // getBackStackEntry throws when home is not on the back stack; that case is ignored
            // and no flag is set.
            try {
                findNavControllerSafely()?.getBackStackEntry(R.id.homeNavFragment)
                    ?.savedStateHandle?.set(
                        "KEY_SHOW_POPUP_RATE", true
                    )
            } catch (_: Exception) {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so returning to the fragment requests a new ad.
        loadNativeAd()
    }

    override fun setupListener() {
        super.setupListener()
        binding.gotItButton.setOnClickListener {

            try {
                findNavControllerSafely()?.getBackStackEntry(R.id.homeNavFragment)
                    ?.savedStateHandle?.set(
                        "KEY_SUCCESS_SET_ANIMATION", true
                    )
            } catch (_: Exception) {
            }
            // Pop back to home, keeping home on the back stack
            findNavControllerSafely()
                ?.popBackStack(R.id.homeNavFragment, false)
        }

        // Uses the single-click helper, unlike the confirm button, and pops only the current
        // destination.
        binding.imgBack.setOnSingleClickListener {
            findNavControllerSafely()?.popBackStack()
        }
    }

    // Load native ads
    private fun loadNativeAd() {
        // The preference switch decides whether an ad is requested at all.
        if (BasePrefers.getPrefsInstance().native_success) {
            BkPlusNativeAd.loadNativeAd(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.native_onboard,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAd(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAds()
                    }
                })
        } else {
            removeNativeAds()
        }
    }

    /**
     * Stops and hides the shimmer placeholder before showing the container the ad is populated
     * into.
     */
    private fun addNativeAd(ad: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(this, ad, binding.flAdplaceholderActivity)
    }

    private fun removeNativeAds() {
        binding.apply {
            shimmerContainerNative1.stopShimmer()
            shimmerContainerNative1.visibility = View.GONE
            flAdplaceholderActivity.visibility  = View.GONE
        }
    }

}
