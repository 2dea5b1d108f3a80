/*
 * Starts BatteryServices, sends sticky battery broadcasts and opens the battery info screen on
 * home. It checks the readings the screen shows, the six-pin gauge as the level changes, and the
 * settings button. The service runs before the first broadcast, and later broadcasts reach the
 * screen while it is shown.
 */
package com.galtevik.ai.app.ui.main.ui.batteryinfor

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import androidx.fragment.app.Fragment
import com.galtevik.ai.app.R
import com.galtevik.ai.app.receiver.BatteryServices
import com.galtevik.ai.app.ui.main.ui.permissions.PermissionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatteryInforFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The broadcast is sticky, so the latest values still reach anything that registers after the
     * send. Voltage is in millivolts and temperature in tenths of a degree, hence "4.123" and
     * "31.5".
     */
    private fun battery(level: Int) = app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
        .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD))

    @Test
    fun batteryBroadcastShowsOnInfoWithItsPins() {
        Robolectric.buildService(BatteryServices::class.java).create().startCommand(0, 1)
        battery(45)
        idleMain()
        val activity = openOnHome(R.id.batteryImforFragment).get()
        val info = activity.shownScreen<BatteryInforFragment>()
        val binding = info.binding
        assertEquals("4.123", binding.voltageBattery.text.toString())
        assertEquals("31.5", binding.temperatureBattery.text.toString())
        assertEquals(app.getString(R.string.good), binding.healthyBattery.text.toString())
        assertEquals(app.getString(R.string.usb), binding.isPluggedText.text.toString())
        val pins = listOf(binding.pin1, binding.pin2, binding.pin3, binding.pin4, binding.pin5, binding.pin6)
        // At 45 % the gauge shows 3 of its 6 pins.
        assertEquals(3, pins.count { it.visibility == View.VISIBLE })

        // A later broadcast moves the gauge while the screen is shown; 100 % shows all six pins.
        battery(100)
        idleMain()
        assertEquals(6, pins.count { it.visibility == View.VISIBLE })
        battery(19)
        idleMain()
        assertEquals(1, pins.count { it.visibility == View.VISIBLE })

        // The settings icon must lead to the permissions screen.
        binding.icSetting.performClick()
        idleMain()
        assertTrue(activity.shownScreen<Fragment>() is PermissionsFragment)
    }
}
