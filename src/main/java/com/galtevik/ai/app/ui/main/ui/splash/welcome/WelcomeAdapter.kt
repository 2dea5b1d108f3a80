/*
 * Shows the welcome categories as a multi-select list, keeping the chosen ones in a set rather
 * than in the items. Binding reads the set to pick each row's background and check icon.
 */
package com.galtevik.ai.app.ui.main.ui.splash.welcome

import com.galtevik.ai.app.R
import com.galtevik.ai.app.api.entity.Category
import com.galtevik.ai.app.databinding.ItemRecyclerWelcomeBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.utils.setOnSingleClickListener

/**
 * The welcome categories, any number of them selectable. A tap flips the row's selection, redraws
 * it, then tells the listener which category was tapped.
 */
class WelcomeAdapter : BaseRecyclerViewAdapter<Category, ItemRecyclerWelcomeBinding>() {

    /**
     * Membership goes by Category's equals and hashCode, so equal categories count as one
     * selection.
     */
    private val selected = HashSet<Category>()
    private var onItemClick: (Category) -> Unit = {}

    fun setOnItemClickListener(listener: (Category) -> Unit) {
        onItemClick = listener
    }

    fun hasSelectedItem() = selected.isNotEmpty()

    fun updateData(list: List<Category>) {
        // Selections missing from the new list are dropped before it is shown, so hasSelectedItem
        // only counts categories on screen.
        selected.retainAll(list.toSet())
        updateItems(list)
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_recycler_welcome

    override fun onBindViewHolder(holder: BaseViewHolder<ItemRecyclerWelcomeBinding>, position: Int) {
        val category = items[position]
        val isSelected = category in selected
        with(holder.binding) {
            name.text = category.name
            root.setBackgroundResource(if (isSelected) R.drawable.bg_selected_item_welcome else R.drawable.bg_item_welcome)
            imgCheck.setImageResource(if (isSelected) R.drawable.ic_check_welcome_checked else R.drawable.ic_check_welcome_unchecked)
            root.setOnSingleClickListener {
                // remove returns false when the category is absent, so this one line toggles it.
                if (!selected.remove(category)) selected.add(category)
                // The adapter position is read at tap time, since the row may have moved after
                // binding.
                notifyItemChanged(holder.bindingAdapterPosition)
                onItemClick(category)
            }
        }
    }
}
