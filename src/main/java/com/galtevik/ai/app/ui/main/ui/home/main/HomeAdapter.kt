/*
 * Drives the home screen's sectioned list, where each HomeSection becomes a battery header, a
 * category row or a native ad row, chosen by its itemType. Callbacks set on the adapter are handed
 * to the holders at bind time. The ad and fragment are kept in fields so ad rows bound later still
 * get them. Marking an item free goes through a payload, so category rows only refresh their inner
 * list.
 */
package com.galtevik.ai.app.ui.main.ui.home.main

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.galtevik.ai.app.R
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.api.HomeSection
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.api.ItemType

class HomeAdapter : BaseRecyclerViewAdapter<HomeSection, ViewDataBinding>() {
    companion object {
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder and
         * getLayoutId.
         */
        const val BATTERY = 0
        const val CATEGORY = 1
        const val AD = 2
    }

    var viewAllAction: (Int?) -> Unit = {}
    var itemAction: (Int, Item) -> Unit = { _, _ -> }
    var showHelp: () -> Unit = {}
    var showBattery: () -> Unit = {}
    /**
     * Finds the item by id in every section and sets free on that instance. Each section holding
     * it is notified with a payload, so only the inner list is refreshed instead of a full rebind.
     */
    fun freeItem(freeItem: Item) {
        items.forEach { section ->
            val itemToUpdate = section.items.find {
                it.id == freeItem.id
            }
            itemToUpdate?.let { item ->
                items.indices.filter {
                    items[it].items.contains(item)
                }.forEach { index ->
                    item.free = true
                    Log.d("---Home Adapter", "freeItem: $item")
                    Log.d("---Home Adapter", "freeItem index: $index")
                    // This payload string must match the one checked in the payload
                    // onBindViewHolder, or the row gets a full rebind.
                    notifyItemChanged(index, "PAY_LOAD_FREE_ITEM")
                }

            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        // Positions outside items are ignored rather than throwing.
        val item = items.getOrNull(position) ?: return
        when (getItemViewType(position)) {
            BATTERY -> {
                (holder as HomeTitleViewHolder).onBind("", position)
                holder.showBattery = showBattery
            }

            CATEGORY -> {
                (holder as HomeCategoryViewHolder).itemAction = itemAction
                holder.viewAllAction = viewAllAction
                holder.onBind(item, position)
            }

            AD ->
                (holder as HomeAdViewHolder).populateNativeAd(fragment, nativeAd)
        }

    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder is HomeCategoryViewHolder) {
            // Only category rows handle the free payload; any other payload or holder goes to the
            // base class.
            if (payloads.contains("PAY_LOAD_FREE_ITEM")) {
                holder.freeItem()
            } else super.onBindViewHolder(holder, position, payloads)
        } else super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Any view type other than BATTERY or CATEGORY, including AD, produces an ad holder, matching
     * getLayoutId.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        return when (viewType) {
            BATTERY -> HomeTitleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    getLayoutId(viewType), parent, false
                )
            )
            CATEGORY -> HomeCategoryViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    getLayoutId(viewType), parent, false
                )
            )
            else -> HomeAdViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    getLayoutId(viewType), parent, false
                )
            )

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            BATTERY -> R.layout.layout_home_battery
            CATEGORY -> R.layout.layout_home_category
            else -> R.layout.layout_home_ads
        }
    }

    /**
     * An out-of-range position also gives null and so is reported as BATTERY.
     */
    override fun getItemViewType(position: Int): Int {
        // A section without an item type is shown as the battery header
        return when (items.getOrNull(position)?.itemType) {

            null -> BATTERY
            ItemType.ITEM -> CATEGORY
            ItemType.AD -> AD
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<ViewDataBinding>) {
        super.onViewRecycled(holder)
        // Only title holders get an onDestroy call when recycled.
        if (holder is HomeTitleViewHolder) {
            holder.onDestroy()
        }
    }

    /**
     * Kept so that an ad row bound after populateNativeAd, for example when it first scrolls into
     * view, still receives the ad.
     */
    var fragment: Fragment? = null
    var nativeAd: BkNativeAd? = null
    fun populateNativeAd(fragment: Fragment?, nativeAd: BkNativeAd?) {
        this.fragment = fragment
        this.nativeAd = nativeAd
        // Only AD sections are notified, and without a payload, so they go through the full bind
        // and call populateNativeAd on their holder.
        items.forEachIndexed { index, itemSection ->
            if (itemSection.itemType == ItemType.AD) {
                notifyItemChanged(index)
            }
        }
    }

    fun removeNativeAd() {
        // Removes the ad sections from items in place and hands the same list back to updateItems.
        items.removeIf {
            it.itemType == ItemType.AD
        }
        updateItems(items)
    }
}
