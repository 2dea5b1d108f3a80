/*
 * Gson target for the fetched payload, holding its home sections.
 */
package com.galtevik.ai.app.utils.api

import com.google.gson.annotations.SerializedName

data class ApiData(
    @SerializedName("home_section") var homeSection: ArrayList<HomeSection> = arrayListOf()
)
