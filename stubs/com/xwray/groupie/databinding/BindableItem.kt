// Stand-in for Groupie's data-binding module: an Item bound through its layout's generated binding.
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

class GroupieViewHolder<T : ViewDataBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)

abstract class BindableItem<T : ViewDataBinding> : Item<GroupieViewHolder<T>>() {
    override fun createViewHolder(itemView: View) = GroupieViewHolder<T>(DataBindingUtil.bind(itemView)!!)

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
        viewHolder.binding.executePendingBindings()
    }

    abstract fun bind(viewBinding: T, position: Int)
}
