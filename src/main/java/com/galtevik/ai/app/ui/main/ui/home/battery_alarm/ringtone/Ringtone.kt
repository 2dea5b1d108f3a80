/*
 * One ringtone row: title, time text, audio Uri, and mutable selection and playback flags.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.ringtone

import android.net.Uri

data class Ringtone constructor(
    val title: String?=null,
    val time: String?=null,
    val uri: Uri? = null,
    var isSelected: Boolean,
    var isPlaying: Boolean
)
