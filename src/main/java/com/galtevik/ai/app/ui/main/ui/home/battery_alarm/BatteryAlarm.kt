/*
 * Holds battery alarm settings with defaults: on/off flags and thresholds for the full, low and
 * temperature alarms, plus ringtone, volume, vibration, flash and speed.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm

data class BatteryAlarm(
    var isFullBatteryAlarm: Boolean? = false,
    var valueFullBattery: Float = 80f,

    var isLowBatteryAlarm: Boolean? = false,
    var valueLowBattery: Float = 20f,

    var isTemperatureBatteryAlarm: Boolean? = false,
    var valueTemperature: Float = 30f,

    var ringtoneUri: String? = null,
    var volume: Float? = 50f,
    var isVibration: Boolean? = false,
    var isFlash: Boolean? = false,
    var speed: Float? = 80f,
)
