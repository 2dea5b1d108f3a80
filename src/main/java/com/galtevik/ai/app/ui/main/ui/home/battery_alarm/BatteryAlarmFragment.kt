/*
 * Shows and edits the battery alarm settings, which are stored as one Gson-serialized BatteryAlarm
 * JSON string in BasePrefers. setupUI copies that object into the switches, sliders and their
 * labels, and each later change is written back through saveStatusSwitch, which re-reads the
 * string, changes one field and saves it again. The full, low and temperature alarm switches only
 * take effect while the draw-over-apps permission is granted; a tap without it opens the
 * permission screen. The preview buttons pass a JSON Preview to the preview screen. Banner and
 * native ads are loaded on each onStart, depending on flags in BasePrefers.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm

import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentBatteryAlarmBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview.Preview
import com.galtevik.ai.app.ui.main.ui.permissions.Permission
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.setOnSingleClickListener

class BatteryAlarmFragment : BaseFragment<FragmentBatteryAlarmBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_battery_alarm
    }

    private val viewModel by viewModels<BatteryAlarmViewModel>()

    /**
     * The checker lambda treats the permission as granted when Settings.canDrawOverlays returns
     * true for this fragment's context; the three alarm switches and checkPermission both query it
     * through isPermissionGranted.
     */
    private val permission = Permission(
        0,
        R.string.draw_over_apps,
        R.string.allow_charging_animation_to_activate_when_device_is_charged,
        listOf(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION
        ),
        R.drawable.ic_draw_overlay,
        false
    ) {
        Settings.canDrawOverlays(context)
    }

    /**
     * Runs on every return to this screen, so the ads are requested again each time; when
     * native_battery_alarm is false, the shimmer and the ad placeholder are hidden instead.
     */
    override fun onStart() {
        super.onStart()
        loadAdBanner()
        if (BasePrefers.getPrefsInstance().native_battery_alarm) {
            loadNative()
        } else {
            removeNativeAds()
        }
    }

    override fun setupUI() {
        super.setupUI()
        // The flags on BatteryAlarm are nullable, so any flag missing from the stored JSON shows
        // its switch as off.
        val setting =
            Gson().fromJson(
                BasePrefers.getPrefsInstance().settingBatteryAlarm,
                BatteryAlarm::class.java
            )
        // A ringtone name saved in prefs wins; otherwise the system default ringtone's title is
        // looked up.
        if (BasePrefers.getPrefsInstance().ringtone != null) {
            binding.tvRingtone.text = BasePrefers.getPrefsInstance().ringtone
        } else {
            showDefaultRingtoneName()
        }
        binding.switchFullPin.isChecked = setting.isFullBatteryAlarm ?: false
        binding.switchLowPin.isChecked = setting.isLowBatteryAlarm ?: false
        binding.switchTemperate.isChecked = setting.isTemperatureBatteryAlarm ?: false
        binding.switchVibration.isChecked = setting.isVibration ?: false
        // A snooze that ends re-enables its alarm in prefs; the switches show the saved settings.
        BasePrefers.getPrefsInstance().settingBatteryAlarmLiveData.observe(viewLifecycleOwner) {
            // Parses the prefs string again rather than using the LiveData value. Only the three
            // alarm switches are refreshed here; vibration and flash keep what was set above.
            val saved = Gson().fromJson(BasePrefers.getPrefsInstance().settingBatteryAlarm, BatteryAlarm::class.java)
            binding.switchFullPin.isChecked = saved.isFullBatteryAlarm ?: false
            binding.switchLowPin.isChecked = saved.isLowBatteryAlarm ?: false
            binding.switchTemperate.isChecked = saved.isTemperatureBatteryAlarm ?: false
        }
        // A slider is only moved when a value is stored, otherwise it keeps its layout default;
        // for example, a stored valueFullBattery of 80.0 shows "80%" and puts the slider at 80.
        setting?.valueFullBattery?.let {
            binding.tvSliderBatteryFull.text = "${it.toInt()}%"
            binding.sliderFullBattery.value = it
        }

        setting?.valueLowBattery?.let {
            binding.tvSliderBatteryLow.text = "${it.toInt()}%"
            binding.sliderLowBattery.value = it
        }
        setting?.valueTemperature?.let {
            binding.tvSliderTemperate.text = "${it.toInt()}°C"
            binding.sliderTemperate.value = it
        }
        setting?.volume?.let {
            binding.tvSliderVolume.text = "${it.toInt()}%"
            binding.sliderVolume.value = it
        }
        setting?.speed?.let {
            binding.tvSliderSpeed.text = "${it.toInt()} ms"
            binding.sliderSpeed.value = it
        }
        binding.switchFlash.isChecked = setting.isFlash ?: false
    }

    override fun setupData() {
        super.setupData()

        // Ask the home screen to show the rate popup when it is shown again
        try {
            // getBackStackEntry throws when the home destination is not on the back stack, and the
            // catch swallows that so the screen still opens.
            findNavControllerSafely()?.getBackStackEntry(R.id.homeNavFragment)?.savedStateHandle?.set(
                "KEY_SHOW_POPUP_RATE",
                true
            )
        } catch (e: Exception) {
        }
    }

    override fun setupListener() {
        super.setupListener()
        setupSlider()
        setOnSingleClickListener(binding.imgBack) {
            findNavController().popBackStack()
        }

        setOnSingleClickListener(binding.tvRingtone) {
            findNavController().navigate(R.id.ringtoneFragment)
        }
        setOnSingleClickListener(binding.imgSelectRingtone) {
            findNavController().navigate(R.id.ringtoneFragment)
        }

        // Each preview button serializes a Preview to JSON under the key "Preview". The full and
        // low previews pass the slider value as a battery level and null for temperature; the
        // temperature preview does the reverse. Slider values are truncated, so 90.7 becomes 90.
        setOnSingleClickListener(binding.btnFullBattery) {
            val gson = Gson()
            val preview = Preview(
                R.drawable.ic_ac_power,
                R.string.ac_power,
                true,
                binding.sliderFullBattery.value.toInt(),
                null,
                R.string.full_battery_alarm,
                BasePrefers.getPrefsInstance().native_low_full_alarm,
                "ca-app-pub-0000000000000000/0000000001",
            )
            val bundle = Bundle().apply {
                putString("Preview", gson.toJson(preview))
            }
            findNavController().navigate(R.id.previewBatteryAlarmFragment, bundle)
        }

        setOnSingleClickListener(binding.btnLowBattery) {
            val gson = Gson()
            val preview = Preview(
                R.drawable.ic_unplugged_alarm,
                R.string.unplugged,
                true,
                binding.sliderLowBattery.value.toInt(),
                null,
                R.string.low_battery_alarm,
                BasePrefers.getPrefsInstance().native_low_battery_alarm,
                "ca-app-pub-0000000000000000/0000000002"
            )
            val bundle = Bundle().apply {
                putString("Preview", gson.toJson(preview))
            }
            findNavController().navigate(R.id.previewBatteryAlarmFragment, bundle)
        }

        setOnSingleClickListener(binding.btnTemperature) {
            val gson = Gson()
            val preview = Preview(
                R.drawable.ic_ac_power,
                R.string.usb,
                false,
                null,
                binding.sliderTemperate.value.toInt(),
                R.string.battery_temperature_alarm,
                BasePrefers.getPrefsInstance().native_temperature_alarm,
                "ca-app-pub-0000000000000000/0000000003"
            )
            val bundle = Bundle().apply {
                putString("Preview", gson.toJson(preview))
            }
            findNavController().navigate(R.id.previewBatteryAlarmFragment, bundle)
        }

        // With the overlay permission granted, a change cancels any pending snooze work, saves the
        // flag and reloads the native ad. Without it, the switch is forced back off; that
        // re-enters this listener once with false, and since the state no longer changes it stops
        // there.
        binding.switchFullPin.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (permission.isPermissionGranted(context)) {
                SnoozeWorker.cancelWorker(context)
                saveStatusSwitch { setting ->
                    setting.isFullBatteryAlarm = isChecked
                }
                loadNative()
            } else {
                binding.switchFullPin.isChecked = false
            }
        }
        binding.switchLowPin.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (permission.isPermissionGranted(context)) {
                SnoozeWorker.cancelWorker(context)
                saveStatusSwitch { setting ->
                    setting.isLowBatteryAlarm = isChecked
                }
                loadNative()
            } else {
                binding.switchLowPin.isChecked = false
            }
        }
        binding.switchTemperate.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (permission.isPermissionGranted(context)) {
                SnoozeWorker.cancelWorker(context)
                saveStatusSwitch { setting ->
                    setting.isTemperatureBatteryAlarm = isChecked
                }
                loadNative()
            } else {
                binding.switchTemperate.isChecked = false
            }
        }
        // A tap on an alarm switch without the permission opens the permission screen, while the
        // checked-change listener above turns the switch back off.
        setOnSingleClickListener(binding.switchTemperate) {
            checkPermission()
        }
        setOnSingleClickListener(binding.switchFullPin) {
            checkPermission()
        }
        setOnSingleClickListener(binding.switchLowPin) {
            checkPermission()
        }
        // Vibration and flash are not gated by the overlay permission and do not cancel snooze
        // work.
        binding.switchVibration.setOnCheckedChangeListener { compoundButton, isChecked ->
            saveStatusSwitch { setting ->
                setting.isVibration = isChecked
            }
            loadNative()
        }
        binding.switchFlash.setOnCheckedChangeListener { compoundButton, isChecked ->
            saveStatusSwitch { setting ->
                setting.isFlash = isChecked
            }
            loadNative()
        }
    }

    /**
     * Every change updates the label and saves the value at once, so dragging a slider from 80 to
     * 85 writes the whole settings JSON several times. fromUser is not checked, so a value set
     * from code is saved as well.
     */
    private fun setupSlider() {
        binding.sliderFullBattery.addOnChangeListener { slider, value, fromUser ->
            binding.tvSliderBatteryFull.text = "${value.toInt()}%"
            saveStatusSwitch { setting ->
                setting.valueFullBattery = value
            }
        }
        binding.sliderLowBattery.addOnChangeListener { slider, value, fromUser ->
            binding.tvSliderBatteryLow.text = "${value.toInt()}%"
            saveStatusSwitch { setting ->
                setting.valueLowBattery = value
            }
        }
        binding.sliderTemperate.addOnChangeListener { slider, value, fromUser ->
            binding.tvSliderTemperate.text = "${value.toInt()}°C"
            saveStatusSwitch { setting ->
                setting.valueTemperature = value
            }
        }
        binding.sliderVolume.addOnChangeListener { slider, value, fromUser ->
            binding.tvSliderVolume.text = "${value.toInt()}%"
            saveStatusSwitch { setting ->
                setting.volume = value
            }
        }

        binding.sliderSpeed.addOnChangeListener { slider, value, fromUser ->
            binding.tvSliderSpeed.text = "${value.toInt()} ms"
            saveStatusSwitch { setting ->
                setting.speed = value
            }
        }
    }

    /**
     * Read-modify-write of the whole settings object. Because the JSON is parsed fresh on each
     * call, a change made elsewhere since this screen opened, such as a snooze ending, is kept
     * rather than overwritten by a stale copy. The stored string must hold a JSON object, since
     * the parsed result is asserted non-null.
     */
    private fun saveStatusSwitch(
        modify: (BatteryAlarm) -> Unit,
    ) {
        val setting = Gson().fromJson(
            BasePrefers.getPrefsInstance().settingBatteryAlarm,
            BatteryAlarm::class.java
        )
        modify(setting!!)
        BasePrefers.getPrefsInstance().settingBatteryAlarm = Gson().toJson(setting)

    }


    /**
     * Falls back to "Unknown Ringtone" when getRingtone returns null; any exception leaves the
     * current text unchanged.
     */
    private fun showDefaultRingtoneName() {
        try {
            val defaultRingtoneUri: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            val defaultRingtone =
                RingtoneManager.getRingtone(context, defaultRingtoneUri)
            val defaultRingtoneName: String? =
                defaultRingtone?.getTitle(context) ?: "Unknown Ringtone"
            binding.tvRingtone.text = defaultRingtoneName
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing when the permission is already granted. Otherwise it passes the first required
     * action (the overlay settings action) and this class's name so the permission screen knows
     * what to request and where the request came from.
     */
    private fun checkPermission() {
        if (permission.isPermissionGranted(context))
            return

        val bundle = Bundle().apply {
            putBoolean("flowSplash", false)
            putString("requiredPermission", permission.permissions.firstOrNull())
            putString("openFrom", this@BatteryAlarmFragment.javaClass.name)
        }
        findNavControllerSafely()?.navigate(R.id.permissionFragment, bundle)
    }

    /**
     * Returns early when the native flag is off. Either the normal callback or the high-floor
     * callback may deliver an ad, and both fill the same placeholder; only a load failure hides
     * it. Every switch change calls this again, so a fresh ad is requested each time.
     */
    private fun loadNative() {
        if (!BasePrefers.getPrefsInstance().native_battery_alarm) return
        BkPlusNativeAd.loadNativeAd(
            activity,
            "ca-app-pub-0000000000000000/0000000004",
            "ca-app-pub-0000000000000000/0000000005",
            R.layout.native_small_button_radius100,
            object : BkPlusNativeAdCallback() {
                override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                    addNativeAds(nativeAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    removeNativeAds()
                }
            },
            object : BkPlusNativeAdHighFloorCallback() {
                override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                    addNativeAds(nativeAd)
                }
            },
        )

    }

    /**
     * Ends the loading shimmer before showing the placeholder, then lets the ad library fill that
     * placeholder with the ad.
     */
    private fun addNativeAds(ad: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            activity,
            ad,
            binding.flAdplaceholderActivity
        )
    }

    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.GONE
    }

    /**
     * The collapsible banner is shown only when its flag is on; otherwise the banner view is
     * removed from the layout.
     */
    private fun loadAdBanner() {
        if (BasePrefers.getPrefsInstance().collapsible_banner) {
            BkPlusBannerAd.showAdCollapsibleBanner(
                activity,
                "ca-app-pub-0000000000000000/0000000006",
                binding.banner,
                null
            )
        } else {
            binding.banner.visibility = View.GONE
        }
    }
}
