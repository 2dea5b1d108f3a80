/*
 * Shows a full-screen charging animation with the clock, date and battery level, optionally after
 * an app-open ad. setupUI runs setupCharging, setUpClose and showBatteryPercent either at once or
 * when the ad is dismissed or fails to show. setupCharging observes the view model's in-use items,
 * and setAnimation then picks Glide or the APNG decoder, calling playSound only for items that
 * were not uploaded. playSound depends on soundUrl and on the onResume flag that onResume and
 * onPause toggle, and onStop releases the player. The screen closes after the preferred duration
 * or on the preferred tap.
 */
package com.galtevik.ai.app.receiver

import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ads.bkplus_ads.core.callback.BkPlusAdmobAppOpenAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.bumptech.glide.Glide
import com.pedromassango.doubleclick.DoubleClick
import com.pedromassango.doubleclick.DoubleClickListener
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ActivityChargingBinding
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.MediaPlayer
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.parseColor
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oupson.apng.decoder.ApngDecoder

@AndroidEntryPoint
class ChargingActivity : Hilt_ChargingActivity<ActivityChargingBinding>() {
    private val viewModel: ChargingViewModel by viewModels()
    /**
     * Read from preferences once, on first use, so a change made while this screen is open has no
     * effect until it is opened again.
     */
    private val playDuration: PlayDuration by lazy { BasePrefers.prefsInstance.chargingAnimationPlayDuration }
    private val closingMethod: ClosingMethod by lazy { BasePrefers.prefsInstance.chargingAnimationClosingMethod }
    private val dateFormatter by lazy { SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault()) }
    /**
     * hh is the 12-hour field with no AM/PM marker, so 14:05 shows as 02:05.
     */
    private val timeFormatter by lazy { SimpleDateFormat("hh:mm", Locale.getDefault()) }

    private var mediaPlayer: MediaPlayer? = null
    private var soundUrl: String? = null
    var onResume = false

    override fun getLayoutId(): Int = R.layout.activity_charging

    /**
     * SupervisorJob plus an empty handler means a failing coroutine neither cancels its siblings
     * nor crashes the app; its exception is dropped.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, _ -> })

    override fun setupUI() {
        // Built with the application context and released again in onStop.
        mediaPlayer = MediaPlayer(application)

        if ( BasePrefers.prefsInstance.aoa_charging ){
            // All setup waits for the ad to be dismissed, or to fail; until then no animation,
            // clock or close handling is set up.
            BkPlusAppOpenAdManager.loadAndShowAppOpenAd(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                object: BkPlusAdmobAppOpenAdCallback() {
                    // A failed ad falls through to the same setup path as a dismissed one, so the
                    // charging screen still appears.
                    override fun onAdFailed(tag: String, errorMessage: String) = onAdDismissed(tag, errorMessage)

                    override fun onAdDismissed(tag: String, message: String) {
                        // onResume sets the flag as well; onPause clears it and playSound
                        // plays nothing while it is false.
                        onResume = true

                        setupCharging()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            setShowWhenLocked(true)
                        }
                        setUpClose()
                        showBatteryPercent()
                    }
                })
        } else {
            setupCharging()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
            }
            setUpClose()
            showBatteryPercent()
        }
    }

    private fun setupCharging() {
        binding.bgLoading.visibility = View.VISIBLE

        // Only the first item is used; if its file is missing, the text styling and soundUrl are
        // still applied.
        viewModel.usingItems.observe(this) {

            if (!it.isNullOrEmpty()) {
                val path = it[0].path
                val pathFile = if (path != null) File(path) else null
                if (pathFile != null) {
                    if (pathFile.exists()) {
                        setAnimation(pathFile, it[0].isUploaded)
                    }
                }
                setupFont()

                // Assigned after setAnimation returns, but that is early enough. The non-uploaded
                // branch launches on Dispatchers.Main, which posts the block instead of running it
                // inline, and the APNG callback fires later still. By the time playSound reads
                // soundUrl, it already holds this value.
                soundUrl = it[0].soundUrl
                Log.d("---charging activity", soundUrl.toString())
            }
        }
        // Called after observe is registered, so the result it publishes reaches the observer
        // above.
        viewModel.getUsing()
    }

    private fun setAnimation(file: File, isUploaded: Boolean) {
        // Uploaded items are loaded through Glide and never reach playSound, so no sound starts
        // for them.
        if (isUploaded) {
            binding.bgLoading.gone()
            Glide.with(this).load(file).into(binding.image)
        } else {
            coroutineScope.launch(Dispatchers.Main) {
                val path = file.path

                // .png files are treated as animated PNGs
                if (path.endsWith(".png")) {
                    ApngDecoder.decodeApngAsyncInto(
                        this@ChargingActivity, path, binding.image,
                        callback = object : ApngDecoder.Callback {
                            override fun onSuccess(drawable: Drawable) {
                                binding.bgLoading.gone()
                                playSound()
                            }

                            override fun onError(error: Exception) {
                                binding.bgLoading.gone()
                            }
                        })
                } else {
                    binding.bgLoading.gone()
                    playSound()
                    // Sound starts before the image load is requested, whereas the APNG path waits
                    // for a successful decode.
                    Glide.with(this@ChargingActivity).load(File(file.path)).into(binding.image)
                }
            }

        }
    }

    private fun showBatteryPercent() {
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        Log.d("---charging activity", "battery percent: $batteryLevel")
        // The capacity property is a percentage, so a level of 57 is shown as "57 %".
        binding.tvPercent.text = "$batteryLevel %"

    }

    private fun setUpClose() {
        // lifecycleScope is cancelled when the activity is destroyed, so a pending delay cannot
        // call finish on a dead screen.
        lifecycleScope.launch {
            // DURATION_ALWAYS keeps the screen open until the user closes it
            if (playDuration == PlayDuration.DURATION_ALWAYS) return@launch

            // A timeMillis of 5000, for example, closes the screen five seconds after setup.
            delay(playDuration.timeMillis.toLong())
            runOnUiThread {
                finish()
            }

        }
        // DoubleClick tells single taps apart from double taps. Each handler finishes only when
        // the stored closingMethod matches its gesture; any other method ignores both taps.
        binding.image.setOnClickListener(DoubleClick(object : DoubleClickListener {
            override fun onSingleClick(view: View?) {
                if (closingMethod == ClosingMethod.SINGLE_TAB) {
                    finish()
                }
            }

            override fun onDoubleClick(view: View?) {
                if (closingMethod == ClosingMethod.DOUBLE_TAB) {
                    finish()
                }
            }
        }))
    }

    private fun setupFont() {
        // The date and time are written once per usingItems emission, and nothing in this class
        // refreshes them afterwards.
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time

        val dateString = dateFormatter.format(currentDate)
        val timeString = timeFormatter.format(currentDate)

        binding.tvDate.text = dateString
        binding.tvTime.text = timeString

        val prefs = BasePrefers.prefsInstance

        binding.tvPercent.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            prefs.chargingAnimationBatteryPercentTextSize
        )
        binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.chargingAnimationDateTextSize)
        binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.chargingAnimationTimeTextSize)

        // One colour is shared by the date and the time, while the percent text and the lightning
        // tint share another.
        val color = prefs.chargingAnimationDateTimeTextColor.parseColor()
        binding.tvTime.setTextColor(color)
        binding.tvDate.setTextColor(color)

        // toInt truncates, so 48.7 becomes 48 pixels for both width and height.
        val iconSize = (prefs.chargingAnimationIconSize).toInt()
        binding.imgLightning.layoutParams.width = iconSize
        binding.imgLightning.layoutParams.height = iconSize

        val percentColor = prefs.chargingAnimationBatteryPercentTextColor.parseColor()
        binding.tvPercent.setTextColor(percentColor)
        binding.imgLightning.setColorFilter(percentColor)
    }

    /**
     * Three conditions must all hold for sound to play: a soundUrl is known, the screen is
     * resumed, and sound is enabled in preferences.
     */
    internal fun playSound() {
        Log.d("---charging activity", "$soundUrl and $onResume")
        val url = soundUrl
        if (url != null && onResume) {
            if (BasePrefers.prefsInstance.chargingAnimationSoundEnabled) {
                mediaPlayer?.playAudio(url, true)
                Log.d("---charging activity", "play sound $url")
            }
        } else Log.d("---charging activity", "no sound or on resume false")
    }

    override fun onResume() {
        super.onResume()
        onResume = true
        Log.d("---charging activity", "on resume: $onResume")
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag keeps a decode that finishes while paused from starting sound.
        onResume = false
    }

    override fun onStop() {
        // Released before super.onStop, so audio stops whenever the screen is no longer visible.
        mediaPlayer?.killMediaPlayer()
        super.onStop()
    }

}
