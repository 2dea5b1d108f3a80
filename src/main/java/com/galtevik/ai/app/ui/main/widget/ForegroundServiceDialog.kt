/*
 * Full-screen notice with an OK button and an exit icon; both close it and then run an optional
 * callback supplied through newInstance.
 */
package com.galtevik.ai.app.ui.main.widget

import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogForegroundServicesBinding
import com.galtevik.ai.app.platform.BaseFullScreenDialogFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener

class ForegroundServiceDialog : BaseFullScreenDialogFragment<DialogForegroundServicesBinding>() {
    /**
     * A plain field rather than an argument, so it is null when the dialog is built directly or
     * recreated, and then nothing runs on close.
     */
    private var onDismiss: (() -> Unit)? = null

    companion object {
        /**
         * Use this factory instead of the constructor so the callback is attached.
         */
        fun newInstance(onDismiss: () -> Unit): ForegroundServiceDialog {
            val dialog = ForegroundServiceDialog()
            dialog.onDismiss = onDismiss
            return dialog
        }
    }

    override fun getLayoutId() = R.layout.dialog_foreground_services

    override fun setupUI() {
        super.setupUI()
        binding.apply {
            btnOK.setOnSingleClickListener {
                // The dialog is dismissed before the callback runs; both controls behave the same
                // way.
                dismiss()
                onDismiss?.invoke()
            }
            icExit.setOnSingleClickListener {
                dismiss()
                onDismiss?.invoke()
            }
        }
    }
}
