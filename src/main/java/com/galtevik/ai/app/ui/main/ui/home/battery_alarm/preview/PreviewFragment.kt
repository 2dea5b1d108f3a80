/*
 * Shows a full-screen preview of a battery alarm. It decodes a Preview from a JSON argument and
 * reads the saved BatteryAlarm settings from preferences. It then draws either a battery gauge or
 * a temperature, and starts the ringtone, vibration and torch blinking that the settings ask for.
 * setupUI, onStart and onResume all read the objects that setupData decodes, so they see null
 * until it has run. Sound and vibration start in setupUI and end in onStop, while blinking runs
 * only between onResume and onPause. Live voltage, temperature and capacity come from BatteryInfo
 * flows that are collected only while the view is started.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview

import android.annotation.SuppressLint
import android.content.Context.CAMERA_SERVICE
import android.content.Context.VIBRATOR_MANAGER_SERVICE
import android.content.Context.VIBRATOR_SERVICE
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.ads.bkplus_ads.toast
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentPreviewBatteryAlarmBinding
import com.galtevik.ai.app.receiver.BatteryInfo
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.BatteryAlarm
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.MediaPlayer
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.parseColor
import com.galtevik.ai.app.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment<FragmentPreviewBatteryAlarmBinding>() {

    /**
     * Decoded from the "Preview" argument; when that argument is missing Gson yields null, and the
     * screen shows the temperature layout with empty texts.
     */
    private var preview: Preview? = null
    /**
     * Alarm settings saved as JSON; when null, vibration and flash stay off and the ringtone falls
     * back to the system default.
     */
    private var batteryAlarm: BatteryAlarm? = null

    @Inject
    lateinit var mediaPlayer: MediaPlayer

    /**
     * Kept so that stopVibrate cancels the same vibrator that vibrate started.
     */
    private var vibrator: Vibrator? = null

    /**
     * Handle of the torch blink loop, kept so that stopFlash can cancel it.
     */
    private var job: Job? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_battery_alarm
    }

    /**
     * Runs on every return to the foreground, so the ad is requested again each time, unless the
     * decoded preview sets isShowAds to false.
     */
    override fun onStart() {
        super.onStart()
        if (preview == null) loadNative() else {
            if (preview?.isShowAds == true) loadNative() else removeNativeAds()
        }
    }

    override fun setupData() {
        super.setupData()
        preview = Gson().fromJson(
            arguments?.getString("Preview"),
            Preview::class.java
        )
        batteryAlarm = Gson().fromJson(
            BasePrefers.getPrefsInstance().settingBatteryAlarm,
            BatteryAlarm::class.java
        )
    }

    override fun setupUI() {
        super.setupUI()
        setupShowBattery()
        if (batteryAlarm?.isVibration == true) vibrate()
        ringtone()
        batteryInfo()
    }

    override fun setupListener() {
        super.setupListener()
        binding.lnAlarmOff.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.lnSnooze.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupShowBattery() {
        // A battery level picks the gauge layout, and anything else shows the temperature instead;
        // for example, 15 lights pin1 only, 35 lights pins 2 and 3 with red text, 75 lights pins 2
        // to 5 in green, and 100 or more lights pins 2 to 6.
        if (preview?.battery != null) {
            binding.batteryPercentText.text = "${preview?.battery}%"
            visible(binding.batteryImage)
            gone(binding.imgTemperate)
            if (preview?.battery!! < 20) {
                visible(binding.pin1)
                binding.batteryAlarmText.setTextColor(Color.RED)
            } else if (preview?.battery in 20..50) {
                visible(binding.pin2)
                visible(binding.pin3)
                binding.batteryAlarmText.setTextColor(Color.RED)
            } else if (preview?.battery in 51..99) {
                binding.batteryAlarmText.setTextColor("#51CC56".parseColor())
                visible(binding.pin2)
                visible(binding.pin3)
                visible(binding.pin4)
                visible(binding.pin5)
            } else {
                binding.batteryAlarmText.setTextColor("#86F04D".parseColor())
                visible(binding.pin2)
                visible(binding.pin3)
                visible(binding.pin4)
                visible(binding.pin5)
                visible(binding.pin6)
            }
        } else {
            gone(binding.batteryImage)
            visible(binding.imgTemperate)
            binding.batteryAlarmText.setTextColor(Color.WHITE)
            binding.batteryPercentText.text = "${preview?.temperature}°C"
        }
        // title and content are string resource ids, and iconTitle is a drawable id placed at the
        // start of the status text.
        binding.pluggingStatusText.text = preview?.let { getString(it.title) }
        preview?.let {
            binding.pluggingStatusText.setCompoundDrawablesWithIntrinsicBounds(
                it.iconTitle,
                0,
                0,
                0
            )
        }
        binding.batteryAlarmText.text = preview?.let { getString(it.content) }
    }

    @SuppressLint("SetTextI18n")
    private fun batteryInfo() {
        // Each flow is collected in a coroutine of its own (a collect never returns).
        viewLifecycleOwner.lifecycleScope.launch {
            launch { BatteryInfo.batteryVoltage.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect {
                binding.tvVoltage.text = "${it}V"
            } }
            launch { BatteryInfo.batteryTemperature.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect {
                binding.tvTemperature.text = "${it}°C"
            } }
            // The last flow is collected in the outer coroutine itself, which therefore never
            // finishes on its own.
            BatteryInfo.batteryCapacity.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect {
                binding.tvCapacity.text = "${it}mAh"
            }
        }
    }

    private fun ringtone() {
        // A saved ringtone wins; otherwise the system default ringtone is played. Both loop (the
        // true argument) at the saved volume, which may be null.
        if (batteryAlarm?.ringtoneUri != null) {
            mediaPlayer.playAudio(
                batteryAlarm?.ringtoneUri,
                true,
                batteryAlarm?.volume
            )
        } else if (Settings.System.DEFAULT_RINGTONE_URI != null) {
            // Catches a failure to play the default ringtone and reports it with a toast instead
            // of crashing the screen.
            try {
                Settings.System.DEFAULT_RINGTONE_URI?.let {
                    mediaPlayer.playAudio(
                        it.toString(),
                        true,
                        batteryAlarm?.volume
                    )
                }
            } catch (e: Exception) {
                toast("no ringtone found")
            }
        } else toast("no ringtone found")
    }

    private fun discoFlashLight() {
        try {
            val cameraManager = activity?.getSystemService(CAMERA_SERVICE) as CameraManager
            // The off time between blinks is 300 ms minus the saved speed; for example, a speed of
            // 100 gives a 10 ms flash followed by 200 ms of darkness.
            var torchOffMillis = 300
            batteryAlarm?.speed?.let { torchOffMillis -= it.toInt() }
            val isFlashAvailable = context?.packageManager
                ?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

            if (isFlashAvailable == true) {
                // Uses the first camera; an empty id list throws, and the catch below turns that
                // into a toast.
                val cameraId = cameraManager.cameraIdList[0]

                // Cancels any earlier blink job and turns the torch off first, so a repeat call
                // never leaves two loops toggling the same camera.
                stopFlash()
                // Blinks until the job is cancelled, and each delay is a point where cancellation
                // takes effect.
                job = lifecycleScope.launch(Dispatchers.IO) {
                    while (true) {
                        cameraManager.setTorchMode(cameraId, true)
                        delay(10)
                        cameraManager.setTorchMode(cameraId, false)
                        delay(torchOffMillis.toLong())
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure (no camera service, no camera id, or torch access refused) ends in the
            // same short toast.
            Toast.makeText(context, "no flash", Toast.LENGTH_SHORT).show()
        }
    }

    private fun stopFlash() {
        try {

            val isFlashAvailable = context?.packageManager
                ?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

            if (isFlashAvailable == true) {
                val cameraManager = activity?.getSystemService(CAMERA_SERVICE) as CameraManager
                val cameraId = cameraManager.cameraIdList[0]
                // The loop is cancelled before the torch is switched off, so it stops issuing
                // further on-switches.
                if (job != null) job?.cancel()
                cameraManager.setTorchMode(cameraId, false)
            }
        } catch (e: Exception) {
            Toast.makeText(context, "no flash", Toast.LENGTH_SHORT).show()
        }
    }

    private fun vibrate() {
        vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context?.getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                context?.getSystemService(VIBRATOR_SERVICE) as Vibrator
            }

        // Waveform timings alternate off and on, starting with off: 1000 entries of 500 ms give
        // 500 buzzes of 500 ms each. The -1 plays the pattern once with no repeat, about 500
        // seconds in all.
        val pattern = LongArray(1000) { 500 }
        vibrator?.vibrate(VibrationEffect.createWaveform(pattern, -1))
    }

    private fun stopVibrate() {
        vibrator?.cancel()
    }

    /**
     * The flash blinks only while the fragment is resumed; onPause turns it off.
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
     * Stops the alarm sound and vibration once the screen is no longer visible; they restart only
     * if setupUI runs again.
     */
    override fun onStop() {
        super.onStop()
        stopVibrate()
        mediaPlayer.killMediaPlayer()
    }

    private fun loadNative() {
        // A stored preference flag gates the ad; when it is off, the whole ad frame is hidden and
        // nothing is requested.
        if (BasePrefers.getPrefsInstance().native_low_full_alarm) {
            BkPlusNativeAd.loadNativeAd(
                activity,
                preview?.idAds ?: "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                R.layout.native_small,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        addNativeAds(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        removeNativeAds()
                    }
                })
        } else {
            gone(binding.frNativeAdsActivity)
        }
    }

    /**
     * Replaces the loading shimmer with the placeholder frame and fills that frame with the loaded
     * ad.
     */
    private fun addNativeAds(ad: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(activity, ad, binding.flAdplaceholderActivity)
    }

    /**
     * Used both when an ad fails to load and when the preview opts out, leaving no ad space
     * visible.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.GONE
    }

    companion object {
        const val LOW = 0
        const val FULL = 1
        const val TEMP = 2
    }
}
