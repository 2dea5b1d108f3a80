/*
 * Opens ChargingActivity over a Room database holding one in-use animation row, then checks what
 * the screen shows and when it closes. Every test goes through open, which writes the closing
 * method and play duration settings, copies a GIF into the app's files, inserts the row, fixes the
 * reported battery capacity and then builds the activity through its full setup. Closing is read
 * from isFinishing after the main looper's clock is advanced, so the timings come from idleFor,
 * not from real time.
 */
package com.galtevik.ai.app.receiver

import android.os.BatteryManager
import android.os.Looper
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.di.DatabaseModule
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration
import com.galtevik.ai.app.utils.BasePrefers
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ChargingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = BasePrefers.initPrefs(app)
    private val db = DatabaseModule().provideRoomDB(app)

    @After
    fun close() = db.close()

    /**
     * Advances the paused main looper's clock by the given time and runs whatever falls due in it,
     * which is what drives the activity's timed close.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // The row in use, as "set animation" leaves it: a downloaded file in the app's files. The
    // settings are set each time: BasePrefers outlives a test's application.
    private fun open(
        closing: ClosingMethod = ClosingMethod.SINGLE_TAB,
        duration: PlayDuration = PlayDuration.DURATION_5S,
        sound: String? = null
    ): ChargingActivity {
        prefs.chargingAnimationClosingMethod = closing
        prefs.chargingAnimationPlayDuration = duration
        val file = File(app.filesDir, "anim101.gif")
        File("stubs/apiserver/data/anim/101.gif").copyTo(file)
        runBlocking(Dispatchers.IO) {
            DatabaseModule().provideItemDAO(db).insert(ItemEntity().apply { id = "101"; path = file.path; soundUrl = sound; using = true })
        }
        // The percent text comes from this capacity, which is why every test expects "64 %".
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64)
        return Robolectric.buildActivity(ChargingActivity::class.java).setup().get()
    }

    @Test
    fun showsStoredAnimationAndPercentAndClosesOnSingleTap() {
        val activity = open()
        // The image appears only after work off the main thread, so this loop also lets real time
        // pass, at most 250 × 20 ms = 5 s. It stops idling once a drawable is set.
        repeat(250) { if (activity.binding.image.drawable == null) { idleFor(0); Thread.sleep(20) } }
        assertTrue(activity.binding.image.drawable != null)
        assertEquals("64 %", activity.binding.tvPercent.text.toString())
        activity.binding.image.performClick()
        idleFor(300)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closesAfterFiveSecondsWithTheDefaultDuration() {
        val activity = open()
        // 4,900 ms and then 100 ms more place the close exactly at the 5 s mark: the screen is
        // still open just before 5,000 ms and finishing at 5,000 ms.
        idleFor(4_900)
        assertFalse(activity.isFinishing)
        idleFor(100)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun doubleTapAndAlwaysKeepItOpenUntilTappedTwice() {
        val activity = open(ClosingMethod.DOUBLE_TAB, PlayDuration.DURATION_ALWAYS)
        // One tap and a full minute leave the screen open. A single tap is not taken as the double
        // tap, and the ALWAYS duration sets no timeout.
        activity.binding.image.performClick()
        idleFor(60_000)
        assertFalse(activity.isFinishing)
        activity.binding.image.performClick()
        activity.binding.image.performClick()
        idleFor(0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnservedAppOpenAdStillSetsTheScreenUp() {
        // With the app-open ad setting on and no ad served, the screen must still set itself up
        // and show the percent. The finally block turns the shared setting back off for later
        // tests.
        prefs.aoa_charging = true
        try {
            val activity = open()
            idleFor(0)
            assertEquals("64 %", activity.binding.tvPercent.text.toString())
        } finally {
            prefs.aoa_charging = false
        }
    }

    @Test
    fun playsTheAnimationsSoundWhenOpenedWithTheAdSettingOff() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every MediaPlayer the screen creates is recorded. Every data source is given a 1,000 ms
        // length, so preparing it succeeds without real media.
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        prefs.aoa_charging = false
        prefs.chargingAnimationSoundEnabled = true
        open(sound = "http://127.0.0.1/tone/101.mp3")
        repeat(250) { if (players.isEmpty()) { idleFor(0); Thread.sleep(20) } }
        idleFor(0)
        // Exactly one player is expected, and it must have reached STARTED.
        assertEquals(listOf(ShadowMediaPlayer.State.STARTED), players.map { it.state })
    }
}
