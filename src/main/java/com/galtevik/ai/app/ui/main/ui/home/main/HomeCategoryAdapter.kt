/*
 * Binds the items of one home category section, each through an ItemCategoryHolder inflated from
 * the item_category layout. The adapter's two callbacks are passed into each holder when it is
 * created.
 */
package com.galtevik.ai.app.ui.main.ui.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemCategoryBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.api.Item

class HomeCategoryAdapter : BaseRecyclerViewAdapter<Item, ViewDataBinding>() {
    var itemAction: (Int, Item) -> Unit = { _, _ -> }
    var actionSection: () -> Unit = { }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        (holder as ItemCategoryHolder).onBind(items[position], position)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_category
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding: ItemCategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutId(viewType), parent, false
            )
        // Holders keep the lambdas they were built with, so reassigning itemAction or
        // actionSection later only reaches holders created afterwards.
        return ItemCategoryHolder(binding, itemAction, actionSection)

    }
}
