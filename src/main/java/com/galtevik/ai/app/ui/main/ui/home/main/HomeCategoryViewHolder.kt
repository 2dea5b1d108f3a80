/*
 * Binds one category section of the home list. It sets the title, feeds the items to an inner
 * HomeCategoryAdapter that this holder owns and reuses across rebinds, and wires the view-all
 * button to viewAllAction with the section id. HomeAdapter sets the callbacks before onBind and
 * later calls freeItem after flipping an item's free flag.
 */
package com.galtevik.ai.app.ui.main.ui.home.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.galtevik.ai.app.databinding.LayoutHomeCategoryBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter.BaseViewHolder
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.api.HomeSection
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.trackAdjustEvent

class HomeCategoryViewHolder(override val binding: LayoutHomeCategoryBinding) :
    BaseViewHolder<ViewDataBinding>(binding) {
    private val adapter = HomeCategoryAdapter()
    var viewAllAction: (Int?) -> Unit = {}
    var itemAction: (Int, Item) -> Unit = { _, _ -> }


    override fun onBind(item: Any, position: Int) {
        val itemSection = item as HomeSection
        binding.listItem.adapter = adapter
        binding.title.text = itemSection.name
        adapter.updateItems(itemSection.items)
        adapter.itemAction = itemAction
        adapter.actionSection = {
            TrackingManager.tracking(
                "bb001_home_top_trending_theme_choose", Bundle()
            )
            trackAdjustEvent(AdjustEventToken.bb001_home_top_trending_theme_choose)

        }
        binding.action.setOnSingleClickListener {
            viewAllAction(itemSection.id)
        }
    }

    fun freeItem() {
        // Redraws every inner row so that a free flag already set on the shared Item instance
        // shows up without replacing the list.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }
}
