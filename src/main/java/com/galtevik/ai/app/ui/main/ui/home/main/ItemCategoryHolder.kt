/*
 * Binds one Item as a tile. Its animation URL is loaded with Glide into the animation view, the
 * reward icon is hidden, and a click calls itemAction with the bound position and item and then
 * actionSection.
 */
package com.galtevik.ai.app.ui.main.ui.home.main

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemCategoryBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.setOnSingleClickListener

class ItemCategoryHolder(private val categoryBinding: ItemCategoryBinding,private val itemAction: (Int,Item) -> Unit,private val actionSection: () -> Unit) :
    BaseRecyclerViewAdapter.BaseViewHolder<ViewDataBinding>(layoutBinding = categoryBinding) {
    override val binding: ItemCategoryBinding
        get() = categoryBinding

    override fun onBind(item: Any, position: Int) {
        (item as Item).apply category@{
            categoryBinding.apply {
                // progress_anim is shown in the animation view while the URL loads.
                Glide.with(categoryBinding.root.context)
                    .load(this@category.animationUrl)
                    .placeholder(R.drawable.progress_anim)
                    .into(this.animation)
                this.icReward.visibility = View.GONE
                this.root.setOnSingleClickListener {
                    // position is the value captured when the tile was bound and is not read again
                    // at click time.
                    itemAction.invoke(position,item)
                    actionSection.invoke()
                }
            }
        }
    }
}
