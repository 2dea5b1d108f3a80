package com.galtevik.ai.app.platform

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Plain view holder over a data-binding row, for adapters that keep their own list.
 */
abstract class BaseHolder<VB : ViewDataBinding>(binding: VB) : RecyclerView.ViewHolder(binding.root)
