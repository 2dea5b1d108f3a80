/*
 * A dialog asks the user to allow or cancel and reports the choice through two callbacks, both
 * no-ops until set. On every resume it sizes its window to 75% of the usable screen width and
 * centres it. Allow runs its callback and sets isClickAllow before dismissing, so onDismiss skips
 * the cancel callback. Any dismissal without Allow runs onCancelListener once.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery

import android.content.DialogInterface
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogRequestPermissionBinding
import com.galtevik.ai.app.platform.BaseDialogFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener

class RequestPermissionDialog : BaseDialogFragment<DialogRequestPermissionBinding>() {

    /**
     * This must be set before dismiss() runs, because onDismiss reads it to choose between the
     * outcomes.
     */
    private var isClickAllow = false
    private var onClickAllowListener: () -> Unit = { }
    private var onCancelListener: () -> Unit = { }

    override fun getLayoutId(): Int {
        return R.layout.dialog_request_permission
    }

    fun setOnClickAllowListener(onClickAllowListener: () -> Unit) {
        this.onClickAllowListener = onClickAllowListener
    }

    fun setOnCancelListener(onCancelListener: () -> Unit) {
        this.onCancelListener = onCancelListener
    }

    override fun onResume() {
        // On API 30 and up, the width is the window bounds minus the left and right system bar
        // insets. For example, 1080 px bounds with no side insets give 810 px. Older versions read
        // the full display width instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){
            val windowMetrics = activity?.windowManager?.currentWindowMetrics
            val windowInsets = windowMetrics?.windowInsets?.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val bounds : Rect? = windowMetrics?.bounds
            // Any missing metric or inset counts as 0 in this subtraction.
            val width = (bounds?.width() ?: 0) - (windowInsets?.left ?: 0) - (windowInsets?.right ?: 0)
            dialog?.window?.let { window ->
                window.setLayout((width.times(0.75)).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
            }
            super.onResume()
        } else {
            dialog!!.window!!.let { window ->
                val size = Point()
                window.windowManager.defaultDisplay.getSize(size)
                window.setLayout((size.x.times(0.75)).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
            }
            super.onResume()
        }
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
        binding.btnAllow.setOnSingleClickListener {
            onClickAllowListener()
            // The flag is set after the allow callback and before dismiss, so this path never also
            // runs the cancel callback.
            isClickAllow = true
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This covers the Cancel button and any other dismissal that happens without Allow.
        if (!isClickAllow){
            onCancelListener.invoke()
        }
    }
}
