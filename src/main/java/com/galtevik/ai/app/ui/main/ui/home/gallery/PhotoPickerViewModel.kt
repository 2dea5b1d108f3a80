/*
 * Turns a picked Photo into a GalleryModel record marked UPLOADED, stores it through GalleryDAO,
 * and then signals on a PublishSubject that the insert has returned. Screens call addPhotoToLocal
 * and listen on uploadPhotoCompletionObservable, subscribing first so they get the signal.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery

import androidx.lifecycle.ViewModel
import com.galtevik.ai.app.manager.database.GalleryDAO
import com.galtevik.ai.app.manager.database.GalleryModel
import com.galtevik.ai.app.manager.database.GalleryTable
import com.galtevik.ai.app.manager.database.GalleryTypeEnum
import com.galtevik.ai.app.manager.photo.Photo
import com.galtevik.ai.app.utils.TimeUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhotoPickerViewModel @Inject constructor() : ViewModel(){

    /**
     * A PublishSubject keeps no past value, so an observer that subscribes after addPhotoToLocal
     * has run never sees that signal.
     */
    private val uploadPhotoCompletionSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The subject is returned typed as Observable, so callers get no onNext through this
     * reference.
     */
    fun uploadPhotoCompletionObservable(): Observable<Unit> {
        return uploadPhotoCompletionSubject
    }

    /**
     * Every call draws a new random UUID, so converting the same photo twice gives two separate
     * records. A null picturePath is stored as an empty path, and createAt is the current time
     * formatted by TimeUtils.
     */
    fun transformPhotoToGallery(photo: Photo): GalleryModel {
        return GalleryModel(
            type = GalleryTable().getTypeTemplate(),
            id = UUID.randomUUID().toString(),
            fontSize = GalleryTable().getSize(),
            color = GalleryTable().getColor(),
            photoPath = photo.picturePath ?: "",
            photoType = GalleryTypeEnum.UPLOADED,
            createAt = TimeUtils.getTime(TimeUtils.TimeFormat.TimeFormat4, Date())
        )
    }

    fun addPhotoToLocal(photo: Photo) {
        val transformGalleryItem = transformPhotoToGallery(photo)
        GalleryDAO.getInstance().insertDataPhoto(transformGalleryItem)
        // The signal is sent only after insertDataPhoto returns, and onNext reaches subscribers
        // synchronously on the calling thread.
        uploadPhotoCompletionSubject.onNext(Unit)
    }
}
