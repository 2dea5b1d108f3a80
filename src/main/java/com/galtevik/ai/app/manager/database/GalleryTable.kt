/*
 * Stores a gallery entry as a Realm row keyed by its id. The Item is kept as a Gson JSON string
 * and parsed back on each read. The photo kind is kept as its int code and mapped back through
 * GalleryTypeEnum.instance. Setters that accept null store a default instead.
 */
package com.galtevik.ai.app.manager.database

import com.google.gson.Gson
import com.galtevik.ai.app.utils.TimeUtils
import com.galtevik.ai.app.utils.api.Item
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.ParseException
import java.util.Date

/**
 * Realm model classes must be open and have a no-argument constructor.
 */
open class GalleryTable() : RealmObject() {

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_IS_USING = "isUsing"
    }

    @PrimaryKey
    private var id: String = ""

    private var type: String = GalleryModel.defaultType

    private var textSize: Int = GalleryModel.defaultTextSize

    private var color: String = GalleryModel.defaultTextColor

    private var font: String = ""

    private var photoPath: String = ""

    private var soundPath: String = ""

    /**
     * Defaults to code 2, which is UPLOADED.
     */
    private var photoType: Int = GalleryTypeEnum.UPLOADED.type

    private var dataItemUsed: String = ""

    private var createAt: String = ""

    private var isUsing: Boolean = false

    fun setTypeTemplate(type: String?) {
        this.type = type ?: GalleryModel.defaultType
    }

    fun getTypeTemplate() = this.type

    fun setSize(size: Int) {
        this.textSize = size
    }

    fun getSize(): Int = this.textSize

    fun setColor(color: String) {
        this.color = color
    }

    fun getColor(): String = this.color

    fun getFont() = this.font

    fun setFont(font: String) {
        this.font = font
    }

    fun getId() = this.id

    fun setPath(path: String) {
        this.photoPath = path
    }

    fun getPath(): String {
        // Uploaded rows use the local path; every other kind uses the Item's thumbnail URL, so
        // SERVER rows get the thumbnail here, unlike GalleryModel.fetchPhotoPath, which uses the
        // animation URL.
        return if (getType() == GalleryTypeEnum.UPLOADED) photoPath
        else getDataItemUsed()?.thumbUrl ?: ""
    }

    fun getSoundPath(): String = this.soundPath

    fun setSoundPath(path: String?) {
        this.soundPath = path ?: ""
    }

    fun setType(type: GalleryTypeEnum) {
        this.photoType = type.type
    }

    /**
     * An unknown stored code maps to SERVER.
     */
    fun getType() = GalleryTypeEnum.instance(photoType)

    fun setCreateAt(createAt: String) {
        this.createAt = createAt
    }

    fun getCreateAt(): String = this.createAt

    /**
     * Parses createAt with TimeFormat4 and throws ParseException when the stored text does not
     * match that format.
     */
    @Throws(ParseException::class)
    fun getDate(): Date = TimeUtils.getDate(TimeUtils.TimeFormat.TimeFormat4, getCreateAt())

    fun setDataItemUsed(itemUsed: Item) {
        this.dataItemUsed = Gson().toJson(itemUsed)
    }

    /**
     * Parses the JSON again on every call, so each call returns a new Item, and edits to it are
     * not stored until it is passed back to setDataItemUsed.
     */
    fun getDataItemUsed(): Item? = Gson().fromJson(dataItemUsed, Item::class.java)

    fun setStateUse(isUsing: Boolean) {
        this.isUsing = isUsing
    }

    fun galleryIsUsing(): Boolean = this.isUsing

}
