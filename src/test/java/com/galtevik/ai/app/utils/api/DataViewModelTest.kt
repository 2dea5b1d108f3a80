/*
 * Tests DataViewModel with a real Repository and a Room DAO built through DatabaseModule, fed by a
 * new local ApiServer for each test. load() points api.server.url at a server, then asks the view
 * model to fetch and collect the home data. The loading work runs off the main thread, so results
 * are read with await(), which alternates main-looper idling with short sleeps until a value
 * appears. The tests cover the layout of the home rows, the category list and its reordering,
 * fetchMoreData ordering, and the failure state when the server cannot be reached.
 */
package com.galtevik.ai.app.utils.api

import android.os.Looper
import androidx.lifecycle.LiveData
import apiserver.ApiServer
import com.galtevik.ai.app.api.entity.Category
import com.galtevik.ai.app.di.DatabaseModule
import com.galtevik.ai.app.utils.BasePrefers
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = ApiServer().start()
    private val prefs = BasePrefers.initPrefs(RuntimeEnvironment.getApplication())
    private lateinit var viewModel: DataViewModel

    @Before
    fun setUp() {
        prefs.native_home = false
        prefs.native_animation_charging_fullscreen = false
        prefs.listCategorySelected = arrayListOf(Category("1"))
        // The free list holds one item whose animationUrl is baseUrl + "anim/102.gif"; the rows
        // test expects item 102 to be free and item 103 not.
        prefs.listFree = Gson().toJson(ItemList(arrayListOf(Item(animationUrl = "${server.baseUrl}anim/102.gif"))))
        // The DAO and the view model are built by hand from DatabaseModule's provider functions.
        viewModel = DatabaseModule().run {
            DataViewModel(Repository(), provideItemDAO(provideRoomDB(RuntimeEnvironment.getApplication())))
        }
    }

    /**
     * serverUrl defaults to this test's server; the failure test passes the address of a server
     * that has already stopped.
     */
    private fun load(serverUrl: String = server.baseUrl) {
        System.setProperty("api.server.url", serverUrl)
        viewModel.getDataList()
        viewModel.collectDataList()
    }

    /**
     * The property is cleared so the next test does not inherit this test's server address.
     */
    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.server.url")
    }

    /**
     * Waits at most 250 × 20 ms, about 5 s. A null value counts as not yet posted, so a test that
     * expects a second post must reset the value to null first.
     */
    private fun <T> LiveData<T>.await(): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing posted")
    }

    /**
     * Turns rows into (name, item ids) pairs, for example "Cute" to ["101", "102", "201"].
     */
    private fun List<HomeSection>.ids() = map { section -> section.name to section.items.map { it.id } }

    @Test
    fun homeRowsHeaderTrendingThenOneRowPerCategory() {
        load()
        val rows = viewModel.dataList.await()
        // The first row must equal a HomeSection built with defaults: no name and no items.
        assertEquals(HomeSection(), rows[0])
        assertEquals(
            listOf(null to listOf(), "Trending" to listOf("201", "202"), "Cute" to listOf("101", "102", "201"), "Neon" to listOf("103", "104", "202")),
            rows.ids()
        )
        // The rows after the header carry ids 0, 1 and 2 in order.
        assertEquals(listOf(0, 1, 2), rows.drop(1).map { it.id })
        // Items 201 and 202 appear in two rows each; associate keeps the value from the later row.
        val free = rows.flatMap { it.items }.associate { it.id to it.free }
        assertEquals(true, free["102"])
        assertEquals(false, free["103"])
    }

    @Test
    fun welcomeCategoriesPostedAndPickReordersHomeKeepingTrending() {
        load()
        viewModel.dataList.await()
        assertEquals(listOf("Cute", "Neon"), viewModel.listCategory.await().map { it.name })
        // Choosing category "2" is expected to move Neon ahead of Cute while Trending stays
        // second.
        prefs.listCategorySelected = arrayListOf(Category("2"))
        // Resetting to null makes await wait for the reordered post instead of returning the old
        // rows.
        viewModel.dataList.value = null
        viewModel.transformDataWelcome()
        assertEquals(listOf(null, "Trending", "Neon", "Cute"), viewModel.dataList.await().map { it.name })
    }

    @Test
    fun fetchMoreDataPutsPickedItemFirst() {
        load()
        viewModel.dataList.await()
        viewModel.fetchMoreData(Item(id = "103"))
        // The picked item 103 must come first, followed by the other five in the order shown.
        assertEquals(listOf("103", "102", "101", "104", "201", "202"), viewModel.chargingAnimationLiveData.await().map { it.id })
    }

    @Test
    fun fetchMoreDataWithNoAnimationSectionPostsAnEmptyList() {
        // No load runs here; an empty ApiData must still post a list, because await treats null as
        // nothing posted.
        viewModel.listApiData = ApiData()
        viewModel.fetchMoreData(Item(id = "103"))
        assertEquals(emptyList<Item>(), viewModel.chargingAnimationLiveData.await())
    }

    @Test
    fun serverDownEndsInFailureWithNoRows() {
        // A server that is started and stopped at once gives an address where nothing listens, so
        // the request fails.
        load(ApiServer().start().apply { stop() }.baseUrl)
        // Waits up to 250 × 20 ms for the failure, then idles the main looper so posted values are
        // in place before the asserts.
        repeat(250) { if (viewModel.myApiState.value !is ApiState.Failure) Thread.sleep(20) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.myApiState.value is ApiState.Failure)
        // On failure no rows are posted, so dataList stays null.
        assertNull(viewModel.dataList.value)
    }
}
