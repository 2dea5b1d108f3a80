/*
 * Shows per-app foreground time for the last 24 hours or 7 days, alongside optional native and
 * collapsible banner ads. getUsage queries UsageStatsManager for the chosen window, sums the
 * total, drops apps with zero time and posts the sorted list to a LiveData. The observer set up in
 * setupUI passes both the total and the list to BatteryUsageAdapter. Tab changes re-run getUsage,
 * and an empty query result pops the fragment off the back stack. Ads load on every onStart, gated
 * by flags in BasePrefers.
 */
package com.galtevik.ai.app.ui.main.ui.batteryusage

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentBatteryUsageBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible
import java.util.Calendar

class BatteryUsageFragment :BaseFragment<FragmentBatteryUsageBinding>() {
    companion object {
        fun newInstance(): BatteryUsageFragment {
            val args = Bundle()
            val fragment = BatteryUsageFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_battery_usage

    private var totalTimeInForeground: Long = 0
    /**
     * LiveData keeps the latest list, so a value posted before setupUI registers its observer is
     * still delivered.
     */
    private var usageStats: MutableLiveData<MutableList<UsageStats>> = MutableLiveData()
    private val usageAdapter: BatteryUsageAdapter = BatteryUsageAdapter()

    override fun setupData() {
        getUsage(24)

        try {
            // Flags the home destination's saved state so it can react on return;
            // getBackStackEntry throws if that destination isn't on the back stack, hence the
            // swallowed exception.
            findNavControllerSafely()?.getBackStackEntry(R.id.homeNavFragment)?.savedStateHandle?.set(
                "KEY_SHOW_POPUP_RATE", true)
        } catch (_: Exception){}
    }

    override fun setupListener() {
        binding.icReturn.setOnSingleClickListener {
            findNavControllerSafely()?.popBackStack()
        }

        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    // Tab 0 covers 24 hours and tab 1 covers 168 hours (7 days).
                    0 -> getUsage(24)
                    1 -> getUsage(168)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        binding.help.setOnSingleClickListener {
            findNavControllerSafely()?.navigate(R.id.permissionFragment)
        }
    }

    override fun setupUI() {
        binding.recyclerView.adapter = usageAdapter
        usageStats.observe(viewLifecycleOwner){
            // The total is copied before updateItems so that rows bind against the total from the
            // same query.
            usageAdapter.totalTimeInForeground = totalTimeInForeground
            usageAdapter.updateItems(it)
        }
    }

    private fun getUsage(hour: Int){
        val usageStatsManager = activity?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val presentCal = Calendar.getInstance()
        val presentDate = presentCal.timeInMillis
        // Moves the calendar back by the given hours, so 24 gives the window from now minus 24 h
        // up to now.
        presentCal.add(Calendar.HOUR,-hour)
        val beforeDate = presentCal.timeInMillis
        val stats = mutableListOf<UsageStats>()
        // Returns one aggregated UsageStats per package, keyed by package name.
        val statsByPackage = usageStatsManager.queryAndAggregateUsageStats(beforeDate,presentDate)
        for (entry in statsByPackage.entries) {
            stats.add((entry.value))
        }

        // An empty result pops back instead of showing an empty list.
        if (stats.isNotEmpty()){
            val filteredStats = mutableListOf<UsageStats>()

            // Longest foreground time comes first, and the filter below keeps this order.
            if (stats.size > 1) stats.sortByDescending(UsageStats::getTotalTimeInForeground)

            // Reset so that switching tabs doesn't add onto the previous window's sum.
            totalTimeInForeground = 0

            // Summed before filtering; zero-time entries add nothing, so the total equals the sum
            // of the posted rows and is above zero whenever any row is posted.
            for (st in stats) {
                totalTimeInForeground += st.totalTimeInForeground
            }

            for(st in stats){
                if(st.totalTimeInForeground > 0)
                    filteredStats.add(st)
            }

            // postValue hands the list to the main thread for the observer.
            usageStats.postValue(filteredStats)
        }
        else findNavControllerSafely()?.popBackStack()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment requests fresh ads.
        loadNative()
        loadClBanner()
    }

    private fun addNativeAds(nativeAd: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE

        binding.flAdplaceholderActivity.visibility = View.VISIBLE

        BkPlusNativeAd.populateNativeAd(this,nativeAd, binding.flAdplaceholderActivity)
    }

    private fun removeNativeAds(){
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.GONE
    }

    private fun loadNative() {
        // With the flag off, both the placeholder and the shimmer are hidden and no ad is
        // requested.
        if (!BasePrefers.prefsInstance.native_battery_usage) {
            removeNativeAds()
        } else {
            // The shimmer stands in while the ad loads; the callback then either swaps in the ad
            // through addNativeAds or hides both through removeNativeAds.
            binding.flAdplaceholderActivity.gone()
            binding.shimmerContainerNative1.visible()
            binding.shimmerContainerNative1.startShimmer()

            activity?.let {
                BkPlusNativeAd.loadNativeAd(
                    it,
                    "YOUR_NATIVE_AD_UNIT_ID",
                    R.layout.native_medium,
                    object : BkPlusNativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            addNativeAds(nativeAd)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            removeNativeAds()
                        }
                    }
                )
            }
        }
    }

    private fun loadClBanner(){
        // The collapsible banner is placed into binding.banner only when the preference allows;
        // otherwise that container is hidden.
        if (BasePrefers.prefsInstance.collapsible_banner) {
            activity?.let { BkPlusBannerAd.showAdCollapsibleBanner(it,"YOUR_BANNER_AD_UNIT_ID", binding.banner,null) }
        } else {
            binding.banner.gone()
        }
    }
}
