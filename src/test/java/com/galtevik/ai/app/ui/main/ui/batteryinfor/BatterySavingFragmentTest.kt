/*
 * Opens the battery saving and ultra saving screens by tapping their rows on battery info. It
 * checks that each status row reflects system settings, the audio ringer mode, Bluetooth and GPS.
 * Values are written through Settings.System and Robolectric shadows before opening. They are then
 * changed, and the screen is paused and resumed, after which it must show the new values.
 */
package com.galtevik.ai.app.ui.main.ui.batteryinfor

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.AudioManager
import android.provider.Settings
import android.view.View
import com.galtevik.ai.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatterySavingFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    private val audio = app.getSystemService(AudioManager::class.java)!!
    private val off = app.getString(R.string.turned_off)
    private val on = app.getString(R.string.turned_on)

    /**
     * Writes each key as an int into Settings.System through the app's content resolver.
     */
    private fun system(vararg values: Pair<String, Int>) =
        values.forEach { (key, value) -> Settings.System.putInt(resolver, key, value) }

    /** Battery info's row for [row] opens the saving screen, as a user goes there. */
    private fun openFromInfo(row: (BatteryInforFragment) -> View) =
        openOnHome(R.id.batteryImforFragment).also {
            // The row is clicked on the info screen that openOnHome shows, and the main looper
            // runs so that navigation finishes before the caller reads the new screen.
            row(it.get().shownScreen()).performClick()
            idleMain()
        }

    @Test
    fun savingShowsSystemValuesAndReadsThemAgainOnResume() {
        system(Settings.System.ACCELEROMETER_ROTATION to 0, Settings.System.SCREEN_BRIGHTNESS to 10,
            Settings.System.SCREEN_OFF_TIMEOUT to 30000)
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        val controller = openFromInfo { it.binding.layoutBatterySaving }
        val binding = controller.get().shownScreen<BatterySavingFragment>().binding
        assertEquals(off, binding.autoRotateStatus.text.toString())
        // The percent text is the screen's conversion of the raw brightness: 10 gives "34 %" and
        // 200 gives "96 %". The brightness panel below is hidden at the first and shown at the
        // second.
        assertEquals("34 %", binding.brightnessStatus.text.toString())
        assertEquals(View.GONE, binding.brightnessBottom.visibility)
        // The timeout is stored in milliseconds, so 30000 reads "30s" and 600000 reads "10m".
        assertEquals("30s", binding.screenTimeoutStatus.text.toString())
        assertEquals(app.getString(R.string.silent), binding.ringModeStatus.text.toString())

        system(Settings.System.ACCELEROMETER_ROTATION to 1, Settings.System.SCREEN_BRIGHTNESS to 200,
            Settings.System.SCREEN_OFF_TIMEOUT to 600000)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        // The new values are checked only after a pause and resume, the point where the screen
        // reads them again.
        controller.pause().resume()
        idleMain()
        assertEquals(on, binding.autoRotateStatus.text.toString())
        assertEquals("96 %", binding.brightnessStatus.text.toString())
        assertEquals(View.VISIBLE, binding.brightnessBottom.visibility)
        assertEquals("10m", binding.screenTimeoutStatus.text.toString())
        assertEquals(app.getString(R.string.normal), binding.ringModeStatus.text.toString())
    }

    @Test
    fun ultraShowsRadiosAndSoundsAndReadsThemAgainOnResume() {
        // Bluetooth is declared present and its permission granted, so the adapter's state can be
        // read.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH)
        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        bluetooth.setEnabled(false)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        system(Settings.System.DTMF_TONE_WHEN_DIALING to 0, Settings.System.SOUND_EFFECTS_ENABLED to 1,
            "lockscreen_sounds_enabled" to 0)
        val controller = openFromInfo { it.binding.layoutBatterySavingUltra }
        val binding = controller.get().shownScreen<BatterySavingUltraFragment>().binding
        // Each row reads on or off from its own source: a 0 setting or a disabled radio shows off,
        // and a 1 setting or an enabled provider shows on.
        assertEquals(listOf(off, on, off, on, off), listOf(binding.bluetoothStatus, binding.gpsStatus, binding.dialPadStatus,
            binding.touchStatus, binding.lockScreenStatus).map { it.text.toString() })
        // Haptics has no setting row from Android 13 on.
        assertEquals(View.GONE, binding.vibrationLayout.visibility)

        bluetooth.setEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        controller.pause().resume()
        idleMain()
        assertEquals(on, binding.bluetoothStatus.text.toString())
        // With Bluetooth on, its panel below becomes visible.
        assertEquals(View.VISIBLE, binding.bluetoothBottom.visibility)
        assertEquals(off, binding.gpsStatus.text.toString())
    }
}
