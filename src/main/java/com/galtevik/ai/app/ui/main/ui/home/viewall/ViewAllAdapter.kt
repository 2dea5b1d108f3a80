/*
 * Shows content items and native ad slots in one list, picking the layout from each item's
 * itemType. Every holder goes through both bind functions, and safe casts let only the one
 * matching its binding act. Ad rows show a shimmer until populateNativeAd supplies both a fragment
 * and an ad. Only the ad positions are then rebound.
 */
package com.galtevik.ai.app.ui.main.ui.home.viewall

import android.view.View
import androidx.fragment.app.Fragment
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.bumptech.glide.Glide
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentItemCenterBinding
import com.galtevik.ai.app.databinding.ItemNativeHomeBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.api.ItemType
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.setOnSingleClickListener
import androidx.databinding.ViewDataBinding

class ViewAllAdapter : BaseRecyclerViewAdapter<Item, ViewDataBinding>() {

    var action: ((Int, Item) -> Unit)? = null
    /**
     * Both fields stay null until populateNativeAd runs, and the ad is drawn only when both are
     * set.
     */
    private var fragment: Fragment? = null
    private var nativeAd: BkNativeAd? = null

    /**
     * Any view type other than AD falls back to the content layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            ItemType.ITEM.value -> {
                R.layout.fragment_item_center
            }

            ItemType.AD.value -> {
                R.layout.item_native_home
            }

            else -> {
                R.layout.fragment_item_center
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or a null itemType counts as a content row.
        return items.getOrNull(position)?.itemType?.value ?: ItemType.ITEM.value
    }


    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // Exactly one of the casts succeeds, so the other call gets null and returns at once.
        bindItem(holder.binding as? FragmentItemCenterBinding, items.getOrNull(position), position)
        bindAds(holder.binding as? ItemNativeHomeBinding)
    }

    private fun bindItem(binding: FragmentItemCenterBinding?, item: Item?, position: Int) {
        if (item == null) return
        if(binding == null) return
        Glide.with(binding.root.context)
            .load(item.thumbUrl)
            .placeholder(
                R.drawable.progress_anim
            )
            .into(binding.animation)
        // The reward icon is always hidden in this list.
        binding.icReward.visibility = View.GONE
        // The position is captured at bind time, so the listener reports the index the row had
        // when it was last bound.
        binding.root.setOnSingleClickListener {
            action?.invoke(position, item)
        }
    }

    private fun bindAds(binding: ItemNativeHomeBinding?) {
        if (binding == null) return
        // If either the fragment or the ad is missing, the row shows the shimmer and hides the ad
        // container.
        if (nativeAd != null && fragment != null) {
            binding.shimmerContainerNative1.gone()
            binding.shimmerContainerNative1.stopShimmer()
            binding.flAdplaceholderActivity.visible()
            BkPlusNativeAd.populateNativeAd(fragment!!, nativeAd!!, binding.flAdplaceholderActivity)
        } else {
            binding.shimmerContainerNative1.visible()
            binding.shimmerContainerNative1.startShimmer()
            binding.flAdplaceholderActivity.gone()
        }
    }

    fun populateNativeAd(fragment: Fragment?, nativeAd: BkNativeAd?) {
        this.nativeAd = nativeAd
        this.fragment = fragment
        // Only AD rows are refreshed. For items [ITEM, AD, ITEM, AD], indices 1 and 3 are rebound.
        items.forEachIndexed { index, item ->
            if (item.itemType == ItemType.AD) {
                notifyItemChanged(index)
            }
        }

    }

    fun removeNativeAd() {
        // Keeps only ITEM entries, so ad rows and any other item type leave the list. The filtered
        // copy goes to updateItems.
        updateItems(items.filter { it.itemType == ItemType.ITEM })
    }

}
