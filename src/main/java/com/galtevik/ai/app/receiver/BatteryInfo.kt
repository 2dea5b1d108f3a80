/*
 * Turns each battery-changed intent into display-ready values held in state flows that any screen
 * can read. update reads level, plug type, technology, health, temperature and voltage from the
 * intent's extras. It maps plug type and health to localized strings and derives the full capacity
 * from the BatteryManager charge counter. Every flow keeps its last value until the next update.
 */
package com.galtevik.ai.app.receiver

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.galtevik.ai.app.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Latest battery state. BatteryServices feeds it from every ACTION_BATTERY_CHANGED broadcast; the
 * screens read `value` once or collect the flows.
 */
object BatteryInfo {
    /**
     * Stays 0 until an intent with a usable level arrives; a missing level or a zero scale keeps
     * the previous percent.
     */
    val batteryPercent = MutableStateFlow(0)
    val powerSource = MutableStateFlow("")
    val batteryTechnology = MutableStateFlow("")
    val batteryHealth = MutableStateFlow("")
    /**
     * Full capacity as text. It is written only when the charge counter and the percent are both
     * positive, so it can stay empty.
     */
    val batteryCapacity = MutableStateFlow("")
    val batteryTemperature = MutableStateFlow(0f)
    val batteryVoltage = MutableStateFlow(0f)

    fun update(context: Context, intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Level over scale as a whole percent, e.g. 45 of 50 gives 90.
        if (level >= 0 && scale > 0) batteryPercent.value = level * 100 / scale
        powerSource.value = context.getString(
            when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
                // A missing plug extra reads as 0 and shows as unplugged; every plug type other
                // than USB shows as AC power.
                0 -> R.string.unplugged
                BatteryManager.BATTERY_PLUGGED_USB -> R.string.usb
                else -> R.string.ac_power
            }
        )
        batteryTechnology.value = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY).orEmpty()
        // Any health other than GOOD shows as danger, and so does a missing extra, which reads as
        // 0.
        batteryHealth.value = context.getString(
            if (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0) == BatteryManager.BATTERY_HEALTH_GOOD)
                R.string.good else R.string.danger
        )
        // Tenths of a degree and millivolts, e.g. 315 gives 31.5 °C and 4123 gives 4.123 V.
        batteryTemperature.value = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
        batteryVoltage.value = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f
        // The full capacity is the remaining charge (µAh) scaled up from the current percent.
        val chargeCounter = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        // A counter of 3000000 µAh at 75 percent gives 3000000 / 10 / 75 = 4000, the full charge
        // in mAh. Dividing by 10L makes the math run in Long.
        if (chargeCounter > 0 && batteryPercent.value > 0) {
            batteryCapacity.value = (chargeCounter / 10L / batteryPercent.value).toString()
        }
    }
}
