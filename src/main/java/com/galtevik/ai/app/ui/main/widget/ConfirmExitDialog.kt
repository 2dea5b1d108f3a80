/*
 * Shows an exit confirmation dialog that reports a Yes tap to an optional listener and, when a
 * preferences flag allows it, fills a placeholder with a native ad. setupUI makes the dialog
 * non-cancelable and wires both buttons, and onStart then either starts the ad load or hides the
 * ad frame. The load takes a normal callback and a high-floor callback. A loaded ad from either
 * callback goes through addNativeAd, while a failed normal load goes to removeNativeAds. Both of
 * these first stop the shimmer placeholder.
 */
package com.galtevik.ai.app.ui.main.widget

import android.view.View
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.LayoutDialogExitBinding
import com.galtevik.ai.app.platform.BaseDialogFragment
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.setOnSingleClickListener

class ConfirmExitDialog : BaseDialogFragment<LayoutDialogExitBinding>() {

    override fun setupUI() {
        super.setupUI()
        // With this off, back presses and outside taps do not close the dialog, so only the two
        // buttons end it.
        isCancelable = false
        setupEvent()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the dialog comes back to the foreground, so the flag is
        // checked, and the ad may be loaded again, on every start.
        if (BasePrefers.getPrefsInstance().native_exit) {
            loadNativeAd()
        } else {
            binding.frNativeAdsExit.visibility = View.GONE
        }
    }

    private fun setupEvent() {
        binding.btnExitYes.setOnSingleClickListener {
            // The listener is told before the dialog closes; if no listener was set, Yes only
            // closes the dialog. The state-loss variant avoids an exception when the host's state
            // is already saved.
            this.listener?.onExit()
            dismissAllowingStateLoss()
        }
        binding.btnExitNo.setOnSingleClickListener {
            // No closes the dialog without notifying the listener.
            this.dialog?.dismiss()
        }
    }

    interface OnConfirmListener {
        fun onExit()
    }

    /**
     * Callers assign this after construction. As a plain field it is not kept in saved state, so
     * it is null if the fragment is recreated.
     */
    var listener: OnConfirmListener? = null

    private fun loadNativeAd() {
        BkPlusNativeAd.loadNativeAd(
            this,
            "YOUR_NATIVE_EXIT_AD_UNIT_ID",
            "YOUR_NATIVE_EXIT_HIGH_FLOOR_AD_UNIT_ID",
            R.layout.native_exit,
            object : BkPlusNativeAdCallback() {

                override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    addNativeAd(nativeAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // Only the normal callback handles failure; the high-floor callback overrides
                    // just the loaded event.
                    removeNativeAds()
                }
            },
            object :BkPlusNativeAdHighFloorCallback(){
                override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                    super.onNativeAdHighFloorLoaded(nativeAd)
                    addNativeAd(nativeAd)
                }
            }
        )
    }

    private fun addNativeAd(ad: BkNativeAd) {
        binding.shimmerContainerNativeExit.stopShimmer()
        binding.shimmerContainerNativeExit.visibility = View.GONE
        // The placeholder is shown before it is populated, so the ad takes the place of the hidden
        // shimmer.
        binding.flAdplaceholderExit.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(this, ad, binding.flAdplaceholderExit)
    }

    private fun removeNativeAds(){
        binding.shimmerContainerNativeExit.stopShimmer()
        binding.shimmerContainerNativeExit.visibility = View.GONE
        binding.flAdplaceholderExit.visibility = View.GONE
    }

    override fun getLayoutId() = R.layout.layout_dialog_exit
}
