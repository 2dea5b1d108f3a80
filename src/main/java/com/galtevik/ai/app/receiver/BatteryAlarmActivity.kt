/*
 * Shows a full-screen battery alarm and keeps it sounding until the user dismisses or snoozes it.
 * The alarm type and reading come as JSON in the launch intent, and the user's alarm settings come
 * as JSON from shared preferences. Those settings decide whether the alarm vibrates, plays a
 * ringtone at a set volume and strobes the camera torch, while live voltage, temperature and
 * capacity flows fill in the readings. Leaving the screen by any route stops the effects, turns
 * off that alarm type in the stored settings and closes the whole task. A native ad is loaded into
 * a placeholder, and app-open ads on resume are held off until the screen is destroyed.
 */
package com.galtevik.ai.app.receiver

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.Data

import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ActivityBatteryAlarmBinding
import com.galtevik.ai.app.platform.BaseActivity
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.BatteryAlarm
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.SnoozeWorker
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview.Preview
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview.PreviewFragment
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.parseColor
import com.galtevik.ai.app.utils.extension.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BatteryAlarmActivity : BaseActivity<ActivityBatteryAlarmBinding>() {

    /**
     * Process-wide flag that is true from onCreate until onDestroy, so other code can tell whether
     * an alarm screen already exists.
     */
    companion object {
        var isRunning: Boolean = false
    }

    /**
     * Parsed from the "Preview" intent extra. When that extra is absent, Gson returns null, and
     * the screen then shows neither a battery level nor the alarm texts.
     */
    private var preview: Preview? = null
    private var batteryAlarm: BatteryAlarm? = null
    private var vibrator: Vibrator? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Torch strobe coroutine, kept so that stopFlash can cancel it.
     */
    private var job: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_battery_alarm
    }

    /**
     * Runs each time the screen becomes visible. With no preview an ad is always requested, and
     * otherwise the preview's isShowAds flag decides between loading one and hiding the ad area.
     */
    override fun onStart() {
        super.onStart()
        if (preview == null) {
            loadNative()
        } else {
            if (preview?.isShowAds == true) {
                loadNative()
            } else {
                removeNativeAds()
            }
        }
    }

    override fun setupData() {
        super.setupData()
        // Held off for the alarm's lifetime and turned back on in onDestroy.
        BkPlusAppOpenAdManager.disableAdResume()
        preview =
            Gson().fromJson(intent.extras?.getString("Preview"), Preview::class.java)

        batteryAlarm =
            Gson().fromJson(BasePrefers.prefsInstance.settingBatteryAlarm, BatteryAlarm::class.java)
    }

    override fun setupListener() {
        super.setupListener()
        // Dismissing closes the task; onStop then clears the alarm flag and stops the sound.
        binding.lnAlarmOff.setOnSingleClickListener {
            finishAffinity()
        }
        // Snooze first turns off the matching alarm in the stored settings, then schedules
        // SnoozeWorker with an int "type" so the worker knows which alarm to bring back. Content
        // that matches none of the three alarms only rewrites the settings unchanged and schedules
        // nothing.
        binding.lnSnooze.setOnSingleClickListener {
            saveStatusSwitch {
                when (preview?.content) {
                    R.string.low_battery_alarm -> {

                        it.isLowBatteryAlarm = false
                        SnoozeWorker.scheduleSnooze(
                            this@BatteryAlarmActivity,
                            Data.Builder().putInt("type", PreviewFragment.LOW)
                                .build()
                        )
                    }

                    R.string.full_battery_alarm -> {

                        it.isFullBatteryAlarm = false
                        SnoozeWorker.scheduleSnooze(
                            this@BatteryAlarmActivity,
                            Data.Builder().putInt("type", PreviewFragment.FULL)
                                .build()
                        )
                    }

                    R.string.battery_temperature_alarm -> {
                        it.isTemperatureBatteryAlarm = false
                        SnoozeWorker.scheduleSnooze(
                            this@BatteryAlarmActivity,
                            Data.Builder()
                                .putInt("type", PreviewFragment.TEMP).build()
                        )
                    }
                }
            }

            finishAffinity()
        }
    }

    override fun setupUI() {
        super.setupUI()
        setupShowBattery()
        if (batteryAlarm?.isVibration == true) {
            vibrate()
        }
        ringtone()
        batteryInfo()
    }

    /**
     * A non-null battery level means a percentage alarm with a pin gauge, and a null level means a
     * temperature alarm that shows the temperature in white text. For example, a battery of 35
     * shows pins 2 and 3 with red text.
     */
    private fun setupShowBattery() {
        if (preview?.battery != null) {
            binding.batteryPercentText.text = "${preview?.battery}%"
            visible(binding.batteryImage)
            gone(binding.imgTemperate)
            Log.e("tester123", "${preview?.battery}")
            // Below 20 shows one pin in red, and 20..50 shows two in red. 51..99 shows four in
            // green, and any other value, such as 100, shows five in green.
            when {
                preview?.battery!! < 20 -> {
                    visible(binding.pin1)
                    binding.batteryAlarmText.setTextColor(Color.RED)
                }

                preview?.battery in 20..50 -> {
                    visible(binding.pin2)
                    visible(binding.pin3)
                    binding.batteryAlarmText.setTextColor(Color.RED)
                }

                preview?.battery in 51..99 -> {
                    binding.batteryAlarmText.setTextColor(parseColor("#86F04D"))
                    visible(binding.pin2)
                    visible(binding.pin3)
                    visible(binding.pin4)
                    visible(binding.pin5)
                }

                else -> {
                    binding.batteryAlarmText.setTextColor(parseColor("#86F04D"))
                    visible(binding.pin2)
                    visible(binding.pin3)
                    visible(binding.pin4)
                    visible(binding.pin5)
                    visible(binding.pin6)
                }
            }

        } else {
            gone(binding.batteryImage)
            visible(binding.imgTemperate)
            binding.batteryAlarmText.setTextColor(Color.WHITE)

            binding.batteryPercentText.text = "${preview?.temperature}°C"
        }

        // The title and content are string resource ids stored in the preview, and iconTitle is a
        // drawable id placed at the text's start.
        binding.pluggingStatusText.text = preview?.let { getString(it.title) }
        preview?.iconTitle?.let {
            binding.pluggingStatusText.setCompoundDrawablesWithIntrinsicBounds(
                it,
                0,
                0,
                0
            )
        }
        binding.batteryAlarmText.text = preview?.let { getString(it.content) }

    }

    private fun batteryInfo() {
        // Each flow is collected in a coroutine of its own (a collect never returns).
        lifecycleScope.launch {
            // flowWithLifecycle pauses each collection while the screen is below STARTED and
            // resumes it when the screen returns.
            launch { BatteryInfo.batteryVoltage.flowWithLifecycle(lifecycle).collect {
                binding.tvVoltage.text = "${it}V"
            } }
            launch { BatteryInfo.batteryTemperature.flowWithLifecycle(lifecycle).collect {
                binding.tvTemperature.text = "${it}°C"
            } }
            BatteryInfo.batteryCapacity.flowWithLifecycle(lifecycle).collect {
                binding.tvCapacity.text = "${it}mAh"
            }
        }

    }

    private fun ringtone() {
        // play the chosen ringtone, else the default one; one that can't be opened (create gives
        // null) or a failure plays the bundled sound
        if (batteryAlarm?.ringtoneUri != null) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(batteryAlarm?.ringtoneUri))
                ?: MediaPlayer.create(this, R.raw.samsung_galaxy_s22)
            // setVolume takes floats, so volume is a 0 to 100 float scaled to 0 to 1; for example,
            // 80 gives 0.8 on both channels. When volume is null, the player keeps its default
            // level.
            batteryAlarm?.volume?.let { mediaPlayer?.setVolume(it / 100, it / 100) }
            mediaPlayer?.start()
        } else {
            try {
                val default = RingtoneManager.getActualDefaultRingtoneUri(
                    this,
                    RingtoneManager.TYPE_RINGTONE
                )
                mediaPlayer = MediaPlayer.create(this, default)
                    ?: MediaPlayer.create(this, R.raw.samsung_galaxy_s22)
                batteryAlarm?.volume?.let { mediaPlayer?.setVolume(it / 100, it / 100) }
                mediaPlayer?.start()
            } catch (e: Exception) {
                Log.e("---ringtone", "Error getting default ringtone: ${e.message}")
                mediaPlayer = MediaPlayer.create(this, R.raw.samsung_galaxy_s22)
                batteryAlarm?.volume?.let { mediaPlayer?.setVolume(it / 100, it / 100) }
                mediaPlayer?.start()
            }
        }
    }

    /**
     * Strobes the first camera's torch: 10 ms on, then off for 300 minus the speed setting. For
     * example, a speed of 100 gives a 200 ms gap. A gap of zero or less makes delay return at
     * once, so the torch toggles as fast as the loop runs. Any exception while setting up, such as
     * when no camera exists, only shows a toast.
     */
    private fun discoFlashLight() {
        try {
            val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            var torchOffMillis = 300
            batteryAlarm?.speed?.let {
                torchOffMillis = 300 - it.toInt()
            }
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                val cameraId = cameraManager.cameraIdList[0]
                // Cancels any running strobe first, so that calling this again from onResume does
                // not start a second loop.
                stopFlash()
                // The loop runs on the IO dispatcher inside lifecycleScope and ends only through
                // cancellation, from stopFlash or when the scope is destroyed.
                job = lifecycleScope.launch(Dispatchers.IO) {
                    while (true) {
                        cameraManager.setTorchMode(
                            cameraId,
                            true
                        )

                        delay(10)
                        cameraManager.setTorchMode(
                            cameraId,
                            false
                        )

                        delay(torchOffMillis.toLong())
                    }
                }

            }
        } catch (e: Exception) {
            Toast.makeText(this, "no flash", Toast.LENGTH_SHORT).show()
        }
    }

    private fun stopFlash() {
        try {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Cancelling before switching the torch off keeps a strobe cut between its on and
                // off calls from leaving the light lit.
                job?.cancel()
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
            }
        } catch (e: Exception) {
            Toast.makeText(this, "no flash", Toast.LENGTH_SHORT).show()
        }
    }

    private fun vibrate() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                .defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }

        // The waveform alternates off and on timings, starting with an off period. One thousand
        // 500 ms entries give 500 buzzes of 500 ms, about 8.3 minutes in all, and -1 plays the
        // pattern once without repeating.
        val pattern = LongArray(1000) {
            500L
        }

        vibrator?.vibrate(VibrationEffect.createWaveform(pattern, -1))

    }

    private fun stopVibrate() {
        vibrator?.cancel()
    }

    /**
     * The strobe runs only while the screen is resumed, and onPause stops it.
     */
    override fun onResume() {
        super.onResume()
        if (batteryAlarm?.isFlash == true) {
            discoFlashLight()
        }
    }

    override fun onPause() {
        super.onPause()
        stopFlash()
    }

    /**
     * Stopping is treated as the end of the alarm. The matching alarm type is switched off in the
     * stored settings, so it will not fire again until re-enabled, even when the user just leaves
     * the screen. After a snooze this repeats the same write, with the same result.
     */
    override fun onStop() {
        super.onStop()
        stopVibrate()

        saveStatusSwitch {
            when (preview?.content) {
                R.string.low_battery_alarm -> {
                    it.isLowBatteryAlarm = false
                }

                R.string.full_battery_alarm -> {
                    it.isFullBatteryAlarm = false
                }

                R.string.battery_temperature_alarm -> {
                    it.isTemperatureBatteryAlarm = false
                }
            }
        }

        mediaPlayer?.stop()
        finishAffinity()
    }

    /**
     * App-open ads on resume are turned back on only when the stored preference allows them. The
     * player is released here rather than in onStop, which only stops it.
     */
    override fun onDestroy() {
        if (BasePrefers.prefsInstance.appopen_resume) {
            BkPlusAppOpenAdManager.enableAdResume()
        }
        mediaPlayer?.release()
        isRunning = false
        super.onDestroy()
    }

    private fun loadNative() {
        // The preview can supply its own ad unit id, and otherwise the built-in id is used.
        val idAds = preview?.idAds ?: "ca-app-pub-0000000000000000/0000000000"
        BkPlusNativeAd.loadNativeAd(
            activity = this,
            adId = idAds,
            layoutId = R.layout.native_onboard,
            callback = object : BkPlusNativeAdCallback() {
                override fun onNativeAdLoaded(ad: BkNativeAd) {
                    addNativeAds(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    removeNativeAds()
                }
            }
        )
    }

    /**
     * Swaps the loading shimmer for the ad container and fills it with the loaded ad.
     */
    private fun addNativeAds(ads: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            this,
            ads,
            binding.flAdplaceholderActivity
        )
    }

    /**
     * Hides both the shimmer and the ad container, so no empty ad slot is left on screen.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.GONE
    }

    /**
     * Read-modify-write of the stored alarm settings JSON. The action changes the parsed object,
     * and the result is serialised back. The stored string must parse to a non-null object, or the
     * !! throws. Each call reads the stored value afresh, so it does not use the batteryAlarm copy
     * taken in setupData.
     */
    private fun saveStatusSwitch(action: (BatteryAlarm) -> Unit) {
        val setting =
            Gson().fromJson(BasePrefers.prefsInstance.settingBatteryAlarm, BatteryAlarm::class.java)!!
        action(setting)
        BasePrefers.prefsInstance.settingBatteryAlarm = Gson().toJson(setting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRunning = true
    }

    /**
     * Back closes the whole task instead of returning to an earlier screen, matching the dismiss
     * button.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("finishAffinity()"))
    override fun onBackPressed() {
        finishAffinity()
    }
}
