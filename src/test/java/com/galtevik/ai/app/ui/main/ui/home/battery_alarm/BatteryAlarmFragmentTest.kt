/*
 * Exercises the battery alarm screen inside HomeActivity. Its switches and sliders persist a
 * BatteryAlarm as JSON in BasePrefers, its preview buttons open the alarm preview, and its
 * ringtone row lists ringtones from a fake MediaStore provider. Every test clears the saved
 * setting and ringtone first. openAlarm installs a fresh synchronous WorkManager before
 * navigating, so snooze work scheduled through SnoozeWorker can be read by snoozeStates and runs
 * on the looper's clock.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkInfo
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentBatteryAlarmBinding
import com.galtevik.ai.app.databinding.FragmentPreviewBatteryAlarmBinding
import com.galtevik.ai.app.databinding.FragmentRingtoneBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.utils.BasePrefers
import com.google.gson.Gson
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BatteryAlarmFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own HomeActivity and nav
     * controller.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val nav = activity.findNavController(R.id.nav_host_home_fragment)

    @Before
    fun defaultSettings() {
        // With both cleared, saved() afterwards reflects only the changes the test itself makes on
        // top of BatteryAlarm's defaults.
        BasePrefers.prefsInstance.settingBatteryAlarm = null
        BasePrefers.prefsInstance.ringtone = null
    }

    /**
     * One second of looper time per call, which covers queued navigation and posted work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> shown(): T {
        // Idles first so that a navigation just requested has made its fragment primary.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private fun openAlarm(): FragmentBatteryAlarmBinding {
        // Installed before navigating, so the screen and SnoozeWorker both get the test
        // WorkManager.
        initWorkManager(activity)
        idle()
        nav.navigate(R.id.batteryAlarmFragment)
        return shown<BatteryAlarmFragment>().binding
    }

    /**
     * Gson returns null for null input, so this is null only if nothing was ever saved.
     */
    private fun saved() = Gson().fromJson(BasePrefers.prefsInstance.settingBatteryAlarm, BatteryAlarm::class.java)

    @Test
    fun switchesAndSlidersSaveSettingAndCancelSnooze() {
        // Overlay permission is granted, so the switches stay on instead of being reverted.
        ShadowSettings.setCanDrawOverlays(true)
        val binding = openAlarm()
        // A pending snooze of type 0, which the changes below are expected to cancel.
        SnoozeWorker.scheduleSnooze(activity, Data.Builder().putInt("type", 0).build())
        binding.switchLowPin.performClick()
        binding.switchVibration.performClick()
        binding.sliderLowBattery.value = 15f
        binding.sliderVolume.value = 70f
        // All the changes land in one saved object: low alarm on at 15, volume 70 and vibration
        // on, with every other field at its default.
        assertEquals(BatteryAlarm(isLowBatteryAlarm = true, valueLowBattery = 15f, volume = 70f, isVibration = true), saved())
        assertEquals("15%", binding.tvSliderBatteryLow.text.toString())
        // The only snooze work is now cancelled.
        assertEquals(listOf(WorkInfo.State.CANCELLED), snoozeStates(activity))
    }

    @Test
    fun aSnoozeEndingKeepsASwitchToggledSinceTheScreenOpened() {
        ShadowSettings.setCanDrawOverlays(true)
        val binding = openAlarm()
        binding.switchLowPin.performClick()
        // Snooze type 1 is scheduled after the low switch has been turned on.
        SnoozeWorker.scheduleSnooze(activity, Data.Builder().putInt("type", 1).build())
        // The test WorkManager's clock is the shadow system clock, so ten minutes of looper time
        // let the snooze run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        idle()
        assertTrue(binding.switchLowPin.isChecked)
        assertTrue(binding.switchFullPin.isChecked)
        // The ending snooze turns the full alarm on, and reloading keeps the low switch set
        // earlier instead of going back to the values from when the screen opened.
        assertEquals(BatteryAlarm(isFullBatteryAlarm = true, isLowBatteryAlarm = true), saved())
    }

    @Test
    fun switchWithoutOverlayPermissionRevertsAndOpensPermissions() {
        // Without overlay permission the toggle is undone. The screen then sends the user to
        // permissions, naming itself in openFrom.
        ShadowSettings.setCanDrawOverlays(false)
        val binding = openAlarm()
        binding.switchFullPin.performClick()
        idle()
        assertFalse(binding.switchFullPin.isChecked)
        // saved() is not null here, so the reverted value was written too.
        assertEquals(false, saved().isFullBatteryAlarm)
        assertEquals(R.id.permissionFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry?.arguments
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, args?.getString("requiredPermission"))
        assertEquals(BatteryAlarmFragment::class.java.name, args?.getString("openFrom"))
    }

    @Test
    fun previewShowsTheLowAlarmAndAlarmOffGoesBack() {
        // With the settings untouched, the low preview shows 20%.
        openAlarm().btnLowBattery.performClick()
        val preview = shown<BaseFragment<FragmentPreviewBatteryAlarmBinding>>().binding
        assertEquals(R.id.previewBatteryAlarmFragment, nav.currentDestination?.id)
        assertEquals("20%", preview.batteryPercentText.text.toString())
        assertEquals(activity.getString(R.string.low_battery_alarm), preview.batteryAlarmText.text.toString())
        // Alarm off pops the preview back to the alarm screen.
        preview.lnAlarmOff.performClick()
        idle()
        assertEquals(R.id.batteryAlarmFragment, nav.currentDestination?.id)
    }

    @Test
    fun previewOfAFullAlarmAt55PercentShowsTheGreenOfTheUpperHalf() {
        val binding = openAlarm()
        // Sets the full level before opening the preview, which then shows that value.
        binding.sliderFullBattery.value = 55f
        binding.btnFullBattery.performClick()
        val preview = shown<BaseFragment<FragmentPreviewBatteryAlarmBinding>>().binding
        assertEquals("55%", preview.batteryPercentText.text.toString())
        // 55 is in the upper half of 0 to 100, where the text takes that half's green.
        assertEquals(Color.parseColor("#51CC56"), preview.batteryAlarmText.currentTextColor)
    }

    /** The device's ringtones, as MediaStore answers RingtoneManager. */
    class Ringtones : ContentProvider() {
        override fun onCreate() = true
        /**
         * Only the internal audio URI gets a row: id 7, title Bells, its own URI as text and a
         * fourth value. Any other URI gets an empty cursor with the requested columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                if (uri == MediaStore.Audio.Media.INTERNAL_CONTENT_URI) addRow(arrayOf(7, "Bells", "$uri", "bells"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun ringtoneList(): RecyclerView {
        // Registered under MediaStore's authority, so RingtoneManager's queries reach Ringtones.
        Robolectric.setupContentProvider(Ringtones::class.java, MediaStore.AUTHORITY)
        openAlarm().tvRingtone.performClick()
        assertEquals(R.id.ringtoneFragment, nav.currentDestination?.id)
        val list: RecyclerView = shown<BaseFragment<FragmentRingtoneBinding>>().binding.rcvListRingtone
        // The list fills from a background load. The loop waits up to 100 rounds, each a 20 ms
        // sleep and one second of looper time, stopping once a row exists.
        repeat(100) { if (list.childCount == 0) { Thread.sleep(20); idle() } }
        return list
    }

    @Test
    fun ringtoneListShowsEachLengthAndReleasesThePlayerThatReadIt() {
        val players = CopyOnWriteArrayList<ShadowMediaPlayer>()
        // Records every MediaPlayer created. The list is copy-on-write because players may be
        // created off the test thread.
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        val bells = DataSource.toDataSource("${MediaStore.Audio.Media.INTERNAL_CONTENT_URI}/7")
        // Bells reports a duration of 65,000 ms, which is 1 minute 5 seconds and is shown as 1:05.
        ShadowMediaPlayer.addMediaInfo(bells, ShadowMediaPlayer.MediaInfo(65_000, 0))
        val list = ringtoneList()
        assertEquals("1:05", list.getChildAt(0).findViewById<TextView>(R.id.tvTime)?.text.toString())
        // Every player opened on bells must end released, in state END.
        assertEquals(listOf(ShadowMediaPlayer.State.END), players.filter { it.dataSource == bells }.map { it.state })
    }

    @Test
    fun pickingARingtoneSavesIt() {
        val list = ringtoneList()
        // Picking a row stores both its title and its URI.
        list.getChildAt(0).performClick()
        assertEquals("Bells", BasePrefers.prefsInstance.ringtone)
        assertEquals("${MediaStore.Audio.Media.INTERNAL_CONTENT_URI}/7", saved().ringtoneUri)
    }
}
