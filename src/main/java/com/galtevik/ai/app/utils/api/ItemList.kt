/*
 * Gson wrapper for a response whose items key holds a list of Item.
 */
package com.galtevik.ai.app.utils.api

import com.google.gson.annotations.SerializedName

data class ItemList(
    @SerializedName("items")
    var items: ArrayList<Item> = arrayListOf(),
)
