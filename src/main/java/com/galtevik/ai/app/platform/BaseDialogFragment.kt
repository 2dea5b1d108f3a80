/*
 * Gives data-bound dialogs a common setup. onCreateView inflates the subclass layout into binding.
 * onViewCreated then logs the screen name, makes the window transparent, hides the system bars and
 * calls setupScreen, setupData, setupUI and setupListener in that order. Both show overloads add
 * the dialog only when it is not already added, no fragment holds its tag and the manager's state
 * is not saved.
 */
package com.galtevik.ai.app.platform

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Simple class name, used both as the fragment tag and in the log lines.
     */
    private val mTag: String = javaClass.simpleName
    protected lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("---screen:", mTag)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

            WindowCompat.setDecorFitsSystemWindows(this, true)

            WindowInsetsControllerCompat(this, binding.root).apply {
                hide(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

        setupScreen()
        setupData()
        setupUI()
        setupListener()
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // executePendingTransactions makes the add take effect at once, so a second call finds the
        // tag and is refused instead of adding the dialog twice; the tag argument is ignored in
        // favour of mTag.
        if (!isAdded && fragmentManager.findFragmentByTag(mTag) == null && !fragmentManager.isStateSaved) {
            super.show(fragmentManager, mTag)
            fragmentManager.executePendingTransactions()
        } else {
            Log.e("---", "$mTag error show dialog")
        }
    }

    fun show(fragmentManager: FragmentManager) {
        if (!isAdded && fragmentManager.findFragmentByTag(mTag) == null && !fragmentManager.isStateSaved) {
            show(fragmentManager, mTag)
            fragmentManager.executePendingTransactions()
        } else {
            Log.e("---", "$mTag error show dialog")
        }
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @CallSuper
    protected open fun setupScreen() {
        // Full width, with the height fitted to the content; @CallSuper means overrides are
        // expected to keep this call.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    protected open fun setupUI() {
        // no-op
    }

    protected open fun setupData() {
        // no-op
    }

    protected open fun setupListener() {
        // no-op
    }
}
