/*
 * Drives BatteryServices under Robolectric and checks the three things its battery broadcasts
 * feed: the shared BatteryInfo values, the charging screen that opens when power is connected, and
 * the alarm screen that opens when a low-battery alarm is set and the level drops. The steps run
 * as one sequence, and each step depends on the state the previous one left. The service is
 * started before any broadcast is sent. Each started activity is taken off Robolectric's queue
 * before the next one is checked.
 */
package com.galtevik.ai.app.receiver

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.BatteryAlarm
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview.Preview
import com.galtevik.ai.app.utils.BasePrefers
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun prefs() {
        BasePrefers.initPrefs(app)
    }

    /**
     * The level is read as a share of the scale, so level 57 on scale 100 gives 57. Temperature is
     * in tenths of a degree, so 315 becomes the 31.5f asserted below.
     */
    private fun battery(level: Int, plugged: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)

    @Test
    fun batteryBroadcastFeedsInfoAndPowerConnectedOpensChargingScreen() {
        // The receiver setting is turned on before the service is created and started.
        BasePrefers.prefsInstance.receiver = true
        Robolectric.buildService(BatteryServices::class.java).create().startCommand(0, 1)
        app.sendStickyBroadcast(battery(57, BatteryManager.BATTERY_PLUGGED_USB))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(57, BatteryInfo.batteryPercent.value)
        assertEquals(app.getString(R.string.usb), BatteryInfo.powerSource.value)
        assertEquals(31.5f, BatteryInfo.batteryTemperature.value)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the entry it returns, so the check after the alarm broadcast
        // sees only activities started after this point.
        var next = shadowOf(app).nextStartedActivity
        assertEquals(ChargingActivity::class.java.name, next.component?.className)

        BasePrefers.prefsInstance.settingBatteryAlarm = Gson().toJson(BatteryAlarm(isLowBatteryAlarm = true))
        app.sendStickyBroadcast(battery(15, 0))
        shadowOf(Looper.getMainLooper()).idle()
        next = shadowOf(app).nextStartedActivity
        assertEquals(BatteryAlarmActivity::class.java.name, next.component?.className)
        // The alarm screen gets its Preview as a Gson JSON string under the "Preview" extra, so it
        // is parsed back here to check the message and the level.
        val preview = Gson().fromJson(next.getStringExtra("Preview"), Preview::class.java)
        assertEquals(R.string.low_battery_alarm, preview.content)
        assertEquals(15, preview.battery)
    }
}
