/*
 * Builds the battery alarm screen from a Preview passed as JSON in the intent, with both alarms
 * saved on in BasePrefers. The tests check what it displays, its language, the snooze worker, the
 * battery readings and the ringtone fallback.
 */
package com.galtevik.ai.app.receiver

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.BatteryAlarm
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.initWorkManager
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview.Preview
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.snoozeStates
import com.galtevik.ai.app.utils.BasePrefers
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BatteryAlarmActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun lowAlarmOn() {
        // WorkManager is set up before any test schedules the snooze worker.
        initWorkManager(app)
        BasePrefers.initPrefs(app).settingBatteryAlarm = Gson().toJson(BatteryAlarm(isLowBatteryAlarm = true, isFullBatteryAlarm = true))
    }

    /**
     * The alarm settings as currently stored, decoded from JSON.
     */
    private fun saved() = Gson().fromJson(BasePrefers.prefsInstance.settingBatteryAlarm, BatteryAlarm::class.java)

    /**
     * The Preview carries 15 as the level, which the screen shows as 15%; the controller is kept
     * in screen for closing.
     */
    private fun lowAlarmScreen() = Robolectric.buildActivity(
        BatteryAlarmActivity::class.java,
        Intent(app, BatteryAlarmActivity::class.java).putExtra(
            "Preview",
            Gson().toJson(Preview(R.drawable.ic_unplugged_alarm, R.string.unplugged, true, 15, null, R.string.low_battery_alarm, false, "id"))
        )
    ).setup().also { screen = it }.get()

    /**
     * Set by lowAlarmScreen, so every test must build the screen before close runs.
     */
    private lateinit var screen: ActivityController<BatteryAlarmActivity>

    /** A finished screen is destroyed, as the system does, so isRunning is clear for the next test. */
    @After
    fun close() = screen.close()

    @Test
    fun alarmScreenShowsTheLevelAndAlarmOffCloses() {
        val activity = lowAlarmScreen()
        // The static isRunning flag is up while the screen is alive.
        assertTrue(BatteryAlarmActivity.isRunning)
        assertEquals("15%", activity.binding.batteryPercentText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.pin1.visibility)
        // The low battery alarm text is drawn in red.
        assertEquals(Color.RED, activity.binding.batteryAlarmText.currentTextColor)
        activity.binding.lnAlarmOff.performClick()
        assertTrue(activity.isFinishing)
        // close destroys the screen, and only then does isRunning clear.
        screen.close()
        assertFalse(BatteryAlarmActivity.isRunning)
    }

    @Test
    fun theScreenIsInflatedInTheSavedLanguage() {
        // The saved locale decides the language the screen inflates in.
        BasePrefers.prefsInstance.locale = "fr"
        try {
            val loading = lowAlarmScreen().binding.shimmerContainerNative1.getChildAt(0) as TextView
            assertEquals("Chargement de la pub…", loading.text.toString())
        } finally {
            // Reset to English so other tests read English text.
            BasePrefers.prefsInstance.locale = "en"
        }
    }

    @Test
    fun snoozeTurnsTheAlarmOffAndTheWorkerTurnsItBackOn() {
        val activity = lowAlarmScreen()
        // Snooze finishes the screen, turns only the low alarm off in the saved settings and
        // enqueues the snooze worker.
        activity.binding.lnSnooze.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(BatteryAlarm(isLowBatteryAlarm = false, isFullBatteryAlarm = true), saved())
        assertEquals(listOf(WorkInfo.State.ENQUEUED), snoozeStates(app))

        // Ten minutes of looper time lets the delayed worker run and succeed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), snoozeStates(app))
        // The worker turned the low alarm back on and posted true to the live setting.
        assertEquals(BatteryAlarm(isLowBatteryAlarm = true, isFullBatteryAlarm = true), saved())
        assertEquals(true, BasePrefers.prefsInstance.settingBatteryAlarmLiveData.value)
    }

    @Test
    fun alarmScreenShowsTemperatureAndCapacity() {
        // Set before the screen is built; the idle below delivers the values to its views.
        BatteryInfo.batteryTemperature.value = 31.5f
        BatteryInfo.batteryCapacity.value = "4000"
        val activity = lowAlarmScreen()
        shadowOf(Looper.getMainLooper()).idle()
        // Temperature gets °C appended and capacity gets mAh.
        assertEquals("31.5°C", activity.binding.tvTemperature.text.toString())
        assertEquals("4000mAh", activity.binding.tvCapacity.text.toString())
    }

    /** A chosen ringtone since deleted, then none chosen on a device with no default ringtone. */
    @Test
    fun aRingtoneThatCannotBeOpenedFallsBackToTheBundledSound() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects every player the screen creates, so the last one is the one it ended with.
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        // Only the bundled sound, 600000 ms long, is registered with the shadow player.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.samsung_galaxy_s22}"), ShadowMediaPlayer.MediaInfo(600_000, 0)
        )
        // First a content uri that opens nothing, then no ringtone at all; both must end on the
        // bundled sound.
        for (chosen in listOf("content://media/internal/audio/media/404", null)) {
            BasePrefers.prefsInstance.settingBatteryAlarm = Gson().toJson(BatteryAlarm(isLowBatteryAlarm = true, ringtoneUri = chosen))
            lowAlarmScreen()
            // The last player reached STARTED, so a sound is playing.
            assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
            // Closed before the next case, so the next pass builds a fresh screen and isRunning
            // clears.
            screen.close()
        }
    }
}
