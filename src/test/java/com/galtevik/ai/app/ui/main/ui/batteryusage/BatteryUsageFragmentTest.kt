/*
 * Checks the battery-usage screen against usage stats seeded into Robolectric's shadow
 * UsageStatsManager. Each test seeds stats first and then opens HomeActivity on the usage
 * destination. rows() forces a layout pass so the RecyclerView creates its item views, then reads
 * each row's binding as one line of text. The second test seeds nothing and expects navigation to
 * fall back to the battery info screen.
 */
package com.galtevik.ai.app.ui.main.ui.batteryusage

import android.app.usage.UsageStatsManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemBatteryUsageBinding
import com.galtevik.ai.app.ui.main.ui.batteryinfor.BatteryInforFragment
import com.galtevik.ai.app.ui.main.ui.batteryinfor.idleMain
import com.galtevik.ai.app.ui.main.ui.batteryinfor.openOnHome
import com.galtevik.ai.app.ui.main.ui.batteryinfor.shownScreen
import com.galtevik.ai.app.ui.main.ui.permissions.PermissionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class BatteryUsageFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val hour = 3_600_000L

    /** [minutes] in the foreground for [pkg], used [hoursAgo] hours ago. */
    private fun used(pkg: String, hoursAgo: Long, minutes: Long) {
        // The record starts hoursAgo hours before now: with hoursAgo 5 that is now minus
        // 18,000,000 ms. It ends minutes later, and all of that time counts as foreground time.
        val start = System.currentTimeMillis() - hoursAgo * hour
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(start).setLastTimeStamp(start + minutes * 60_000)
                .setTotalTimeInForeground(minutes * 60_000).build())
    }

    /** Each row as package (no label installed), percent and progress. */
    private fun rows(screen: BatteryUsageFragment): List<String> {
        val list = screen.binding.recyclerView
        // Item views exist only after a layout pass. Measuring with unspecified specs and laying
        // out at 1080 by 1920 makes the list bind its visible rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<ItemBatteryUsageBinding>(list.getChildAt(it))!! }
            .map { "${it.title.text} ${it.percent.text} ${it.progressBar.progress}" }
    }

    @Test
    fun usageListsAppsByShareAndSwitchesPeriod() {
        used("app.a", 2, 30)
        used("app.b", 5, 90)
        used("app.idle", 1, 0)
        used("app.c", 72, 120)
        val activity = openOnHome(R.id.batteryUsageFragment).get()
        val screen = activity.shownScreen<BatteryUsageFragment>()
        // The first period lists only app.a (30 min) and app.b (90 min). app.b has 90 of 120
        // minutes, which is 75.0%, and its progress 7500 is that percent times 100. The
        // zero-minute app.idle and app.c, used 72 hours ago, do not appear.
        assertEquals(listOf("app.b 75.0% 7500", "app.a 25.0% 2500"), rows(screen))

        screen.binding.tabLayout.getTabAt(1)!!.select()
        idleMain()
        // Tab 1 takes in app.c as well, for 240 minutes in all: app.c 120/240 is 50.0%, app.b
        // 90/240 is 37.5% and app.a 30/240 is 12.5%, sorted by share.
        assertEquals(listOf("app.c 50.0% 5000", "app.b 37.5% 3750", "app.a 12.5% 1250"), rows(screen))

        screen.binding.tabLayout.getTabAt(0)!!.select()
        idleMain()
        assertEquals(listOf("app.b 75.0% 7500", "app.a 25.0% 2500"), rows(screen))

        screen.binding.help.performClick()
        idleMain()
        assertTrue(activity.shownScreen<Fragment>() is PermissionsFragment)
    }

    @Test
    fun noUsageGoesBack() {
        // No stats are seeded here, so opening usage from the info screen is expected to return to
        // that info screen.
        val activity = openOnHome(R.id.batteryImforFragment).get()
        activity.shownScreen<Fragment>().findNavController().navigate(R.id.batteryUsageFragment)
        idleMain()
        assertTrue(activity.shownScreen<Fragment>() is BatteryInforFragment)
    }
}
