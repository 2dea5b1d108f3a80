/*
 * Builds a gallery screen with a two-page pager for the "used" and "uploaded" child fragments, a
 * selection mode and a bottom banner. Selection state lives in an activity-scoped SharedViewModel,
 * so it outlives this fragment's view. The header buttons write flags into that model and swap
 * which buttons are visible. setupUI registers the tab listener once, but every onResume builds a
 * new adapter, page callback and tab mediator. onStop leaves selection mode and drops both child
 * references, so the next resume creates fresh children lazily through getFragmentForIndex.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentGalleryBinding
import com.galtevik.ai.app.ui.main.ui.home.HomeNavFragmentDirections
import com.galtevik.ai.app.ui.main.ui.home.gallery.uploaded.GalleryUploadedFragment
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.GalleryUsedFragment
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.SharedViewModel
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.invisible
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.trackAdjustEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment<FragmentGalleryBinding>() {
    /**
     * Created lazily by getFragmentForIndex when the adapter asks for a page. Read by initView and
     * the page callback to reach each child's view model, and reset to null in onStop.
     */
    private var mGalleryUsedFragment: GalleryUsedFragment? = null
    private var mGalleryUploadedFragment: GalleryUploadedFragment? = null
    // The pager's page callback and tab mediator from the last resume, released before the next.
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Scoped to the host activity, so any other part of that activity requesting the same type
     * sees these flags.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    companion object {
        val refresh = MutableLiveData(false)
        // Lives in the companion, so it is shared process-wide rather than per instance; posting
        // true from elsewhere makes this fragment leave selection mode once.
        val menuClick = MutableLiveData(false)
        const val MY_PERMISSIONS_REQUEST_CAMERA = 2

        // Arguments are an empty Bundle; no extras are read by this class.
        fun newInstance() = GalleryFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_gallery

    override fun onResume() {
        super.onResume()
        // Posting true re-runs the observer in initView, recomputing selectedAll visibility for
        // the current page.
        sharedViewModel.onDataChanges.postValue(true)
        loadAdBanner()
        // Runs on every resume, so the pager is always reset to page 0 with a new adapter.
        setupViewPager()
    }

    override fun setupUI() {
        TrackingManager.tracking("bb001_gallery_view", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_gallery_view)
        initView()
        setupTabLayout()
    }

    private fun initView() {
        // Show the select-all button only when the current tab has items
        sharedViewModel.onDataChanges.observe(viewLifecycleOwner) {
            // Page 0 is the used list and any other page is the uploaded list. A child that does
            // not exist yet yields null, and isNullOrEmpty then hides the button.
            if (binding.vpGallery.currentItem == 0) {
                binding.selectedAll.visibility = if (mGalleryUsedFragment?.viewModel?.dataList?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                binding.selectedAll.visibility = if (mGalleryUploadedFragment?.viewModel?.dataListUploaded?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun setupListener() {
        binding.apply {
            tvHelp.setOnSingleClickListener {
                findNavControllerSafely()?.navigate(HomeNavFragmentDirections.openPermissions())
            }

            sharedViewModel.selectAll.observe(viewLifecycleOwner) {
                // Routes a request from the view model through the same click handler a user tap
                // would use.
                if (it) selectedAll.performClick()
            }

            sharedViewModel.showChooseAllBtn.observe(viewLifecycleOwner) {
                // Reacts only while checkboxes are on. For example, true shows unchooseAllBtn and
                // hides chooseAllBtn, and false does the reverse.
                if (sharedViewModel.turnonCheckBox.value == true) {
                    chooseAllBtn.visibility = if (!it) View.VISIBLE else View.GONE
                    unchooseAllBtn.visibility = if (!it) View.GONE else View.VISIBLE
                }
            }

            selectedAll.setOnSingleClickListener {
                // Enters selection mode. Tabs are disabled and their text colors are greyed so the
                // page cannot change mid-selection.
                sharedViewModel.turnonCheckBox.value = true
                sharedViewModel.hideFloatBtn.value = true
                icMenu.visible()
                backBtn.invisible()
                tvHelp.gone()
                selectedAll.gone()
                chooseAllBtn.visible()
                context?.let {
                    tabLayout.setTabTextColors(
                        it.getColor(R.color.grayMedEmp),
                        it.getColor(R.color.primary90)
                    )
                }
                enableTab(false)
            }

            chooseAllBtn.setOnSingleClickListener {
                // Selecting everything also shows the delete button; unchooseAllBtn below clears
                // both flags.
                sharedViewModel.allChoosing.value = true
                sharedViewModel.showDeleteButton.value = true
                chooseAllBtn.gone()
                unchooseAllBtn.visible()
            }

            unchooseAllBtn.setOnSingleClickListener {
                sharedViewModel.allChoosing.value = false
                sharedViewModel.showDeleteButton.value = false
                unchooseAllBtn.gone()
                chooseAllBtn.visible()
            }

            menuClick.observe(viewLifecycleOwner) {
                if (it) {
                    binding.icMenu.performClick()
                    // Reset to false so the same value does not trigger another click when it is
                    // observed again.
                    menuClick.postValue(false)
                }
            }

            icMenu.setOnSingleClickListener {
                // Leaves selection mode, restoring every view that selectedAll hid and re-enabling
                // the tabs.
                sharedViewModel.turnonCheckBox.value = false
                sharedViewModel.showDeleteButton.value = false
                sharedViewModel.hideFloatBtn.value = false
                chooseAllBtn.gone()
                unchooseAllBtn.gone()
                icMenu.gone()
                backBtn.visible()
                tvHelp.visible()
                selectedAll.visible()
                context?.let {
                    tabLayout.setTabTextColors(
                        it.getColor(R.color.white),
                        it.getColor(R.color.primary90)
                    )
                }
                enableTab(true)
            }

            backBtn.setOnSingleClickListener {
                findNavControllerSafely()?.popBackStack()
            }
        }
    }

    private fun setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab taps drive the pager with a smooth scroll, in addition to the link made
                    // by TabLayoutMediator.
                    binding.vpGallery.setCurrentItem(it.position, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun enableTab(isEnable: Boolean) {
        // Only the tab views are toggled; the pager's own swipe input is left unchanged.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.view?.isEnabled = isEnable
        }
    }

    private fun setupViewPager() {
        val pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle)
        binding.vpGallery.adapter = pagerAdapter
        binding.vpGallery.setCurrentItem(0, false)
        // Turns off the pager's saved-state handling for the fresh adapter built on each resume.
        binding.vpGallery.isSaveEnabled = false
        // The callback from the previous resume is removed first, so callbacks do not pile up
        // across resumes.
        pageChangeCallback?.let { binding.vpGallery.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting any page reloads the used list, but only if that child has been
                // created.
                if (mGalleryUsedFragment != null) {
                    mGalleryUsedFragment!!.viewModel.getAll()
                }
            }
        }
        binding.vpGallery.registerOnPageChangeCallback(pageChangeCallback!!)

        // Detaching the old mediator before attaching a new one keeps the tabs bound to the
        // current adapter only.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.vpGallery) { tab, position ->
            when (position) {
                0 -> tab.text = resources.getText(R.string.used)
                1 -> tab.text = resources.getText(R.string.uploaded)
            }
        }.apply { attach() }
    }

    /**
     * Uses childFragmentManager and this fragment's lifecycle, so the pages belong to this
     * fragment.
     */
    private inner class ScreenSlidePagerAdapter(fa: FragmentManager, lc: Lifecycle) :
        FragmentStateAdapter(fa, lc) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return handleOnNavigationItemSelected(position)
        }


    }

    private fun handleOnNavigationItemSelected(itemId: Int): Fragment {
        // Any index other than 1, such as -1 or 2, maps to the used fragment.
        return when (itemId) {
            1 -> {
                getFragmentForIndex(1)
            }

            else -> {
                getFragmentForIndex(0)
            }
        }
    }

    /**
     * Stores a new child and then goes back through handleOnNavigationItemSelected. For position
     * 1, getFragmentForIndex(1) finds null and calls this method. This method sets
     * mGalleryUploadedFragment, and the second lookup returns it, which ends the recursion.
     */
    private fun initFragmentAt(position: Int): Fragment {
        if (position == 0) {
            mGalleryUsedFragment = GalleryUsedFragment.newInstance()
        } else {
            mGalleryUploadedFragment = GalleryUploadedFragment.newInstance()
        }
        return handleOnNavigationItemSelected(position)
    }

    private fun getFragmentForIndex(index: Int): Fragment {
        return if (index == 0) {
            // Reuses the cached child when present, so repeated adapter requests for the same
            // index return the same instance.
            mGalleryUsedFragment ?: initFragmentAt(index)
        } else {
            mGalleryUploadedFragment ?: initFragmentAt(index)
        }
    }

    /**
     * Clicking icMenu resets the selection flags in the shared view model before the fragment
     * stops. Those flags would otherwise persist, because the model outlives this fragment.
     */
    override fun onStop() {
        super.onStop()
        // Leave selection mode before the child fragments are dropped
        binding.icMenu.performClick()
        mGalleryUsedFragment = null
        mGalleryUploadedFragment = null
    }

    private fun loadAdBanner() {
        // The collapsible_banner preference decides between showing a collapsible banner in
        // binding.banner and hiding the container entirely.
        if (BasePrefers.prefsInstance.collapsible_banner) {
            BkPlusBannerAd.showAdCollapsibleBanner(
                activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                binding.banner,
                null
            )
        } else {
            binding.banner.visibility = View.GONE
        }
    }

}
