/*
 * Shows the first onboarding page with a native ad slot whose frame and ad layout follow the
 * sizeNativeNewUser preference. The first ad comes from the activity-scoped HomeViewModel's
 * nativeOnboard1 LiveData. Once that ad is shown or any load fails, gotNativeAdResponse is set,
 * and later resumes request a fresh ad from BkPlusNativeAd instead. addNativeAds and
 * removeNativeAds are the only places that stop the shimmer, and both mark a response as received.
 * When native_onboarding_1 is off, the ad frame is made invisible and nothing loads.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen

import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentOnboardFirstBinding
import com.galtevik.ai.app.platform.BaseApplication
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.HomeViewModel
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.toastDebug
import com.galtevik.ai.app.utils.extension.visible

class OnboardFirstFragment : BaseFragment<FragmentOnboardFirstBinding>() {
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Stays false until an ad is shown or a load fails. While false it blocks reloads, and once
     * true the LiveData observer ignores any further values.
     */
    private var gotNativeAdResponse = false

    override fun getLayoutId(): Int = R.layout.fragment_onboard_first

    override fun setupUI() {
        super.setupUI()
        // A value other than LARGE or MEDIUM leaves both frames at their layout-defined
        // visibility.
        when(BasePrefers.getPrefsInstance().sizeNativeNewUser){
            "LARGE" -> {
                binding.frameLarge.visible()
                binding.frameMedium.gone()
            }
            "MEDIUM" -> {
                binding.frameLarge.gone()
                binding.frameMedium.visible()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        Log.d(javaClass.simpleName, "onResume()")
      // reloadNativeAd runs before the observer is attached. On the first resume it returns at
      // once because no response has arrived yet, so the ViewModel's ad is shown instead.
      if(BasePrefers.getPrefsInstance().native_onboarding_1){
          reloadNativeAd()
          showNativeOnboardIfReady()
      }else{
          binding.frNativeAdsActivity.visibility = View.INVISIBLE
      }
    }

    override fun onStop() {
        super.onStop()
        Log.d(javaClass.simpleName, "onStop()")
    }

    override fun onPause() {
        super.onPause()
        Log.d(javaClass.simpleName, "onPause()")
    }

    private fun reloadNativeAd() {
        if(BasePrefers.getPrefsInstance().native_onboarding_1){
            // Also skipped while the app-open ad flag is set. Example: on the first resume
            // gotNativeAdResponse is false, so this returns before anything is cleared.
            if (!gotNativeAdResponse || BaseApplication.instance.isShowAppOpenAd) {
                return
            }
            // Clears the previous ad view and brings the shimmer back until the new load reaches
            // addNativeAds or removeNativeAds.
            binding.flAdplaceholderActivity.removeAllViews()
            binding.shimmerContainerNative1.startShimmer()
            binding.shimmerContainerNative1.visibility = View.VISIBLE
            activity?.let {
                // The high-floor path passes two ad unit ids and an extra high-floor callback. An
                // ad from either callback goes through addNativeAds into the same placeholder.
                if (BasePrefers.getPrefsInstance().native_onboarding_highfloor) {
                    Log.d(javaClass.simpleName, "reload native onboard1 2floor ad")
                    BkPlusNativeAd.loadNativeAd(
                        it,
                        "ca-app-pub-0000000000000000/2222222222",
                        "ca-app-pub-0000000000000000/3333333333",
                        if (BasePrefers.getPrefsInstance().sizeNativeNewUser=="MEDIUM") R.layout.native_medium else R.layout.native_onboard,
                        object : BkPlusNativeAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                addNativeAds(nativeAd)
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                removeNativeAds()
                            }
                        },
                        object : BkPlusNativeAdHighFloorCallback() {
                            override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {

                                super.onNativeAdHighFloorLoaded(nativeAd)
                                addNativeAds(nativeAd)
                                toastDebug(context ,  "onboard 2floor: "+nativeAd.hashCode())
                            }
                        }
                    )
                } else {
                    Log.d(javaClass.simpleName, "reload native onboard1 ad")
                    BkPlusNativeAd.loadNativeAd(
                        it,
                        "ca-app-pub-0000000000000000/2222222222",
                        if (BasePrefers.getPrefsInstance().sizeNativeNewUser=="MEDIUM") R.layout.native_medium else R.layout.native_onboard, object : BkPlusNativeAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                addNativeAds(nativeAd)
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                removeNativeAds()
                            }
                        },
                    )
                }
            }

        }
    }

    private fun showNativeOnboardIfReady() {
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // pair.first marks success and pair.second carries the ad.
        homeViewModel.nativeOnboard1.observe(viewLifecycleOwner) { pair ->
            if (!gotNativeAdResponse) {
                if (pair.first) {
                    // If first is true but the ad is null, nothing changes and the shimmer keeps
                    // running.
                    pair.second?.let { addNativeAds(it) }
                } else {
                    removeNativeAds()
                }
            }
        }
    }


    private fun addNativeAds(nativeAd: BkNativeAd) {
        // A callback that arrives after the fragment lost its activity changes nothing, and
        // gotNativeAdResponse keeps its previous value.
        if (activity == null) {
            return
        }
        gotNativeAdResponse = true
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(requireActivity(), nativeAd, binding.flAdplaceholderActivity)
    }

    private fun removeNativeAds() {
        // A failure also counts as a response, so the next resume tries a fresh load rather than
        // waiting on the ViewModel.
        gotNativeAdResponse = true
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.INVISIBLE
    }

}
