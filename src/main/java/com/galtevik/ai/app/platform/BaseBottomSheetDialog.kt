/*
 * Gives data-bound bottom sheets a common setup. onCreateView inflates the subclass layout into
 * binding. onViewCreated then makes the window transparent, hides the system bars, keeps the
 * window from taking focus, and calls setupData, setupUI and setupListener in that order. Both
 * show overloads add the sheet under its class name and swallow any failure.
 */
package com.galtevik.ai.app.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtevik.ai.app.R

abstract class BaseBottomSheetDialog<T : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Simple class name, so every instance of one subclass uses the same fragment tag.
     */
    val mTag: String = javaClass.simpleName

    /**
     * Assigned in onCreateView; the setup hooks run after that, so they can use it.
     */
    protected lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

            WindowCompat.setDecorFitsSystemWindows(this, true)

            WindowInsetsControllerCompat(this, binding.root).apply {
                hide(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }

            // The window does not take input focus, so it does not receive key events.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        setupData()
        setupUI()
        setupListener()
    }

    override fun getTheme(): Int {
        return R.style.Theme_Transparent
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun setupUI() {
        // no-op
    }

    protected open fun setupData() {
        // no-op
    }

    protected open fun setupListener() {
        // no-op
    }

    /**
     * Any exception from the transaction, for example after the manager's state is saved, is
     * swallowed, and the sheet is just not shown.
     */
    fun show(manager: FragmentManager) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, mTag)
            ft.commit()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * The tag argument is not used; the sheet is added under mTag, and failures are swallowed as
     * in the overload above.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, mTag)
            ft.commit()
        } catch (e: Exception) {
            // ignore
        }
    }
}
