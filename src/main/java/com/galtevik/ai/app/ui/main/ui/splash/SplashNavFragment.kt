/*
 * Fills the splash screen's native ad slot from the activity-scoped HomeViewModel and keeps the
 * app-open ad from showing on resume. setupUI turns the resume ad off and starts observing
 * nativeSplash; each pair's first value chooses between showing the ad in its second value or
 * hiding the slot. onResume turns the resume ad off again every time the fragment returns.
 */
package com.galtevik.ai.app.ui.main.ui.splash

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ads.AdsContainer
import com.galtevik.ai.app.databinding.FragmentSplashNavBinding
import com.galtevik.ai.app.ui.main.HomeViewModel
import com.galtevik.ai.app.utils.extension.toastDebug
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashNavFragment : Hilt_SplashNavFragment<FragmentSplashNavBinding>() {
    @Inject
    lateinit var adsContainer: AdsContainer
    /**
     * Scoped to the host activity, so this fragment observes the same nativeSplash value as other
     * users of that activity's HomeViewModel.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()


    override fun getLayoutId(): Int = R.layout.fragment_splash_nav

    override fun setupUI() {
        BkPlusAppOpenAdManager.disableAdResume()
        showNativeSplashIfReady()
    }

    private fun showNativeSplashIfReady() {
        homeViewModel.nativeSplash.observe(viewLifecycleOwner) {
            // A null value is skipped, so the shimmer keeps running until a real result arrives.
            it ?: return@observe
            if (it.first) {
                addNativeAds(it.second)
            } else {
                removeNativeAds()
            }
        }
    }

    private fun addNativeAds(ad: BkNativeAd?) {
        // Returns when the fragment is detached, so requireActivity below cannot throw.
        activity ?: return
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            activity = requireActivity(),
            ad,
            binding.flAdplaceholderActivity
        )
    }

    private fun removeNativeAds() {
        context.toastDebug("native splash fail")
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        BkPlusAppOpenAdManager.disableAdResume()
    }
}
