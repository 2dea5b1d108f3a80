/*
 * Posts every stored row, passed through addNativeAds, and just its uploaded rows to the view
 * model's two lists.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used

import com.galtevik.ai.app.database.entity.ItemEntity

fun GalleryUsedViewModel.loadAllItems() {
    val data = db.getAll() as ArrayList<ItemEntity>
    dataList.postValue(addNativeAds(data))
    dataListUploaded.postValue(data.filter { it.isUploaded } as ArrayList<ItemEntity>)
}
