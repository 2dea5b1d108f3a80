/*
 * Holds endpoint constants; DATA_LIST is a complete address and is not joined to BASE_URL.
 */
package com.galtevik.ai.app.utils.api

object AllApi {
    private val V1: String=""
    private external fun baseUrlFromJNI(isProductionMode: Boolean): String
    const val BASE_URL: String = "https://assets.charging.example/"

    const val DATA_LIST: String = "https://api.charging.example/battery?pathFile=battery/home_section_bb_v1.json"

}
