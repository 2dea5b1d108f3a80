/*
 * Loads saved items from ItemDao off the main thread into two LiveData lists and deletes the rows
 * picked in them. Creating the view model starts the first load. deleteSelectedItems hands its
 * work to deleteSelectedItemsAndRefresh on the IO dispatcher, and addNativeAds builds the used
 * tab's list with its ad row.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtevik.ai.app.database.dao.ItemDao
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.utils.api.ItemType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The saved animations and photos of both gallery tabs, shared by them through the activity.
 */
@HiltViewModel
class GalleryUsedViewModel @Inject constructor(val db: ItemDao) : ViewModel() {
    /**
     * Every saved row, with an ad slot after the first two (the used tab).
     */
    val dataList = MutableLiveData<ArrayList<ItemEntity>>()

    /**
     * Uploaded photos only, without ad slots (the uploaded tab). Its rows are the same objects as
     * in dataList, so a selection made in either tab shows in both.
     */
    val dataListUploaded = MutableLiveData<ArrayList<ItemEntity>>()

    init {
        getAll()
    }

    fun getAll() {
        viewModelScope.launch(Dispatchers.IO) { loadAllItems() }
    }

    /**
     * Deletes the ticked rows, then reloads both lists.
     */
    fun deleteSelectedItems() {
        // The selection is read on the calling thread before the launch, so taps made later do not
        // change what is deleted; ad rows are never included.
        val selected = dataList.value.orEmpty().filter { it.isSelected && it.itemType != ItemType.AD }
        viewModelScope.launch(Dispatchers.IO) { deleteSelectedItemsAndRefresh(selected) }
    }

    /**
     * A copy of data with one ad slot after its first two rows; shorter lists get none.
     */
    fun addNativeAds(data: ArrayList<ItemEntity>): ArrayList<ItemEntity> {
        val list = ArrayList(data)
        // For example, 5 rows become 6 with the ad at index 2, and exactly 2 rows get the ad at
        // the end. With 0 or 1 row the list stays unchanged. The copy shares its row objects with
        // data.
        if (list.size >= 2) list.add(2, ItemEntity().apply { itemType = ItemType.AD })
        return list
    }
}
