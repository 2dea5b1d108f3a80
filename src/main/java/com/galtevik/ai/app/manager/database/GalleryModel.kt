/*
 * Holds one gallery entry in memory: its id, text styling, photo path, an optional Item, its kind
 * and creation time, plus selection, add-new and in-use flags. Getters that read the Item fall
 * back to companion defaults when it is null. The entry crosses process boundaries as a
 * Parcelable, and the CREATOR rebuilds it by reading fields in exactly the order writeToParcel
 * writes them.
 */
package com.galtevik.ai.app.manager.database

import android.os.Parcel
import android.os.Parcelable
import com.galtevik.ai.app.utils.api.Item

class GalleryModel(
    var type: String = defaultType,
    var id: String,
    var fontSize: Int,
    var color: String,
    var font: String = defaultFont,
    var photoPath: String,
    var dataItem: Item? = null,
    var photoType: GalleryTypeEnum,
    var createAt: String,

    var activeSelection: Boolean = false,
    var isSelected: Boolean = false,
    var isAddNew: Boolean = false,
    private var isUsing: Boolean = false

) : Parcelable {

    companion object {
        const val defaultType = "4"

        const val type1 = "1"
        const val type2 = "2"
        const val type3 = "3"
        const val type4 = "4"
        const val type5 = "5"

        const val defaultFont = ""
        const val defaultTextSize = 70
        const val defaultTextColor = "#000000"

        @JvmField
        val CREATOR = object : Parcelable.Creator<GalleryModel> {
            override fun createFromParcel(parcel: Parcel): GalleryModel {
                // Reads type, id, fontSize, color, font, photoPath, an Item-present flag with the
                // Item, the kind's enum name, createAt and four flags, in that order; any change
                // to the order here or in writeToParcel scrambles the fields.
                return GalleryModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readParcelable(Item::class.java.classLoader),
                    GalleryTypeEnum.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            }

            override fun newArray(size: Int): Array<GalleryModel?> = arrayOfNulls(size)
        }

    }

    /**
     * Reads the Item's type, not this object's own type field; with no Item it gives defaultType
     * "4".
     */
    fun getAnimationType(): String = this.dataItem?.type ?: defaultType
    /**
     * Takes the size from the Item, falling back to 70 when there is no Item, while getTextSize
     * returns this object's own fontSize; the two can differ.
     */
    fun getSize(): Int = this.dataItem?.textSize ?: defaultTextSize
    fun getTextColor(): String = this.dataItem?.color ?: defaultTextColor
    fun getFontFamily() = font
    fun getTextSize(): Int = this.fontSize

    fun updateStateSelected() {
        isSelected = !isSelected
    }

    /**
     * Uploaded photos use their local path and server entries use the Item's animation URL. Any
     * other type uses the Item's thumbnail URL. A missing Item or URL gives an empty string.
     */
    fun fetchPhotoPath(): String {
        return when (photoType) {
            GalleryTypeEnum.UPLOADED -> photoPath
            GalleryTypeEnum.SERVER -> this.dataItem?.animationUrl ?: ""
            else -> this.dataItem?.thumbUrl ?: ""
        }
    }

    fun getSoundPath() = this.dataItem?.soundUrl

    /**
     * isUsing is private, so it is read and written only through these two methods, yet it still
     * travels in the parcel.
     */
    fun galleryIsUsing(): Boolean = isUsing

    fun setUsingGallery(isUsing: Boolean) {
        this.isUsing = isUsing
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
        dest.writeInt(fontSize)
        dest.writeString(color)
        dest.writeString(font)
        dest.writeString(photoPath)
        // The 0 or 1 flag tells createFromParcel whether a parcelable Item follows, since it reads
        // the flag before deciding to read one.
        if (dataItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeParcelable(dataItem, flags)
        }
        // The kind is stored by name and read back with valueOf, so renaming a GalleryTypeEnum
        // constant makes older parcels fail to read.
        dest.writeString(photoType.name)
        dest.writeString(createAt)
        // Booleans go out as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (activeSelection) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isAddNew) 1 else 0)
        dest.writeInt(if (isUsing) 1 else 0)
    }
}
