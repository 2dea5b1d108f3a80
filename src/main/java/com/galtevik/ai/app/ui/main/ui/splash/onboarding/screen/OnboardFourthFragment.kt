/*
 * Shows a native ad on the fourth onboarding page and keeps a shared queue of onboarding ads
 * topped up. setupUI picks the large or medium frame from a saved preference. On each resume, if
 * onboarding native ads are enabled, the fragment observes the container's response signal and
 * shows the first ad it can take from the queue. A refill load can then run, which puts new ads
 * back into the container rather than showing them. The gotNativeAdResponse flag blocks refills
 * until an ad has been shown.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen

import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ads.AdsContainer
import com.galtevik.ai.app.databinding.FragmentOnboardFourthBinding
import com.galtevik.ai.app.platform.BaseApplication
import com.galtevik.ai.app.ui.main.HomeViewModel
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.toastDebug
import com.galtevik.ai.app.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardFourthFragment : Hilt_OnboardFourthFragment<FragmentOnboardFourthBinding>(){

    /**
     * Shared ad store: this fragment both takes ads from it and puts reloaded ads back into it.
     */
    @Inject
    lateinit var adsContainer: AdsContainer
    private val homeViewModel : HomeViewModel by activityViewModels()
    override fun getLayoutId() = R.layout.fragment_onboard_fourth

    override fun setupUI() {
        super.setupUI()
        // Only "LARGE" and "MEDIUM" are handled, so any other value leaves both frames at their
        // layout defaults.
        when(BasePrefers.prefsInstance.sizeNativeNewUser){
            "LARGE" ->{
                binding.frameLarge.visible()
                binding.frameMedium.gone()
            }
            "MEDIUM" ->{
                binding.frameLarge.gone()
                binding.frameMedium.visible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(javaClass.simpleName, "onResume()")
        val nativeOnboardingEnabled = BasePrefers.prefsInstance.native_onbroading
        if (nativeOnboardingEnabled) {
            showNativeOnboardFromContainerAds()
        } else {
            // INVISIBLE rather than gone keeps the ad area's space, so the page layout does not
            // shift when ads are off.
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

    /**
     * Kept so the next resume can remove the old observer before adding a new one; without this,
     * each resume would add another observer.
     */
    private var nativeAdObserver: Observer<Boolean>? = null

    private fun showNativeOnboardFromContainerAds() {
        // Runs on each response signal. If the container holds no ad yet, it returns early and
        // stays registered for the next signal, until the next resume replaces it.
        nativeAdObserver?.let { adsContainer.nativeOnboardResponded.removeObserver(it) }
        nativeAdObserver = Observer {
            // An empty queue ends this run quietly, and the observer waits for the next signal.
            val nativeAd = adsContainer.getNativeOnboard() ?: return@Observer
            addNativeAds(nativeAd)
            // Tops up the shared queue when fewer than two ads remain, leaving the shown ad in place.
            // addNativeAds has just set gotNativeAdResponse, so the reload guard passes.
            if (adsContainer.onboardQueueSize < 2) {
                reloadNativeAd()
            }

            // After one ad is shown the observer removes itself, so each resume shows at most one
            // ad.
            nativeAdObserver?.let {
                adsContainer.nativeOnboardResponded.removeObserver(it)
            }
        }
        // Tied to the view's lifecycle, so the observer also goes away when the view is destroyed;
        // the reference was assigned just above.
        adsContainer.nativeOnboardResponded.observe(viewLifecycleOwner, nativeAdObserver!!)
    }

    /**
     * Becomes true only in addNativeAds and is never reset, so it stays true for the rest of the
     * fragment's life.
     */
    private var gotNativeAdResponse = false
    private fun reloadNativeAd() {
        // Skipped while an app-open ad is showing, and until an ad has been shown.
        if (gotNativeAdResponse && !BaseApplication.instance.isShowAppOpenAd) {
            Log.d(javaClass.simpleName, "reload native ad")
            // A detached fragment starts no load.
            if (activity != null) {
                BkPlusNativeAd.loadNativeAd(
                    activity,
                    "YOUR_NATIVE_ONBOARD_AD_UNIT_ID_1",
                    "YOUR_NATIVE_ONBOARD_AD_UNIT_ID_2",
                    if (BasePrefers.prefsInstance.sizeNativeNewUser == "MEDIUM") R.layout.native_medium else R.layout.native_onboard,
                    object :  BkPlusNativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            // The loaded ad is stored in the container, not shown here.
                            adsContainer.saveNativeOnboard(nativeAd)
                        }

                    },
                    object : BkPlusNativeAdHighFloorCallback() {
                        // A high-floor ad can arrive besides the normal one and joins the same
                        // queue.
                        override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdHighFloorLoaded(nativeAd)
                            adsContainer.saveNativeOnboard(nativeAd)
                            context.toastDebug("native onboard 2floor: ${nativeAd.hashCode()}")
                        }

                    }
                )
            }
        }
    }

    private fun addNativeAds(ad: BkNativeAd) {
        // When detached, it returns before setting the flag, so refills stay blocked.
        if (activity == null) {
            return
        }
        gotNativeAdResponse = true

        binding.frNativeAdsActivity.visibility = View.VISIBLE
        // The shimmer is stopped and hidden before the placeholder is shown, so the two never
        // overlap.
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE

        // Fills the placeholder frame with the ad's views.
        BkPlusNativeAd.populateNativeAd(
            activity,
            ad,
            binding.flAdplaceholderActivity
        )
    }
}
