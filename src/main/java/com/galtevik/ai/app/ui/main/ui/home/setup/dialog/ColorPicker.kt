/*
 * Dialog around a color picker view that keeps the latest reported color as a "#RRGGBB" string.
 * Save hands that string to action, but only if a color was reported. Every dismissal runs
 * onDismissed.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.dialog

import android.content.DialogInterface
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogColorPickerBinding
import com.galtevik.ai.app.platform.BaseDialogFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener

class ColorPicker : BaseDialogFragment<DialogColorPickerBinding>() {
    /**
     * Receives the chosen hex string. The default does nothing.
     */
    var action: ((String) -> Unit) = {}
    var onDismissed: (() -> Unit) = {}
    /**
     * Stays empty until the picker reports a color; pressing Save before that reports nothing.
     */
    var chosenColor: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_color_picker
    }

    override fun setupListener() {
        binding.apply {
            // The mask drops the alpha byte, so an opaque red 0xFFFF0000 becomes "#FF0000".
            colorPicker.subscribe { color, fromUser, shouldPropagate ->
                chosenColor = String.format("#%06X", 0xFFFFFF and color)
            }
            cancel.setOnSingleClickListener {
                dismiss()
            }
            save.setOnSingleClickListener {
                if (chosenColor.isNotEmpty()) action.invoke(chosenColor)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
