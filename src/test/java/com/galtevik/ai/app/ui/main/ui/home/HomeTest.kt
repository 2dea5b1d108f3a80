/*
 * Runs the home screen under Robolectric against a local ApiServer whose address reaches the app
 * through system properties. startHome marks the user as returning, grants notifications, reports
 * an internet-capable network and launches HomeActivity. It then waits for the home destination,
 * starts recording every destination change into opened, and waits for the list to fill.
 * UsageAccess replaces UsageStatsManager's query so a test can switch usage access on. tearDown
 * restores the server address and revokes access, because both are shared across tests.
 */
package com.galtevik.ai.app.ui.main.ui.home

import android.Manifest
import android.app.Activity
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.galtevik.ai.app.R
import com.galtevik.ai.app.di.DatabaseModule
import com.galtevik.ai.app.receiver.BatteryInfo
import com.galtevik.ai.app.receiver.BatteryServices
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.ui.main.ui.home.main.HomeCategoryAdapter
import com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment.SetupChargingAnimationFragment
import com.galtevik.ai.app.ui.main.ui.home.viewall.CategoryFilterAdapter
import com.galtevik.ai.app.ui.main.ui.home.viewall.ViewAllAdapter
import com.galtevik.ai.app.ui.main.widget.RatingDialog
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.api.Item
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Usage access as the framework answers it: without access, the shared empty list. */
@Implements(UsageStatsManager::class)
class UsageAccess {
    /**
     * No stats come back either way. Access shows only in whether the answer is a new ArrayList or
     * the shared Collections.emptyList() instance.
     */
    @Implementation
    fun queryUsageStats(intervalType: Int, beginTime: Long, endTime: Long): List<UsageStats> =
        if (granted) ArrayList() else Collections.emptyList()

    companion object {
        // Static state that outlives a test, which is why tearDown sets it back to false.
        var granted = false
    }
}

/** Home as a returning user reaches it: HomeActivity → openMain → HomeNavFragment/HomeFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp", shadows = [UsageAccess::class])
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity
    /**
     * Read afresh on each use, since activity is assigned only in startHome.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment).navController
    /**
     * Holds destination ids with their arguments, in order. A destination-changed listener is
     * called at once with the current destination, so entry 0 is always home, and the first
     * navigation after startHome is entry 1.
     */
    private val opened = mutableListOf<Pair<Int, Bundle?>>()

    companion object {
        // Lives in the companion because @BeforeClass and @AfterClass need static methods to reach
        // it; one server serves every test.
        private val server = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // Remote config is served from the same server under its remote_config path.
            System.setProperty("api.server.url", server.baseUrl)
            System.setProperty("remote.config.url", server.baseUrl + "remote_config")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("api.server.url")
            System.clearProperty("remote.config.url")
        }
    }

    @After
    fun tearDown() {
        // serverDownHomeShowsNoRows points the URL at a stopped server, so it is put back after
        // every test.
        System.setProperty("api.server.url", server.baseUrl)
        UsageAccess.granted = false
    }

    /** Runs the main looper past the 500 ms click guard while the background fetch finishes. */
    private fun idle(until: () -> Boolean = { false }) {
        // Runs up to 40 rounds of 600 ms looper time, 24,000 ms of simulated clock in all, each
        // with a 25 ms real sleep so background threads progress. It returns as soon as until()
        // holds and otherwise runs out without failing.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (until()) return
            Thread.sleep(25)
        }
    }

    private fun startHome() {
        BasePrefers.getPrefsInstance().newUser = false
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network the internet capability, so a connectivity check made by the
        // app finds the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        controller = Robolectric.buildActivity(
            HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("REFRESH_LAYOUT", "REFRESH_LAYOUT")
        ).setup()
        activity = controller.get()
        // The listener is added only once home is current, so opened never holds the start-up
        // route through splash.
        idle { nav.currentDestination?.id == R.id.homeNavFragment }
        nav.addOnDestinationChangedListener { _, destination, args -> opened += destination.id to args }
        // Waits for the feed to produce rows. If the fetch fails, this wait simply times out,
        // which the server-down test relies on.
        idle { (rows().adapter?.itemCount ?: 0) > 0 }
    }

    private fun rows() = activity.requireViewById<RecyclerView>(R.id.recycler_view)
    /**
     * Only laid-out positions have holders. The h1200dp qualifier makes the screen tall enough for
     * all four rows to be laid out, so the !! holds.
     */
    private fun row(position: Int) = rows().findViewHolderForAdapterPosition(position)!!.itemView
    private fun shown() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> screen(id: Int): T = shown().requireView().requireViewById(id)

    @Test
    fun homeListsBatteryHeaderTrendingAndOneRowPerCategory() {
        startHome()
        assertEquals(4, rows().adapter!!.itemCount)
        // Row 0 is the battery header, and its percentage mirrors BatteryInfo.batteryPercent's
        // current value.
        assertEquals("${BatteryInfo.batteryPercent.value}%", row(0).requireViewById<TextView>(R.id.title3).text.toString())
        val sections = (1..3).map { position ->
            val items = (row(position).requireViewById<RecyclerView>(R.id.list_item).adapter as HomeCategoryAdapter).items
            row(position).requireViewById<TextView>(R.id.title).text.toString() to items.map { it.id }
        }
        // Trending comes first and then each category in server order. An item can appear in both,
        // as 201 does in Trending and Cute.
        assertEquals(listOf("Trending" to listOf("201", "202"), "Cute" to listOf("101", "102", "201"), "Neon" to listOf("103", "104", "202")), sections)
        // Opening home also starts BatteryServices.
        assertEquals(BatteryServices::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        row(0).requireViewById<View>(R.id.batteryInfoButton).performClick()
        // With no condition, idle() runs all 40 rounds, which is well past the 500 ms click guard.
        idle()
        assertEquals(R.id.batteryImforFragment, nav.currentDestination?.id)
    }

    @Test
    fun batteryRowKeepsOneCollectorThroughRebindsAndNoneOnceHomeIsClosed() {
        // subscriptionCount is a flow of how many collectors batteryPercent has. Other code may
        // already be collecting, so the test compares against the count taken before home opens.
        val collectors = BatteryInfo.batteryPercent.subscriptionCount
        val before = collectors.value
        startHome()
        assertEquals(before + 1, collectors.value)
        // the row bound again in place, as a change with a payload does
        rows().adapter!!.notifyItemChanged(0, "rebind")
        idle()
        // Still exactly one above the baseline: rebinding the row does not add a second
        // collection.
        assertEquals(before + 1, collectors.value)
        // home closed while it shows the row: its list goes with it
        controller.pause().stop().destroy()
        idle()
        // Back to the baseline: destroying the activity ends the row's collection.
        assertEquals(before, collectors.value)
    }

    @Test
    fun tappingAnItemOpensTheSetupPagerWithIt() {
        startHome()
        // Row 2 is Cute, and position 1 in its list is item 102.
        row(2).requireViewById<RecyclerView>(R.id.list_item).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // Entry 0 is home, recorded when the listener was added, so the tap's navigation is entry
        // 1.
        val (destination, args) = opened[1]
        assertEquals(R.id.setupChargingAnimationFragment, destination)
        assertEquals("102", args?.getParcelable("item", Item::class.java)?.id)
        assertEquals(true, args?.getBoolean("swipe"))
    }

    @Test
    fun trendingTileOpensThePagerOnItsOwnItemAndApplyingStoresIt() {
        // Overlay and battery-exemption permissions are granted up front, so applying does not
        // stop to ask for them.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        startHome()
        row(1).requireViewById<RecyclerView>(R.id.list_item).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits until the pager's adapter has items. Its first item is the tile that was tapped,
        // 201.
        idle { (shown() as? SetupChargingAnimationFragment)?.adapter?.items?.isNotEmpty() == true }
        val setup = shown() as SetupChargingAnimationFragment
        assertEquals("201", setup.adapter.items[0].id)
        setup.binding.btnSetAnimation.performClick()
        val db = DatabaseModule().provideRoomDB(app)
        // Room refuses queries on the main thread, so the DAO is read on IO through runBlocking,
        // using a second handle on the app's database.
        fun using() = runBlocking(Dispatchers.IO) { DatabaseModule().provideItemDAO(db).getUsing() }
        // Storing happens asynchronously, so the query repeats until a row marked in use appears.
        idle { using().isNotEmpty() }
        assertEquals(listOf("201"), using().map { it.id })
        db.close()
    }

    @Test
    fun viewAllOpensThatCategoryAndSwitchingCategoryChangesTheGrid() {
        startHome()
        // Row 3 is Neon, and its action opens View all on that category.
        row(3).requireViewById<View>(R.id.action).performClick()
        idle()
        assertEquals(R.id.viewAllFragment, nav.currentDestination?.id)
        val filter = screen<RecyclerView>(R.id.filter_list)
        fun grid() = (screen<RecyclerView>(R.id.list_item).adapter as ViewAllAdapter).items.map { it.id }
        // Index 2 is Neon, the third chip in the order Trending, Cute, Neon.
        assertEquals(2, (filter.adapter as CategoryFilterAdapter).selected)
        assertEquals("Neon", screen<TextView>(R.id.title).text.toString())
        assertEquals(listOf("103", "104", "202"), grid())

        val chips = (0 until filter.adapter!!.itemCount).map { filter.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.text) }
        assertEquals(listOf("Trending", "Cute", "Neon"), chips.map { it.text.toString() })
        // Tapping chip 1, Cute, moves the selection and swaps the grid to Cute's items.
        chips[1].performClick()
        idle()
        assertEquals(1, (filter.adapter as CategoryFilterAdapter).selected)
        assertEquals(listOf("101", "102", "201"), grid())

        screen<RecyclerView>(R.id.list_item).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // last() rather than a fixed index, because this route records several entries.
        val (destination, args) = opened.last()
        assertEquals(R.id.setupChargingAnimationFragment, destination)
        assertEquals("102", args?.getParcelable("item", Item::class.java)?.id)
    }

    @Test
    fun bottomBarOpensAlarmAndGalleryAndUsageAsksForAccessFirst() {
        startHome()
        fun select(item: Int) {
            // Setting selectedItemId acts like a tap on that bar item and fires its selection
            // listener.
            activity.requireViewById<BottomNavigationView>(R.id.bottomNavHome).selectedItemId = item
            idle()
        }
        select(R.id.menu_alarm)
        assertEquals(R.id.batteryAlarmFragment, nav.currentDestination?.id)
        nav.popBackStack()
        idle()
        // the alarm screen asks home for the rating popup
        assertTrue(shown().childFragmentManager.fragments.any { it is RatingDialog })
        select(R.id.menu_gallery)
        assertEquals(R.id.galleryFragment, nav.currentDestination?.id)
        nav.popBackStack()
        idle()

        // Access is still refused here, so usage first opens the permissions screen with the
        // usage-access settings action as its argument.
        select(R.id.menu_usage)
        val (destination, args) = opened.last()
        assertEquals(R.id.permissionFragment, destination)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, args?.getString("requiredPermission"))
        // access granted there: Next returns home, which goes on to usage
        UsageAccess.granted = true
        screen<View>(R.id.tv_next).performClick()
        idle()
        // dropWhile skips ahead to the permissions entry. The three entries from there must be
        // permissions, home, then usage, in that order.
        assertEquals(
            listOf(R.id.permissionFragment, R.id.homeNavFragment, R.id.batteryUsageFragment),
            opened.map { it.first }.dropWhile { it != R.id.permissionFragment }.take(3)
        )
    }

    @Test
    fun settingsHelpRowOpensHelpWhoseSwitchesAskForOverlayAndBatteryExemption() {
        startHome()
        // The help screen is expected as the single child fragment of the settings screen;
        // single() fails if there are none or several.
        screen<View>(R.id.setting_btn).performClick()
        idle()
        screen<View>(R.id.container_help).performClick()
        idle()
        val help = shown().childFragmentManager.fragments.single() as FragmentHelp
        val overlay = help.requireView().requireViewById<CompoundButton>(R.id.item_help_switch)
        val battery = help.requireView().requireViewById<CompoundButton>(R.id.item_help_switch2)

        overlay.performClick()
        // The click starts the overlay settings page for a result, and the switch stays off until
        // that result arrives.
        val overlayRequest = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlayRequest.action)
        assertFalse(overlay.isChecked)
        // receiveResult hands the result to whatever started that intent. RESULT_OK turns the
        // overlay switch on, while the CANCELED result below leaves the battery switch off.
        shadowOf(activity).receiveResult(overlayRequest, Activity.RESULT_OK, null)
        assertTrue(overlay.isChecked)

        battery.performClick()
        val batteryRequest = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, batteryRequest.action)
        shadowOf(activity).receiveResult(batteryRequest, Activity.RESULT_CANCELED, null)
        assertFalse(battery.isChecked)
    }

    @Test
    fun serverDownHomeShowsNoRows() {
        // Starts and at once stops a throwaway server and keeps its URL, so requests go to a port
        // that nothing listens on.
        System.setProperty("api.server.url", ApiServer().start().apply { stop() }.baseUrl)
        startHome()
        // A further full idle gives any late response time to arrive before the rows are counted.
        idle()
        assertEquals(R.id.homeNavFragment, nav.currentDestination?.id)
        // Home stays the destination and simply shows an empty list.
        assertEquals(0, rows().adapter!!.itemCount)
    }
}
