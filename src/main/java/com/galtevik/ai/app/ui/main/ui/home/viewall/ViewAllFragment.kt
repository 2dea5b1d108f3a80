/*
 * Shows one category of the shared home data at a time, switchable by chips. setupUI wires both
 * adapters and observes DataViewModel's list, keeping only ITEM sections as categories. Every
 * emission refills the chips and reselects the stored id, or the first category once that id is
 * gone; an empty list selects nothing. Tapping an item asks the view model for more data and
 * navigates to the setup pager with that item.
 */
package com.galtevik.ai.app.ui.main.ui.home.viewall

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentViewAllBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.utils.api.DataViewModel
import com.galtevik.ai.app.utils.api.HomeSection
import com.galtevik.ai.app.utils.api.ItemType
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.setOnSingleClickListener

/**
 * Home's "view all": a chip per home category (the one whose id came as the "id" argument is
 * selected, else the first) over the grid of the selected category's items. An item opens the
 * setup pager the way home does.
 */
class ViewAllFragment : BaseFragment<FragmentViewAllBinding>() {
    private val dataViewModel: DataViewModel by activityViewModels()
    private val filterAdapter = CategoryFilterAdapter()
    private val itemAdapter = ViewAllAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_view_all

    override fun setupUI() {
        binding.filterList.adapter = filterAdapter
        binding.listItem.adapter = itemAdapter
        // Home leaves the key out when the section has no id.
        filterAdapter.selected = arguments?.takeIf { it.containsKey("id") }?.getInt("id")
        dataViewModel.dataList.observe(viewLifecycleOwner) { sections ->
            val categories = sections.orEmpty().filter { it.itemType == ItemType.ITEM }
            filterAdapter.updateItems(categories)
            (categories.find { it.id == filterAdapter.selected } ?: categories.firstOrNull())
                ?.let { select(it) }
        }
    }

    override fun setupListener() {
        binding.imgBack.setOnSingleClickListener {
            findNavControllerSafely()?.popBackStack()
        }
        filterAdapter.action = { _, section -> select(section) }
        itemAdapter.action = { _, item ->
            dataViewModel.fetchMoreData(item)
            navigateToDestination(
                R.id.setupChargingAnimationFragment,
                bundleOf("swipe" to true, "item" to item)
            )
        }
    }

    private fun select(section: HomeSection) {
        // Storing the id lets the next data emission keep the same category selected.
        filterAdapter.selected = section.id
        binding.title.text = section.name
        itemAdapter.updateItems(section.items)
    }
}
