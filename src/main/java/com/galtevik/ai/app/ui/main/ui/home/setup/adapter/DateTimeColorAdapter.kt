/*
 * Binds a list of ColorItem rows for the date-time text color, each showing its color resource and
 * a tick. Before any tap, ColorItem compares each row with the saved date-time color to choose the
 * tick. After a tap, only the row at selectedPosition is ticked. Row 0 is the custom-color entry
 * and calls onPickColor. Other rows become selected, trigger a rebind of all rows and pass their
 * item to onSelectColor.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemChargingAnimationTextColorBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.ui.main.ui.home.setup.dialog.ColorItem
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible

class DateTimeColorAdapter: BaseRecyclerViewAdapter<ColorItem, ItemChargingAnimationTextColorBinding>() {
    private var mListener: Listener? = null
    var selectedPosition: Int = -1

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_charging_animation_text_color
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemChargingAnimationTextColorBinding>, position: Int) {
        val binding = holder.binding
        // The item is looked up by absoluteAdapterPosition. An index outside the list returns
        // early, so the row keeps whatever it showed before.
        val item = items.getOrNull(holder.absoluteAdapterPosition) ?: return
        binding.imgColor.setImageResource(item.color)

        if (selectedPosition == -1) {
            // When the saved color equals none of the presets, this is true for every row, and row
            // 0 alone shows the tick.
            if (item.dateTimeColorTickPickColor(binding.root.context)) {
                binding.imgSelected.isVisible = position == 0
            } else {
                // Otherwise each row is ticked only when its own color string, uppercased, equals
                // the saved value.
                if (item.dateTimeColorHasTick(binding.root.context)) {
                    binding.imgSelected.visible()
                } else {
                    binding.imgSelected.gone()
                }
            }
        } else {
            binding.imgSelected.isVisible = position == selectedPosition
        }

        binding.container.setOnClickListener {
            if (holder.absoluteAdapterPosition > 0) {
                selectedPosition = holder.absoluteAdapterPosition
                // Every row is rebound so the previously ticked row is redrawn without its tick.
                notifyItemRangeChanged(0, itemCount)
                mListener?.onSelectColor(item)
            } else {
                mListener?.onPickColor()
            }
        }
    }

    fun getSelectedColor(context: Context?): String? {
        // Null when nothing is selected, context is null, or the resource resolves to a "res/"
        // file path rather than a color value. Uppercased, as ColorItem compares the stored color.
        return items.getOrNull(selectedPosition)
            ?.let { context?.resources?.getString(it.color) }
            ?.takeIf { !it.contains("res/") }?.uppercase()
    }

    interface Listener {
        fun onPickColor()
        fun onSelectColor(color: ColorItem)
    }
}
