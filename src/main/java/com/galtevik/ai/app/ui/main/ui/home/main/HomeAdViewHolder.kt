/*
 * Binds the home list's native ad row. A shimmer placeholder stays up until both an ad and a
 * fragment are supplied. Then the shimmer is stopped and hidden, and BkPlusNativeAd renders the ad
 * into the placeholder frame. hide and show toggle the outer frame separately from that state.
 */
package com.galtevik.ai.app.ui.main.ui.home.main

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.galtevik.ai.app.databinding.LayoutHomeAdsBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter.BaseViewHolder
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible

class HomeAdViewHolder(override val binding: LayoutHomeAdsBinding) : BaseViewHolder<ViewDataBinding>(
    binding
) {

    fun populateNativeAd(fragment: Fragment?, nativeAd : BkNativeAd?) {
        // Without both an ad and a fragment the shimmer placeholder stays on screen
        nativeAd?.let {
            fragment?.let { frag ->
                binding.shimmerContainerNative1.gone()
                binding.shimmerContainerNative1.stopShimmer()
                binding.flAdplaceholderActivity.visible()
                BkPlusNativeAd.populateNativeAd(
                    frag,
                    it,
                    binding.flAdplaceholderActivity
                )
            }

        } ?:let {
            binding.shimmerContainerNative1.visible()
            binding.shimmerContainerNative1.startShimmer()
            binding.flAdplaceholderActivity.gone()
        }
    }

    fun hide(){
        binding.frNativeAdsActivity.gone()
    }

    fun show(){
        binding.frNativeAdsActivity.visible()
    }

}
