/*
 * Hilt-injected view model that reads items from the DAO on the IO dispatcher and publishes them
 * through LiveData. It also starts file downloads that hand the success result back to the caller,
 * and looks up per-path scale settings stored as JSON in preferences. Results of getUsing arrive
 * asynchronously, so observers of usingItems see them later.
 */
package com.galtevik.ai.app.receiver

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galtevik.ai.app.api.FileDownloader
import com.galtevik.ai.app.api.entity.IconTextScale
import com.galtevik.ai.app.api.entity.IconTextScaleList
import com.galtevik.ai.app.database.dao.ItemDao
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.utils.BasePrefers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChargingViewModel @Inject constructor(
    private val db: ItemDao,
    val downloader: FileDownloader
) : ViewModel() {
    val usingItems = MutableLiveData<List<ItemEntity>>()

    fun getUsing() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread.
            usingItems.postValue(db.getUsing())
        }
    }

    fun download(url: String, onSuccess: (String) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Progress is ignored and errors are only logged, so callers get no failure
                // callback from this method.
                downloader.downloadFile(
                    url,
                    onProgress = {

                    },
                    onSuccess = {
                        onSuccess(it)
                    },
                    onError = {err ->
                        Log.e("SetupViewModel", err)
                    }

                )

            }
        }

    }

    fun getScale(path: String): IconTextScale {
        val json = BasePrefers.prefsInstance.listScale
        val gson = Gson()
        val scaleList = gson.fromJson(json, IconTextScaleList::class.java)
        // A path absent from the stored list yields IconTextScale(path, 1f, textScale = null).
        return scaleList!!.items.find { it.path == path }
            ?: IconTextScale(path, 1f, textScale = null)

    }
}
