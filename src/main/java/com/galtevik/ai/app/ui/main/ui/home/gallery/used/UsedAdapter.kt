/*
 * Binds gallery rows and native ad slots into one list and picks each layout from the row's item
 * type. Selection mode is a flag set through checkBox. While it is on, a row tap toggles the
 * checkbox instead of calling click. Each toggle reports the selected count and notifies the
 * selection listener. Ad slots show a shimmer until populateNativeAd supplies both an ad and a
 * fragment, and that call then rebinds only the ad rows.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used

import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.bumptech.glide.Glide
import com.galtevik.ai.app.R
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.databinding.ItemGallery1Binding
import com.galtevik.ai.app.databinding.ItemNativeHomeBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.api.ItemType
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible

class UsedAdapter : BaseRecyclerViewAdapter<ItemEntity, ViewDataBinding>() {
    var longClick: (() -> Unit?)? = null
    var click: ((ItemEntity?) -> Unit?)? = null
    var onSelectedCountChanged: ((Int) -> Unit?)? = null
    private var nativeAd: BkNativeAd? = null
    private var fragment: Fragment? = null
    private var turnOnCheckbox = false
    /**
     * Setting it rebinds every row, so all checkboxes show or hide together.
     */
    var checkBox: Boolean
        get() = turnOnCheckbox
        set(value) {
            turnOnCheckbox = value
            notifyDataSetChanged()
        }

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int {
        // Unknown view types fall back to the gallery row layout.
        return when (viewType) {
            ItemType.ITEM.value -> {
                R.layout.item_gallery1
            }

            ItemType.AD.value -> {
                R.layout.item_native_home
            }

            else -> {
                R.layout.item_gallery1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list, or a row with no item type, binds as a plain item.
        return items.getOrNull(position)?.itemType?.value ?: ItemType.ITEM.value
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int,
    ) {
        // Both binds run for every holder, but each returns at once when the binding is not its
        // type, so only one takes effect.
        bindItem(holder.binding as? ItemGallery1Binding, items.getOrNull(position), position)
        bindAds(holder.binding as? ItemNativeHomeBinding)
    }


    private fun bindItem(binding: ItemGallery1Binding?, item: ItemEntity?, position: Int) {
        if (binding == null) return
        if (item == null) return

        binding.root.setOnClickListener {
            if (!turnOnCheckbox) {
                click?.invoke(item)
            } else {
                // The tap goes through the checkbox listener, so toggling, counting and notifying
                // happen in one place.
                binding.checkbox.performClick()
            }
        }

        binding.root.setOnLongClickListener {
            // A long press only asks to enter selection mode while the checkboxes are hidden, and
            // it always consumes the event.
            if (binding.checkbox.isGone)
                longClick?.invoke()
            true
        }
        Glide.with(binding.appCompatImageView).load(item.path).into(binding.appCompatImageView)
        binding.checkbox.isVisible = turnOnCheckbox
        binding.checkbox.setImageResource(if (item.isSelected) R.drawable.ic_check_box else R.drawable.ic_check_box_blank)
        // The listener changes the item itself, so the selection survives rebinding and chooseAll
        // or unChooseAll can see it.
        binding.checkbox.setOnClickListener {
            item.isSelected = !item.isSelected
            binding.checkbox.setImageResource(if (item.isSelected) R.drawable.ic_check_box else R.drawable.ic_check_box_blank)
            // Reports the selected count across all rows, not just this one, ad slots left out.
            onSelectedCountChanged?.invoke(items.count { it.isSelected && it.itemType != ItemType.AD })

            itemSelectionChangeListener?.onItemSelectionChanged()
        }
        if (item.isUsing) {
            binding.border.visible()
        } else {
            binding.border.gone()
        }



    }

    private fun bindAds(binding: ItemNativeHomeBinding?){
        if (binding == null) return
        // Copying the mutable fields into locals lets the null check smart-cast them for the
        // populate call.
        val fragment = this.fragment
        val nativeAd = this.nativeAd
        if (nativeAd == null || fragment == null) {
            binding.shimmerContainerNative1.visible()
            binding.shimmerContainerNative1.startShimmer()
            binding.flAdplaceholderActivity.gone()
        } else {
            binding.shimmerContainerNative1.gone()
            binding.shimmerContainerNative1.stopShimmer()
            binding.flAdplaceholderActivity.visible()
            BkPlusNativeAd.populateNativeAd(
                fragment = fragment,
                bkNativeAd = nativeAd,
                adPlaceHolder = binding.flAdplaceholderActivity
            )
        }
    }

    interface OnItemSelectionChangeListener {
        fun onItemSelectionChanged()
    }

    private var itemSelectionChangeListener: OnItemSelectionChangeListener? = null



    /**
     * If either argument is null, ad slots go back to the shimmer on rebind.
     */
    fun populateNativeAd(fragment: Fragment?, nativeAd: BkNativeAd?) {
        this.nativeAd = nativeAd
        this.fragment = fragment
        items.forEachIndexed { index, itemEntity ->
            if (itemEntity.itemType == ItemType.AD) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The result replaces the list through updateItems.
     */
    fun removeNativeAd     () {
        // Drops every ad slot. Stored rows have no item type and stay.
        val data = items.filter { it.itemType != ItemType.AD }
        updateItems(data)
    }

    fun chooseAll() {
        items.forEach { it.isSelected = true }
        // Every non-ad row is now selected, so the count is just the non-ad rows. Ad rows also get
        // isSelected but are not counted.
        onSelectedCountChanged?.invoke(items.count { it.itemType != ItemType.AD })
        notifyDataSetChanged()
    }

    fun unChooseAll() {
        // Unlike chooseAll, this sends no count to onSelectedCountChanged.
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun setItemSelectionChangeListener(listener: OnItemSelectionChangeListener) {
        itemSelectionChangeListener = listener
    }


}
