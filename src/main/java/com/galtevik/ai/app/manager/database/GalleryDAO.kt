/*
 * Writes gallery entries to the default Realm, one row per call, through one shared instance. Each
 * insert opens the Realm, copies every model field inside a single transaction and closes the
 * Realm when the block ends.
 */
package com.galtevik.ai.app.manager.database

import io.realm.Realm

/**
 * Gallery rows (GalleryTable) in the default Realm.
 */
class GalleryDAO private constructor() {

    companion object {
        private val instance = GalleryDAO()

        fun getInstance() = instance
    }

    /**
     * Stores the model as a new row keyed by its id; an id already stored is refused by Realm.
     */
    fun insertDataPhoto(model: GalleryModel) {
        // use closes this Realm instance even if the write throws, and executeTransaction cancels
        // a write that throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.createObject(GalleryTable::class.java, model.id).apply {
                    setTypeTemplate(model.type)
                    setSize(model.fontSize)
                    setColor(model.color)
                    setFont(model.font)
                    setPath(model.photoPath)
                    setSoundPath(model.getSoundPath())
                    setType(model.photoType)
                    setCreateAt(model.createAt)
                    // A null dataItem skips this setter, so the row keeps the value createObject
                    // gave it.
                    model.dataItem?.let { item -> setDataItemUsed(item) }
                    setStateUse(model.galleryIsUsing())
                }
            }
        }
    }
}
