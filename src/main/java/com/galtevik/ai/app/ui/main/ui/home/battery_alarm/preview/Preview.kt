/*
 * Holds the display values for one alarm preview; the battery and temperature values are optional.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview

data class Preview(
    val iconTitle: Int,
    val title: Int,
    val isImageBattery: Boolean,
    val battery: Int? = null,
    val temperature: Int? = null,
    val content: Int,
    val isShowAds: Boolean? = true,
    val idAds: String
)
