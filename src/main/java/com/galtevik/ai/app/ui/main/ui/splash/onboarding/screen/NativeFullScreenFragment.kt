/*
 * Shows a full-screen native ad during onboarding, taking it from the injected AdsContainer and
 * then refilling that container. On each resume, if the container reports at least one ad, one is
 * taken and rendered. A new load starts only when the container count is then zero and the
 * onboarding native preference is on, and the loaded ad is added to the container for a later
 * resume. Rendering waits 200 ms on the main thread, so the shimmer stays visible until then.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.bumptech.glide.Glide
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ads.AdsContainer
import com.galtevik.ai.app.databinding.FragmentNativeFullScreenBinding
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.toastDebug
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NativeFullScreenFragment : Hilt_NativeFullScreenFragment<FragmentNativeFullScreenBinding>() {
    @Inject
    lateinit var adsContainer: AdsContainer
    override fun getLayoutId(): Int = R.layout.fragment_native_full_screen
    override fun setupUI() {
        super.setupUI()
        // Glide plays the swipe hint animation in the gif view, whether or not an ad is available.
        Glide.with(binding.gif.context).load(R.drawable.ic_swipe).into(binding.gif)
    }

    override fun onResume() {
        super.onResume()
        // When the container is empty nothing is shown and no load is started from here, so the
        // shimmer keeps running.
        if(adsContainer.sizeNativeFullScreen>0){
           val nativeAd = adsContainer.getNativeFullScreen()
            if (nativeAd != null) {
                populateNativeAd(nativeAd )
                // A refill is tried only after an ad was obtained. reloadNativeFullScreen still
                // skips the load unless the container count has dropped to zero.
                reloadNativeFullScreen()
            }
        }
    }

    private fun reloadNativeFullScreen(){
        if (adsContainer.sizeNativeFullScreen == 0 && BasePrefers.getPrefsInstance().native_onbroading) {
            BkPlusNativeAd.loadNativeFullScreen(
                this,
                "ca-app-pub-0000000000000000/1111111111",
                R.layout.native_full_screen,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        toastDebug(context,"normal native ")
                        adsContainer.addNativeFullScreen(nativeAd)

                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.d("dkaosdksa", "onAdHighFloorImpression")

                    }
                }
            )

        }

    }

    private fun populateNativeAd(nativeAd: BkNativeAd) {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.shimmerContainerNative1.stopShimmer()
            binding.shimmerContainerNative1.visibility = View.GONE
            binding.flAdplaceholderActivity.visibility = View.VISIBLE
            binding.frNativeAdsActivity.visibility = View.VISIBLE
            BkPlusNativeAd.populateNativeAd(
                this,
                nativeAd,
                binding.flAdplaceholderActivity
            )
        }, 200)

    }

}
