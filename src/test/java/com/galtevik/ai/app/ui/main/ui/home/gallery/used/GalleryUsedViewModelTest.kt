/*
 * Checks that the used-gallery view model lists saved rows with an ad slot among them, exposes the
 * uploaded rows on their own, and drops the rows marked selected. Rows go into Room on the IO
 * dispatcher before the view model is built on the DAO, and each LiveData is read through
 * awaitNew.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used

import android.os.Looper
import androidx.lifecycle.LiveData
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.di.DatabaseModule
import com.galtevik.ai.app.utils.api.ItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryUsedViewModelTest {
    private val db = DatabaseModule().provideRoomDB(RuntimeEnvironment.getApplication())
    private val dao = DatabaseModule().provideItemDAO(db)

    @After
    fun close() = db.close()

    // The view model reads Room on IO and posts to the main looper.
    private fun <T> LiveData<T>.awaitNew(old: T?): T {
        // Up to 300 rounds of a looper pass and a 10 ms sleep, about three seconds, before
        // failing.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Compares by identity, so passing null takes the first value and passing the old list
            // waits for a newly posted one.
            value?.takeIf { it !== old }?.let { return it }
            Thread.sleep(10)
        }
        error("nothing posted")
    }

    @Test
    fun listsSavedRowsWithAnAdSlotAndDeletesTheTickedOnes() {
        runBlocking(Dispatchers.IO) {
            // Paths /p0, /p1 and /p2; only /p0 is uploaded.
            repeat(3) { i -> dao.insert(ItemEntity().apply { path = "/p$i"; uploaded = i == 0 }) }
        }
        val viewModel = GalleryUsedViewModel(dao)
        val rows = viewModel.dataList.awaitNew(null)
        // Three rows give four entries: the ad entry comes third, and saved rows carry a null
        // itemType.
        assertEquals(listOf(null, null, ItemType.AD, null), rows.map { it.itemType })
        assertEquals(listOf("/p0"), viewModel.dataListUploaded.awaitNew(null).map { it.path })

        // Marking /p0 on the handed-out row is all deleteSelectedItems needs to remove it.
        rows[0].isSelected = true
        viewModel.deleteSelectedItems()
        // the ad slot (no path) still follows the first two rows
        assertEquals(listOf("/p1", "/p2", null), viewModel.dataList.awaitNew(rows).map { it.path })
    }
}
