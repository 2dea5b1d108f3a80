/*
 * Loads the home payload from the repository into a state flow, and a collector turns each success
 * into LiveData lists for the home screen and the categories. getDataList drives the state, but
 * results reach dataList and listCategory only while collectDataList is running. That collector
 * also stores the payload in listApiData, which transformDataWelcome and fetchMoreData reuse
 * later. Both list builders mark items free by matching animation URLs against a list from
 * preferences, and preference flags decide whether they add ad placeholders.
 */
package com.galtevik.ai.app.utils.api

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galtevik.ai.app.api.entity.Category
import com.galtevik.ai.app.database.dao.ItemDao
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.mergeLists
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class DataViewModel @Inject constructor(
    private var repository: Repository,
    private val itemDao: ItemDao
) : ViewModel() {

    /**
     * Starts as Empty, and a collector that starts late sees only the current state.
     */
    internal val myApiState = MutableStateFlow<ApiState>(ApiState.Empty)

    /**
     * Replaced from stored JSON by getFree before each use.
     */
    private var freeList = ItemList()

    val dataList = MutableLiveData<List<HomeSection>>()
    /**
     * Null until the first success, and while null fetchMoreData does nothing.
     */
    internal var listApiData: ApiData? = null
    val listCategory = MutableLiveData<List<Category>>()

    private val _chargingAnimationLiveData = MutableLiveData<List<Item>>()
    val chargingAnimationLiveData: LiveData<List<Item>> = _chargingAnimationLiveData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            itemDao.getUsing()
        }
    }

    /**
     * Sets Loading, then maps each repository response to Success or Failure; errors thrown
     * upstream become Failure through catch.
     */
    fun getDataList() = viewModelScope.launch(Dispatchers.IO) {
        myApiState.value = ApiState.Loading
        repository.getDataList().catch { e ->
            myApiState.value = ApiState.Failure(e)
        }.collect { response ->
            if (response.isSuccessful){
                myApiState.value = ApiState.Success(response.body()!!)
            } else {
                myApiState.value = ApiState.Failure(Throwable(response.message()))
            }
        }
    }

    /**
     * StateFlow collection never completes, so this runs until viewModelScope is cancelled, and a
     * second call would handle every state twice.
     */
    fun collectDataList() = viewModelScope.launch(Dispatchers.IO) {
        myApiState.collect(
            ApiStateCollector(this@DataViewModel)
        )
    }

    /**
     * Builds a blank header entry, then section id 2 copied as an ITEM with id 0, then one ITEM
     * section per category of section id 3. A missing section leaves a null entry, which
     * filterNotNull removes at the end.
     */
    internal fun transformDataList(data: ApiData?): List<HomeSection> {
        val result = arrayListOf<HomeSection?>()

        result.add(HomeSection())
        result.add(data?.homeSection?.find { it.id == 2 }?.copy(id = 0, itemType = ItemType.ITEM))

        // Reassigns the categories on the payload object itself, so each later call merges again
        // with the saved selection.
        data?.homeSection?.find { it.id == 3 }?.also {
            it.categories = it.categories?.mergeLists(
                    BasePrefers.prefsInstance.listCategorySelected.toList(),
                    { it?.id.toString() })
        }?.let { section ->
            // items without repeated animation urls
            val distinctItems = section.items?.distinctBy { it.animationUrl } ?: listOf()
            // For example, categories A and B with distinct items tagged A, B, A give section A
            // with two items and section B with one.
            section.categories?.forEach {
                val categoryChild = HomeSection(
                    id = it?.id?.toInt(),
                    name = it?.name,
                    itemType = ItemType.ITEM
                )
                distinctItems.forEach { item ->
                    if (item.categoryId == it?.id) {
                        categoryChild.items?.add(item)
                    }
                }
                result.add(categoryChild)
            }
        }
        getFree()
        // Sets free on Item objects that listApiData also holds, so the flag stays on them; a null
        // URL never matches.
        result.forEach {
            it?.items?.forEach {item ->
                freeList.items.forEach { freeItem ->
                    if (item.animationUrl != null && freeItem.animationUrl != null) {
                        if (freeItem.animationUrl == item.animationUrl) {
                            item.free = true
                        }
                    }
                }
            }
        }
        return if (BasePrefers.prefsInstance.native_home) {
            addNativeAds(result.filterNotNull())
        } else {
            result.filterNotNull()
        }
    }

    internal fun transformDataListCategory(apiData: ApiData?): ArrayList<Category> {
        val data = ArrayList<Category>()
        apiData?.homeSection?.forEach {
            it.categories?.let { categories ->
                categories.forEach {value ->
                    value?.let { category -> data.add(category) }
                }
            }
        }
        return data
    }

    /**
     * Rebuilds dataList from the stored payload; with no payload yet it posts only the header
     * entry.
     */
    fun transformDataWelcome() {
        dataList.postValue(transformDataList(listApiData))
    }

    /**
     * Adds an AD section after each odd index, so sections S0 to S4 become S0, S1, AD, S2, S3, AD,
     * S4.
     */
    private fun addNativeAds(sections: List<HomeSection>): List<HomeSection> {
        val result = ArrayList<HomeSection>()
        for ((index, section) in sections.withIndex()) {
            result.add(section)
            if (index % 2 == 1) {
                result.add(HomeSection(itemType = ItemType.AD))
            }
        }
        return result
    }

    /**
     * Reads the preference on every call, so a changed free list counts from the next build.
     */
    private fun getFree() {
        freeList = Gson().fromJson(
            BasePrefers.prefsInstance.listFree,
            ItemList::class.java
        )
    }

    /**
     * Builds the full-screen list from the items of section 3, may add ad placeholders, marks free
     * items and moves the chosen item to the front.
     */
    fun fetchMoreData(item: Item?) {
        viewModelScope.launch {
            listApiData?.let {
                val res = mutableListOf<Item>().apply {
                    val list = it.homeSection.find { section ->
                        section.id == 3
                    }?.items?.toList()
                    // Native ad
                    if (BasePrefers.prefsInstance.native_animation_charging_fullscreen){
                        // Adds an AD before indices 2, 5, 8 and so on, so items a to f become a,
                        // b, AD, c, d, e, AD, f.
                        list?.forEachIndexed { index, animation ->
                            if (index == 2 || (index - 2) % 3 == 0) {
                                add(Item(itemType = ItemType.AD))
                            }
                            add(animation)
                        }
                    } else list?.let { listContent -> addAll(listContent) }
                    // set item free
                    getFree()

                    // These are the same Item objects as in listApiData, so the free flags stay on
                    // the payload.
                    forEach { mainAnimation ->
                        freeList.items.forEach { animation ->
                            if (mainAnimation.animationUrl != null && animation.animationUrl != null) {
                                if (animation.animationUrl == mainAnimation.animationUrl)
                                    mainAnimation.free = true
                            }
                        }
                    }
                    // When the item is at index 3, it swaps with index 0 and the old first entry
                    // moves to index 3; a result of 0 or -1 leaves the order as it is.
                    val index = indexOfFirst { it.id == item?.id }
                    if (index > 0) {
                        // move the selected item to the front
                        Collections.swap(this, index, 0)
                    }
                }
                Log.d("---dataVM", "fetchMoreData with ${res.firstOrNull()}")
                // LiveData List
                _chargingAnimationLiveData.postValue(res)
            }
        }
    }

    private fun makePremiumItem(index: Int, item: Item) {
    }
}
