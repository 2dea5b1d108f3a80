/*
 * Gives data-bound LinearLayout views a common base: each constructor chains to the three-argument
 * one, which inflates the subclass layout into binding and attaches it to this view.
 */
package com.galtevik.ai.app.platform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseCustomViewLinearLayout<VB : ViewDataBinding> : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLayout()
    }

    protected lateinit var binding: VB

    private fun setLayout() {
        // getLayoutId runs during construction, before subclass fields are initialised, so it must
        // not depend on them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int
}
