/*
 * Tracks which media item the setup screen is using. Items are stored through ItemDao, and
 * per-path text scale settings are kept in preferences. Each selection method launches on
 * viewModelScope and runs on a single-thread dispatcher. It first clears the in-use flag on
 * existing rows, then writes the chosen row with using set, so that row is the one this class
 * leaves in use. Downloads run separately on Dispatchers.IO and report through callbacks. Scale
 * settings are a JSON list in BasePrefers that is read and rewritten whole on each change.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galtevik.ai.app.api.FileDownloader
import com.galtevik.ai.app.api.entity.IconTextScale
import com.galtevik.ai.app.api.entity.IconTextScaleList
import com.galtevik.ai.app.database.dao.ItemDao
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.manager.database.GalleryModel
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.SingleLiveData
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.api.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SetupViewModel @Inject constructor(private val db: ItemDao,
                                         private val repository: Repository, private val downloader: FileDownloader
): ViewModel()
{
    var pauseMediaWhenAdsShow  = SingleLiveData<Boolean>()

    companion object {
        // One at a time, so the clear-then-insert steps of two selections never interleave.
        private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)
    }

    fun insert(model: GalleryModel?) {
        viewModelScope.launch {
            // Database calls run on the IO dispatcher, one at a time.
            withContext(dbDispatcher) {
                markAllUnused()
                (ItemEntity()).apply {
                    // A null model still inserts a row, with a null path.
                    path = model?.photoPath
                    using = true
                    // Gallery picks are stored with uploaded true, while insert(Item, path) stores
                    // false.
                    uploaded = true

                }.let { db.insert(it) }
            }
        }
    }
    fun insert(item: Item?, path: String){
        viewModelScope.launch {
            withContext(dbDispatcher) {
                // Removing earlier rows with the same id first means re-picking an item leaves one
                // row for it rather than a duplicate. With a null id, this removes rows whose id
                // is null.
                deleteById(item?.id)
                markAllUnused()
                (ItemEntity()).apply {
                    this.path = path
                    using = true
                    free = true
                    soundUrl = item?.soundUrl
                    animatationUrl = item?.animationUrl
                    uploaded = false
                    type = item?.type
                    id = item?.id
                    categoryId = item?.categoryId
                    textColor = item?.color
                    textSize = item?.textSize
                    fontFamily = item?.font
                    thumbUrl = item?.thumbUrl
                }.let { db.insert(it) }
            }
        }
    }
    /**
     * The entity is written back as given, with only using changed. Whether insert replaces an
     * existing row is up to ItemDao.
     */
    fun chooseAnother(item: ItemEntity) {
        viewModelScope.launch {
            withContext(dbDispatcher) {
                markAllUnused()
                item.using = true
                db.insert(item)
            }
        }
    }

    fun download(url: String, onSuccess: (String)->Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Progress updates are ignored, and errors only go to the log here, so the caller
                // hears only about success.
                downloader.downloadFile(url, onProgress = {

                }, onSuccess = {
                    onSuccess(it)
                }, onError = {Log.e("SetupViewModel",it)})
            }
        }
    }


    /**
     * Any entry for path is removed and a new one appended, so an update moves it to the end. For
     * example, [a, b] with setScale(a, ...) becomes [b, a'].
     */
    fun setScale(path: String, scale: Float?, color: String?){
        val scaleList = Gson().fromJson(BasePrefers.getPrefsInstance().listScale, IconTextScaleList::class.java)
        val existing = scaleList.items.firstOrNull({it.path == path})
        if(existing == null) {
            scaleList.items.add(IconTextScale(path, scale, color))
        } else {
            scaleList.items.remove(existing)
            scaleList.items.add(IconTextScale(path, scale, color))
        }
        BasePrefers.getPrefsInstance().listScale = Gson().toJson(scaleList)
    }

    fun getScale(path: String): IconTextScale?{
        // Returns the first entry whose path matches, or null if there is none.
        return Gson().fromJson(BasePrefers.getPrefsInstance().listScale, IconTextScaleList::class.java).items.firstOrNull({ it.path == path})
    }

    // Marks every item currently in use as unused
    private suspend fun markAllUnused(){
        // Only rows currently marked in use are loaded. Their flags are cleared and they are
        // written back in a single update call.
        val usingItems = db.using
        for (i in 0 until usingItems.size){
            usingItems.get(i).using = false
        }
        db.update(usingItems)
    }

    private fun deleteById(id: String?){
        // Every row is loaded and compared in memory, so all rows with a matching id are deleted,
        // one call each.
        val items = db.getAll()
        for(i in 0 until items.size){
            if(items.get(i).id == id)
                db.deleteItem(items.get(i))
        }
    }
}
