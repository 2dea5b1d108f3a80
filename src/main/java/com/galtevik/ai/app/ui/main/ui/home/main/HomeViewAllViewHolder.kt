/*
 * Shows a row of category filters above a list of items from the selected category. onBind
 * attaches both adapters, hands them the current callbacks, fills the filter list with every
 * section and selects the first one. The private action then loads that section's items, records
 * its id as selected and shows its name. Native ad calls pass straight to the item adapter.
 */
package com.galtevik.ai.app.ui.main.ui.home.main

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.galtevik.ai.app.databinding.LayoutHomeViewAllBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.ui.main.ui.home.viewall.CategoryFilterAdapter
import com.galtevik.ai.app.ui.main.ui.home.viewall.ViewAllAdapter
import com.galtevik.ai.app.utils.api.HomeSection
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.setOnSingleClickListener

class HomeViewAllViewHolder(private val layoutBinding: LayoutHomeViewAllBinding) :
    BaseRecyclerViewAdapter.BaseViewHolder<ViewDataBinding>(layoutBinding = layoutBinding) {

    override val binding: LayoutHomeViewAllBinding
        get() = layoutBinding

    private val adapter = CategoryFilterAdapter()
    private val itemAdapter = ViewAllAdapter()

    override fun onBind(item: Any, position: Int) {
        layoutBinding.filterList.adapter = adapter
        layoutBinding.listItem.adapter = itemAdapter
        // The callbacks are copied into the adapters at bind time. viewAllAction and itemAction
        // must therefore be assigned before onBind, and later changes reach the adapters only on
        // the next bind.
        adapter.viewAllAction = viewAllAction
        itemAdapter.action = itemAction
        (item as ArrayList<HomeSection>).let { sections ->
            sections.firstOrNull().let { firstSection ->
                adapter.updateItems(sections)
                // An empty list leaves the items and the title unchanged, and a first section with
                // a null id throws.
                if (firstSection != null) action(firstSection.id!!, firstSection)
            }
        }

        layoutBinding.action.setOnSingleClickListener {
            // Reports the id recorded by the last action call, read at click time.
            viewAllAction.invoke(adapter.selected)
        }
    }

    private val action: (Int, HomeSection) -> Unit = { id, section ->
        itemAdapter.updateItems(section.items)
        adapter.selected = id
        layoutBinding.title.text = section.name

    }

    fun freeItem() {
        itemAdapter.notifyItemRangeChanged(0, itemAdapter.itemCount)
    }

    var viewAllAction: (Int?) -> Unit = {}
    var itemAction: (Int,Item) -> Unit = { _, _ -> }
    fun populateNativeAd(fragment: Fragment, nativeAd: BkNativeAd) {
        itemAdapter.populateNativeAd(fragment,nativeAd)
    }

    fun removeNativeAd(){
        itemAdapter.removeNativeAd()
    }
}
