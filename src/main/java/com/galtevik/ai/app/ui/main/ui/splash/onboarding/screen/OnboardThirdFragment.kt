/*
 * Shows a native ad on the third onboarding page. The first ad comes from a preload held in the
 * shared HomeViewModel and is read when its nativeOnboardResponded signal fires. Once any
 * response, ad or error, has been handled, gotNativeAdResponse is set, and later resumes request a
 * fresh ad through BkPlusNativeAd instead. addNativeAds and removeNativeAds end both paths: each
 * stops the shimmer and marks the response as handled. Preference flags choose whether ads show,
 * which frame size is used and whether a high-floor request is made.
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
import com.galtevik.ai.app.databinding.FragmentOnboardThirdBinding
import com.galtevik.ai.app.platform.BaseApplication
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.HomeViewModel
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.extension.toastDebug

class OnboardThirdFragment : BaseFragment<FragmentOnboardThirdBinding>() {
    /**
     * Scoped to the host activity, so a response preloaded before this page exists is still
     * available here.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Stays false until addNativeAds or removeNativeAds runs; after that it makes the preload
     * observer return early and lets reloadNativeAd run.
     */
    private var gotNativeAdResponse = false

    override fun getLayoutId(): Int = R.layout.fragment_onboard_third
    override fun setupUI() {
        super.setupUI()
        // Any value other than these two leaves both frames as the layout declares them.
        when (BasePrefers.getPrefsInstance().sizeNativeNewUser) {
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
        Log.d(this::class.java.simpleName, "onResume()")
        if (BasePrefers.getPrefsInstance()
                .native_onbroading
        ) {

            // On the first resume reloadNativeAd does nothing because no response has been handled
            // yet, so only the observer can fill the slot; on later resumes the order is reversed
            // in effect.
            reloadNativeAd()
            showNativeOnboardIfReady()
        } else {
            // INVISIBLE keeps the ad area's space, so the page layout does not shift.
            binding.frNativeAdsActivity.visibility = View.INVISIBLE
        }

    }

    override fun onStop() {
        super.onStop()
        Log.d(this::class.java.simpleName, "onStop()")
    }

    override fun onPause() {
        super.onPause()
        Log.d(this::class.java.simpleName, "onPause()")
    }

    private fun reloadNativeAd() {
        // Skipped while an app-open ad is showing, so no native request starts behind it.
        if (gotNativeAdResponse && !BaseApplication.getInstance().isShowAppOpenAd) {
            Log.d(this::class.java.simpleName, "reload native ad")
            binding.flAdplaceholderActivity.removeAllViews()
            binding.shimmerContainerNative1.startShimmer()
            binding.shimmerContainerNative1.visibility = View.VISIBLE
            activity?.let {
                // The high-floor request takes two ad unit ids and a second callback; an ad from
                // either callback goes to addNativeAds, and only the first callback reports
                // failure.
                if (BasePrefers.getPrefsInstance().native_onboarding_highfloor) {
                    BkPlusNativeAd.loadNativeAd(
                        it,
                        "ca-app-pub-0000000000000000/1111111111",
                        "ca-app-pub-0000000000000000/2222222222",
                        if (BasePrefers.getPrefsInstance().sizeNativeNewUser == "MEDIUM") R.layout.native_medium else R.layout.native_onboard,
                        object : BkPlusNativeAdCallback() {

                            override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                addNativeAds(nativeAd)
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                super.onAdFailedToLoad(error)
                                removeNativeAds()
                            }

                        },
                        object : BkPlusNativeAdHighFloorCallback() {

                            override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdHighFloorLoaded(nativeAd)
                                addNativeAds(nativeAd);toastDebug(context,"onboard 2floor: ${nativeAd.hashCode()}")
                            }

                        })
                } else {
                    BkPlusNativeAd.loadNativeAd(
                        it,
                        "ca-app-pub-0000000000000000/1111111111",
                        if (BasePrefers.getPrefsInstance().sizeNativeNewUser == "MEDIUM") R.layout.native_medium else R.layout.native_onboard,
                        object : BkPlusNativeAdCallback() {

                            override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                addNativeAds(nativeAd)
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                super.onAdFailedToLoad(error)
                                removeNativeAds()
                            }

                        }
                    )
                }
            }
        }
    }


    private fun showNativeOnboardIfReady() {
        // The emitted value is ignored and the response is read from the view model instead.
        homeViewModel.nativeOnboardResponded.observe(viewLifecycleOwner) {
            if (gotNativeAdResponse) return@observe

            // Holds either a loaded ad or a load error; any other value, such as no result yet,
            // leaves the shimmer running.
            val adResponse: Any? = homeViewModel.getNativeOnboardingAdResponse()
            when (adResponse) {
                is BkNativeAd -> {
                    addNativeAds(adResponse)
                }

                is LoadAdError -> {
                    removeNativeAds()
                }

                else -> {
                }
            }
        }
    }

    private fun addNativeAds(ad: BkNativeAd) {
        // When detached it returns without touching the binding, so gotNativeAdResponse stays
        // false and a later response can still be handled.
        if (activity == null) {
            return
        }
        gotNativeAdResponse = true

        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            activity, ad, binding.flAdplaceholderActivity
        )
    }

    /**
     * Hides the ad placeholder after a failed ad load.
     */
    private fun removeNativeAds() {
        // A failure also counts as a response, so the next resume requests a fresh ad.
        gotNativeAdResponse = true

        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.INVISIBLE
    }

}
