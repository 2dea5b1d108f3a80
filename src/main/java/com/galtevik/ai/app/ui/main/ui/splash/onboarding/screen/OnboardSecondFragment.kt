/*
 * Shows a native ad on the second onboarding page, with its frame sized by a stored preference. On
 * each resume, when the onboarding native flag is on, it asks for a fresh ad and also observes a
 * shared activity-scoped view model for an ad response kept there. Both paths end in addNativeAds
 * or removeNativeAds. These stop the shimmer placeholder and set gotNativeAdResponse, the state
 * that decides whether a reload runs and whether the kept response is still applied.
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
import com.galtevik.ai.app.databinding.FragmentOnboardSecondBinding
import com.galtevik.ai.app.platform.BaseApplication
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.HomeViewModel
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.toastDebug
import com.galtevik.ai.app.utils.extension.visible

class OnboardSecondFragment : BaseFragment<FragmentOnboardSecondBinding>() {
    private val homeViewModel: HomeViewModel by activityViewModels()
    override fun getLayoutId() = R.layout.fragment_onboard_second

    /**
     * Becomes true once any ad result, success or failure, has been handled. It lets later resumes
     * reload and makes the observer ignore the kept response.
     */
    private var gotNativeAdResponse = false

    override fun setupUI() {
        super.setupUI()
        // Any value other than exactly "LARGE" or "MEDIUM" leaves both frames as the layout
        // defines them.
        val sizeNative = BasePrefers.prefsInstance.sizeNativeNewUser
        if (sizeNative == "LARGE") {
            binding.frameLarge.visible()
            binding.frameMedium.gone()
        } else if (sizeNative == "MEDIUM") {
            binding.frameLarge.gone()
            binding.frameMedium.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(javaClass.simpleName, "onResume()")
        // INVISIBLE rather than gone, so the ad container still takes its layout space when native
        // ads are off.
        if (BasePrefers.prefsInstance.native_onbroading) {
            reloadNativeAd()
            // The order matters on the first resume. Here reloadNativeAd does nothing because
            // gotNativeAdResponse is still false, so the observer below supplies the first ad.
            showNativeOnboardIfReady()
        } else {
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
        // Reloads only after an earlier result has been handled, and not while an app-open ad is
        // flagged as showing.
        if (gotNativeAdResponse && !BaseApplication.instance.isShowAppOpenAd) {
            Log.d(javaClass.simpleName, "reload native ad")
            // Clears the previously populated ad view, then shows the shimmer until a callback
            // answers.
            binding.flAdplaceholderActivity.removeAllViews()
            binding.shimmerContainerNative1.startShimmer()
            binding.shimmerContainerNative1.visibility = View.VISIBLE
            activity?.run {
                // The high-floor path passes two ad unit ids and an extra high-floor callback. An
                // ad delivered by either callback goes to addNativeAds.
                if (BasePrefers.prefsInstance.native_onboarding_highfloor) {
                    // The ad layout is native_medium only when the size preference is exactly
                    // "MEDIUM"; any other value uses native_onboard.
                    BkPlusNativeAd.loadNativeAd(
                        this,
                        "ca-app-pub-0000000000000000/0000000000",
                        "ca-app-pub-0000000000000000/0000000001",
                        if (BasePrefers.prefsInstance.sizeNativeNewUser == "MEDIUM") R.layout.native_medium else R.layout.native_onboard,
                        object : BkPlusNativeAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                addNativeAds(nativeAd)
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                super.onAdFailedToLoad(error)
                                removeNativeAds()
                            }
                        }, object : BkPlusNativeAdHighFloorCallback() {
                            override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdHighFloorLoaded(nativeAd)
                                addNativeAds(nativeAd)
                                context.toastDebug("onboard 2floor: " + nativeAd.hashCode())
                            }
                        })

                } else {
                    BkPlusNativeAd.loadNativeAd(
                        this,
                        "ca-app-pub-0000000000000000/0000000000",
                        if (BasePrefers.prefsInstance.sizeNativeNewUser == "MEDIUM") R.layout.native_medium else R.layout.native_onboard,
                        object : BkPlusNativeAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                addNativeAds(nativeAd)
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                super.onAdFailedToLoad(error)
                                removeNativeAds()
                            }
                        })
                }
            }
        }
    }

    private fun showNativeOnboardIfReady() {
        homeViewModel.nativeOnboardResponded.observe(viewLifecycleOwner) {
            if (gotNativeAdResponse) {
                return@observe
            }

            // Only a BkNativeAd or a LoadAdError is acted on. Any other value leaves the shimmer
            // running and gotNativeAdResponse false, so a later emission can still be applied.
            val adResponse = homeViewModel.getNativeOnboardingAdResponse()
            if (adResponse is BkNativeAd) {
                addNativeAds(adResponse)
            } else if (adResponse is LoadAdError) {
                removeNativeAds()
            }
        }
    }

    private fun addNativeAds(bkNativeAd: BkNativeAd) {
        // If the fragment has no activity, it returns before setting the flag, so the ad is not
        // marked as handled.
        val activity = activity ?: return
        gotNativeAdResponse = true
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            activity,
            bkNativeAd,
            binding.flAdplaceholderActivity
        )
    }

    /**
     * A failure also counts as a handled response, so the next resume requests a fresh ad. The
     * placeholder becomes INVISIBLE and keeps its space.
     */
    private fun removeNativeAds() {
        gotNativeAdResponse = true
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.INVISIBLE
    }
}
