package com.galtevik.ai.app.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Saved scale of one animation file (pref listScale).
 */
data class IconTextScale(
    @SerializedName("path")
        var path: String? = null,
    @SerializedName("scale")
        var scale: Float? = null,
    @SerializedName("text_scale")
        var textScale: String? = null
)
