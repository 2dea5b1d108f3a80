/*
 * Runs the item DAO against the real Room database built by the DI module, checking insert, the
 * using query, batch update and both deletes on two rows.
 */
package com.galtevik.ai.app.database

import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemDaoTest {
    /**
     * Both come from DatabaseModule, so the test uses the same database setup the app injects.
     */
    private val db = DatabaseModule().provideRoomDB(RuntimeEnvironment.getApplication())
    private val dao = DatabaseModule().provideItemDAO(db)

    @After
    fun close() = db.close()

    // Room refuses the main thread, so the calls run on IO as the view models make them.
    @Test
    fun storesMarksInUseUpdatesAndDeletesRows() = runBlocking(Dispatchers.IO) {
        dao.insert(ItemEntity().apply { id = "101"; path = "/files/anim101.gif"; using = true })
        dao.insert(ItemEntity().apply { path = "/photos/1.jpg"; uploaded = true })
        assertEquals(listOf("101"), dao.getUsing().map { it.id })

        val rows = dao.getAll()
        // Sets using from isUploaded: the animation row goes off and the uploaded photo row goes
        // on.
        rows.forEach { it.using = it.isUploaded }
        dao.update(rows)
        assertEquals(listOf("/photos/1.jpg"), dao.getUsing().map { it.path })

        // Inserting an existing row again keeps the count at 2, so insert replaces on key
        // conflict.
        dao.insert(rows[0].apply { using = true })
        assertEquals(2, dao.getAll().size)
        assertEquals(2, dao.getUsing().size)

        dao.deleteItem(rows[0])
        // The table ends empty, so rows[0] is the animation row and this filter picks the photo
        // row.
        dao.deleteSelectedItems(rows.filter { it.isUploaded })
        assertEquals(0, dao.getAll().size)
    }
}
