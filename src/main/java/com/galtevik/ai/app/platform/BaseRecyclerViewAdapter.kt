/*
 * Rows live in items, and getItemCount reads only that list. Each row's binding is inflated from
 * the layout id chosen for its viewType.
 */
package com.galtevik.ai.app.platform

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list of T whose rows are inflated through data binding from getLayoutId(viewType).
 * Subclasses bind rows in onBindViewHolder.
 */
abstract class BaseRecyclerViewAdapter<T, VB : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseViewHolder<VB>>() {

    val items = ArrayList<T>()

    /**
     * Replaces the whole list and rebinds every row. The list passed may be items itself.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<T>) {
        // The copy is taken before clear, so passing items itself refills it with its own contents
        // instead of leaving it empty.
        val newItems = list.toList()
        items.clear()
        items.addAll(newItems)
        // Rebinds every row without computing which ones changed.
        notifyDataSetChanged()
    }

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        return BaseViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    open class BaseViewHolder<VB : ViewDataBinding>(layoutBinding: VB) :
        RecyclerView.ViewHolder(layoutBinding.root) {
        open val binding: VB = layoutBinding

        /**
         * Does nothing here; a row is bound only if a subclass overrides this and its adapter
         * calls it.
         */
        open fun onBind(item: Any, position: Int) {
            // no-op
        }
    }
}
