/*
 * Stretches the dialog's window to the full screen after the base setup has run.
 */
package com.galtevik.ai.app.platform

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A BaseDialogFragment whose window fills the screen.
 */
abstract class BaseFullScreenDialogFragment<T : ViewDataBinding> : BaseDialogFragment<T>() {
    override fun setupScreen() {
        super.setupScreen()
        // Running after super means this size replaces any set there, and dialog?.window? makes it
        // a no-op when either is absent.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
