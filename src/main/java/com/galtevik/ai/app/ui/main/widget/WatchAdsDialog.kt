/*
 * Shows a reward-ad prompt whose layout and animation depend on a title passed in through the
 * fragment arguments. Every button closes the dialog and reports through a callback whether the
 * user accepted. setupUI picks one of two layouts, and setupListener wires the three buttons to
 * the dismiss callback.
 */
package com.galtevik.ai.app.ui.main.widget

import android.os.Bundle
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentDialogWatchAdsBinding
import com.galtevik.ai.app.platform.BaseDialogFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.invisible
import com.galtevik.ai.app.utils.extension.visible

class WatchAdsDialog: BaseDialogFragment<FragmentDialogWatchAdsBinding>() {
    companion object{
        const val TAG = "DIALOG_WATCH_ADS"
    }
    /**
     * Receives true from okeReward, and false from close or cancel.
     */
    private var onDismiss: (isSuccess:Boolean) -> Unit = {}

    var title:String = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_watch_ads
    }

    /**
     * Creates a separate dialog instead of configuring this one. The title goes into the Bundle
     * under "title", while the callback is set directly on the new fragment's field.
     */
    fun newInstance( title: String, onDismiss: (isSuccess:Boolean) -> Unit = {}): WatchAdsDialog {
        val args = Bundle()
        args.putString("title",title)
        val fragment = WatchAdsDialog()
        fragment.arguments = args
        fragment.onDismiss = onDismiss
        return fragment
    }

    override fun setupUI() {
        super.setupUI()
        title = arguments?.getString("title","") ?: ""
        // If the title equals title_watch_1, the dialog shows the gift animation, the cancel
        // button and descTitle2. Any other title, including an empty one, shows the egg animation
        // and close button and sets descTitle to title_watch_2.
        if(title == resources.getString(R.string.title_watch_1)){
            binding.descTitle.invisible()
            binding.descTitle2.visible()
            binding.imageGift.playAnimation()
            binding.okeReward.text = resources.getString(R.string.oke_reward_watch_an_ads)
            binding.cancel.visible()
            binding.close.gone()
            binding.imageEgg.gone()
            binding.imageGift.visible()
        }else{
            binding.cancel.gone()
            binding.close.visible()
            binding.imageEgg.visible()
            binding.imageGift.gone()
            binding.descTitle.text = resources.getString(R.string.title_watch_2)
            binding.imageEgg.playAnimation()
            binding.okeReward.text = resources.getString(R.string.ok)
        }
        isCancelable = true
    }

    override fun setupListener() {
        super.setupListener()
        binding.run {
            okeReward.setOnSingleClickListener {
                // The dialog is dismissed before the callback runs.
                dismiss()
                onDismiss.invoke(true)
            }
            close.setOnSingleClickListener {
                dismiss()
                onDismiss.invoke(false)
            }
            cancel.setOnSingleClickListener {
                dismiss()
                onDismiss.invoke(false)
            }
        }
    }

}
