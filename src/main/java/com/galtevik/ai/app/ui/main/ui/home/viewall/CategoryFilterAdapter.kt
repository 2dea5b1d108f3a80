/*
 * Shows HomeSection entries as filter chips and styles the one whose id equals `selected` as the
 * active chip. A tap passes the section id to both `action` and `viewAllAction`. The adapter never
 * changes `selected` on its own, so the caller must assign it. Each assignment rebinds every row,
 * and that is what moves the highlight.
 */
package com.galtevik.ai.app.ui.main.ui.home.viewall

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemCategoryFilterBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.api.HomeSection
import com.galtevik.ai.app.utils.setOnSingleClickListener

class CategoryFilterAdapter : BaseRecyclerViewAdapter<HomeSection, ItemCategoryFilterBinding>() {

    var action: ((Int?, HomeSection) -> Unit)? = null
    var viewAllAction: ((Int?) -> Unit)? = null
    /**
     * Starts at 0, so a section with id 0 is highlighted before anything is chosen. Each
     * assignment calls notifyDataSetChanged, which rebinds all rows rather than only the old and
     * new chip. A null value matches only a section whose id is also null.
     */
    var selected: Int? = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class FilterHolder(binding: ItemCategoryFilterBinding) :
        BaseViewHolder<ItemCategoryFilterBinding>(binding) {

        override fun onBind(item: Any, position: Int) {
            // get category
            var category = item as HomeSection
            with(binding.root.context) {
                // action
                binding.text.setOnSingleClickListener {
                    action?.invoke(category.id, category)
                    viewAllAction?.invoke(category.id)
                }
                // setup filter selected
                if (selected == category.id) {
                    binding.text.typeface = this.resources.getFont(R.font.manrope_xtrabold)
                    binding.background.setBackgroundResource(R.drawable.gradient_primary)
                    binding.text.setTextColor(this.resources.getColor(R.color.gray, this.theme))

                    binding.card.setStrokeColor(
                        ColorStateList.valueOf(this.resources.getColor(R.color.filterShadow, this.theme)))

                } else {
                    binding.text.typeface = this.resources.getFont(R.font.manrope_medium)
                    binding.background.setBackgroundResource(R.color.grayOnDark)
                    binding.text.setTextColor(this.resources.getColor(R.color.gray4, this.theme))

                    // The stroke is made transparent, not removed, so the selected and unselected
                    // chips stay the same size.
                    binding.card.setStrokeColor(
                        ColorStateList.valueOf(this.resources.getColor(R.color.transparent, this.theme)))
                }

                // binding
                binding.text.text = category.name

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemCategoryFilterBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return FilterHolder(binding as ItemCategoryFilterBinding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_category_filter
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemCategoryFilterBinding>, position: Int) {
        val item = items[position]
        (holder as FilterHolder).onBind(item, position)
    }
}
