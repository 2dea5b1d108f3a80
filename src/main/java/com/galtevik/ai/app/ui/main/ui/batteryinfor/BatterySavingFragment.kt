/*
 * Shows four device settings (auto-rotate, brightness, screen timeout and ringer mode) and marks
 * each one as battery-saving or not. When a setting costs battery, its row offers a button that
 * opens the matching system settings screen. onResume reads the current values from
 * Settings.System and AudioManager and posts them into four LiveData fields. Observers registered
 * in setupUI against the view lifecycle then redraw each row, so the rows refresh whenever the
 * user returns from a settings screen. onStart separately loads a native ad and a collapsible
 * banner, and a preference flag gates each of them.
 */
package com.galtevik.ai.app.ui.main.ui.batteryinfor

import android.content.Context.AUDIO_SERVICE
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import android.provider.Settings.ACTION_AUTO_ROTATE_SETTINGS
import android.provider.Settings.ACTION_DISPLAY_SETTINGS
import android.provider.Settings.ACTION_SETTINGS
import android.provider.Settings.ACTION_SOUND_SETTINGS
import android.provider.Settings.System.ACCELEROMETER_ROTATION
import android.provider.Settings.System.SCREEN_BRIGHTNESS
import android.provider.Settings.System.SCREEN_OFF_TIMEOUT
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.LayoutBatteryInforSavingBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.BrightnessLookup
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BatterySavingFragment : BaseFragment<LayoutBatteryInforSavingBinding>() {

    /**
     * Each field holds the latest reading posted from onResume, and the observers in setupUI turn
     * it into a row's icon, status text and button visibility.
     */
    private val autoRotateOff = MutableLiveData<Boolean>()
    private val brightness = MutableLiveData<Int>()
    private val screenTimeout = MutableLiveData<Int>()
    private val ringMode = MutableLiveData<Int>()

    override fun getLayoutId() = R.layout.layout_battery_infor_saving
    override fun setupUI() {
        // true means rotation is disabled, which counts as saving, so the button is hidden and the
        // icon shows battery_on; false shows the button.
        autoRotateOff.observe(viewLifecycleOwner) { isOff ->
            when (isOff) {
                true -> {
                    binding.autoRotateBottom.gone()
                    binding.autoRotateStatus.setText(R.string.turned_off)
                    binding.autoRotateIconSaving.setImageResource(R.drawable.battery_on)
                }
                false -> {
                    binding.autoRotateBottom.visible()
                    binding.autoRotateStatus.setText(R.string.turned_on)
                    binding.autoRotateIconSaving.setImageResource(R.drawable.battery_off)
                }
            }
        }

        brightness.observe(viewLifecycleOwner) { bright ->
            val percent = BrightnessLookup.lookup(bright, true)
            if (percent < 60) {
                binding.brightnessBottom.gone()
                binding.brightnessStatus.text = "$percent %"
                binding.brightnessIconSaving.setImageResource(R.drawable.battery_on)
            } else {
                binding.brightnessBottom.visible()
                binding.brightnessStatus.text = "$percent %"
                binding.brightnessIconSaving.setImageResource(R.drawable.battery_off)
            }
        }
        screenTimeout.observe(viewLifecycleOwner) { timeout ->
            timeout.toDuration(DurationUnit.MILLISECONDS).let { duration ->
                if (timeout < 60000) {
                    binding.screenTimeoutBottom.gone()
                    binding.screenTimeoutStatus.text = duration.toString()
                    binding.screenTimeoutIconSaving.setImageResource(R.drawable.battery_on)
                } else {
                    binding.screenTimeoutBottom.visible()
                    binding.screenTimeoutStatus.text = duration.toString()
                    binding.screenTimeoutIconSaving.setImageResource(R.drawable.battery_off)

                }
            }
        }
        ringMode.observe(viewLifecycleOwner) {
            // Silent and vibrate both count as saving and only normal shows the button; any other
            // value matches no branch and leaves the row unchanged.
            when (it) {
                AudioManager.RINGER_MODE_SILENT -> {
                    binding.ringModeBottom.gone()
                    binding.ringModeIconSaving.setImageResource(R.drawable.battery_on)
                    binding.ringModeStatus.text = getString(R.string.silent)
                }
                AudioManager.RINGER_MODE_VIBRATE -> {
                    binding.ringModeBottom.gone()
                    binding.ringModeIconSaving.setImageResource(R.drawable.battery_on)
                    binding.ringModeStatus.text = getString(R.string.vibrate)

                }
                AudioManager.RINGER_MODE_NORMAL -> {
                    binding.ringModeBottom.visible()
                    binding.ringModeIconSaving.setImageResource(R.drawable.battery_off)
                    binding.ringModeStatus.text = getString(R.string.normal)
                }
            }
        }
    }

    override fun setupListener() {
        binding.autoRotateBottom.setOnSingleClickListener {
            // The auto-rotate settings action is only used from Android S onward; earlier versions
            // open the general settings screen instead.
            if (SDK_INT >= Build.VERSION_CODES.S) {
                startActivitySafely(Intent(ACTION_AUTO_ROTATE_SETTINGS))
            } else {
                startActivitySafely(Intent(ACTION_SETTINGS))
            }
        }
        // Brightness and screen timeout both lead to the display settings screen.
        binding.brightnessBottom.setOnSingleClickListener {
            startActivitySafely(Intent(ACTION_DISPLAY_SETTINGS))
        }

        binding.screenTimeoutBottom.setOnSingleClickListener {
            startActivitySafely(Intent(ACTION_DISPLAY_SETTINGS))
        }
        binding.ringModeBottom.setOnSingleClickListener {
            startActivitySafely(Intent(ACTION_SOUND_SETTINGS))
        }
        binding.icReturn.setOnSingleClickListener {
            // When no nav controller is found, the call yields null and the back button does
            // nothing.
            findNavControllerSafely()?.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // true when auto-rotate is disabled
        autoRotateOff.postValue(Settings.System.getInt(activity?.contentResolver, ACCELEROMETER_ROTATION, 0) != 1)
        // postValue hands the reading to the observer, which runs once the view lifecycle is
        // active, so the rows update after resume.
        brightness.postValue(Settings.System.getInt(activity?.contentResolver, SCREEN_BRIGHTNESS))
        screenTimeout.postValue(Settings.System.getInt(activity?.contentResolver, SCREEN_OFF_TIMEOUT))
        // The ringer mode comes from AudioManager rather than Settings.System.
        val audioManager = context?.getSystemService(AUDIO_SERVICE) as AudioManager
        ringMode.postValue(audioManager.ringerMode)

    }

    /**
     * Both ad loads run on every start, so each return to the foreground requests new ads.
     */
    override fun onStart() {
        super.onStart()
        loadNative()
        loadClBanner()
    }

    /**
     * Replaces the loading shimmer with the ad container and fills it with the loaded ad.
     */
    private fun addNativeAds(nativeAd: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(this@BatterySavingFragment, nativeAd, binding.flAdplaceholderActivity)
    }

    /**
     * Shared by the disabled-flag path and the load-failure path, and collapses both the shimmer
     * and the ad container.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.GONE
    }

    private fun loadNative() {
        // With the preference off, the ad area is hidden and no request is made.
        if (!BasePrefers.getPrefsInstance().native_battery_save_mode) {
            removeNativeAds()
            return
        }
        // The shimmer stands in for the ad until a load callback either shows the ad or hides the
        // whole area.
        binding.flAdplaceholderActivity.gone()
        binding.shimmerContainerNative1.visible()
        binding.shimmerContainerNative1.startShimmer()

        // The load needs a host activity; without one, nothing is requested.
        activity?.let {
            BkPlusNativeAd.loadNativeAd(
                it, "YOUR_NATIVE_AD_UNIT_ID", R.layout.native_medium,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAds(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAds()
                    }
                }
            )
        }
    }

    private fun loadClBanner() {
        // With the flag on, the banner is shown inside binding.banner; otherwise that view is
        // hidden.
        if (BasePrefers.getPrefsInstance().collapsible_banner) {
            activity?.let {
                BkPlusBannerAd.showAdCollapsibleBanner(it, "YOUR_BANNER_AD_UNIT_ID", binding.banner, null)
            }
        } else {
            binding.banner.gone()
        }
    }
}
