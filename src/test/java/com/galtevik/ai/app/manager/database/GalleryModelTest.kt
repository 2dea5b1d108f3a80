/*
 * Round-trips a GalleryModel that holds a nested Item through a Parcel and compares the fields
 * read back.
 */
package com.galtevik.ai.app.manager.database

import android.os.Parcel
import com.galtevik.ai.app.utils.api.Item
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryModelTest {
    @Test
    fun modelWithItemComesBackFromAParcel() {
        val model = GalleryModel(
            id = "7", fontSize = 56, color = "#FFFFFF", photoPath = "/p.png",
            dataItem = Item(id = "101", animationUrl = "http://x/a.gif"),
            photoType = GalleryTypeEnum.UPLOADED, createAt = "2024-01-02 03:04:05", isSelected = true,
        )
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; rewinding to 0 lets the creator read from the
        // start.
        parcel.setDataPosition(0)
        val read = GalleryModel.CREATOR.createFromParcel(parcel)
        assertEquals(model.dataItem, read.dataItem)
        // The scalar fields are compared as one list, so a failure shows them side by side.
        assertEquals(listOf("7", 56, "/p.png", GalleryTypeEnum.UPLOADED, "2024-01-02 03:04:05", true),
            listOf(read.id, read.fontSize, read.photoPath, read.photoType, read.createAt, read.isSelected))
    }
}
