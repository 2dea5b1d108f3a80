/*
 * Gson model for one home screen section, holding its id, name, items and optional categories,
 * plus an itemType field with no JSON key.
 */
package com.galtevik.ai.app.utils.api

import com.google.gson.annotations.SerializedName
import com.galtevik.ai.app.api.entity.Category

/**
 * All parameters have defaults, so items starts as an empty list.
 */
data class HomeSection(
    @SerializedName("id")
        var id: Int? = null,
    @SerializedName("name")
        var name: String? = null,
    @SerializedName("items")
        var items: ArrayList<Item> = arrayListOf(),
    @SerializedName("categories")
        var categories: List<Category>? = null,
    var itemType: ItemType? = null
)
