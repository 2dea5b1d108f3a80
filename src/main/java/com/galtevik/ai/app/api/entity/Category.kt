package com.galtevik.ai.app.api.entity

import com.google.gson.annotations.SerializedName

/**
 * A category of section 3; id is a numeric string (home rows take it as their section id).
 */
data class Category(
    @SerializedName("id")
        var id: String? = null,
    @SerializedName("name")
        var name: String? = null
)
