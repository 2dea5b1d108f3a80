/*
 * Parcelable Gson model for one item, holding its type, text style, category, free flag and media
 * URLs.
 */
package com.galtevik.ai.app.utils.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an Item can be put into a Bundle or Intent. Some
 * JSON keys differ from the property names: text_color fills color, font_family fills font,
 * animatation_url fills animationUrl. itemType has no key and defaults to ITEM.
 */
@Parcelize
data class Item(
    @SerializedName("id")
        var id: String? = null,
    @SerializedName("type")
        var type: String? = null,
    @SerializedName("text_size")
        var textSize: Int? = null,
    @SerializedName("text_color")
        var color: String? = null,
    @SerializedName("font_family")
        var font: String? = null,
    @SerializedName("category_id")
        var categoryId: String? = null,
    @SerializedName("free")
        var free: Boolean? = null,
    @SerializedName("thumb_url")
        var thumbUrl: String? = null,
    @SerializedName("sound_url")
        var soundUrl: String? = null,
    @SerializedName("animatation_url")
        var animationUrl: String? = null,
    var itemType: ItemType = ItemType.ITEM
) : Parcelable
