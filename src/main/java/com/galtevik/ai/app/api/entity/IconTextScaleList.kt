/*
 * Gson wrapper that stores every IconTextScale entry under one items array.
 */
package com.galtevik.ai.app.api.entity

import com.google.gson.annotations.SerializedName

data class IconTextScaleList(
    @SerializedName("items")
    var items: MutableList<IconTextScale> = mutableListOf()
)
