/*
 * Deletes the given rows, reloads every stored row, then posts the list passed through
 * addNativeAds and the uploaded subset.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used

import com.galtevik.ai.app.database.entity.ItemEntity

fun GalleryUsedViewModel.deleteSelectedItemsAndRefresh(selectedItems: List<ItemEntity>) {
    db.deleteSelectedItems(selectedItems)
    val data = db.getAll() as ArrayList<ItemEntity>
    dataList.postValue(addNativeAds(data))
    dataListUploaded.postValue(data.filter { it.isUploaded } as ArrayList<ItemEntity>)
}
