/*
 * Lets the user choose a closing method in a bottom sheet. setupUI copies currentClosingMethod
 * into the data binding, and tapping a row replaces that bound value. Save reports the bound value
 * to the Listener and then dismisses.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.dialog

import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogSetupClosingMethodBinding
import com.galtevik.ai.app.platform.BaseBottomSheetDialog
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod

class SetupClosingMethodDialog : BaseBottomSheetDialog<DialogSetupClosingMethodBinding>() {
    /**
     * Must be set before setupUI runs to seed the choice. null is stored in the binding as is.
     */
    var currentClosingMethod: ClosingMethod? = null

    interface Listener {
        fun onSave(closingMethod: ClosingMethod)
    }

    private var listener: Listener? = null
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_setup_closing_method


    override fun setupUI() {
        super.setupUI()
        binding.closingMethod = currentClosingMethod
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnSave.setOnClickListener {
            // The binding holds the only working choice. While it is still null, SINGLE_TAB is
            // reported. The dialog closes even when no listener was set.
            listener?.onSave(binding.closingMethod ?: ClosingMethod.SINGLE_TAB)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.rltSingleTap.setOnClickListener {
            binding.closingMethod = ClosingMethod.SINGLE_TAB
        }
        binding.rltDoubleTap.setOnClickListener {
            binding.closingMethod = ClosingMethod.DOUBLE_TAB
        }
    }
}
