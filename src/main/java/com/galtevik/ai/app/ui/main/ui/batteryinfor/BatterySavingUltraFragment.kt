/*
 * Shows a battery-saving checklist of six phone settings (Bluetooth, GPS, dial pad tone, touch
 * sounds, lock screen sounds, vibration feedback), each with an on/off status and, while on, a row
 * that opens the matching system settings screen. onResume reads each setting from the system and
 * posts it into one LiveData per setting. The observers set up in setupUI turn each value into
 * status text, an icon and row visibility, so coming back from a settings screen refreshes the
 * list. setupListener wires the back button and the settings rows, and onStart separately loads a
 * native ad and a collapsible banner, each gated by a flag in BasePrefers.
 */
package com.galtevik.ai.app.ui.main.ui.batteryinfor

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusBannerAd
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.LayoutBatteryInforSavingUltraBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible

class BatterySavingUltraFragment :
    BaseFragment<LayoutBatteryInforSavingUltraBinding>() {
    override fun getLayoutId() = R.layout.layout_battery_infor_saving_ultra

    /**
     * There is one holder per setting, and none has an initial value, so its observer does nothing
     * until onResume posts the first reading. postValue hands the value to the main thread, and
     * the observer applies it only while the view lifecycle is active.
     */
    private val bluetooth = MutableLiveData<Boolean>()
    private val gps = MutableLiveData<Boolean>()
    private val dialPadTone = MutableLiveData<Boolean>()
    private val touchSound = MutableLiveData<Boolean>()
    private val lockScreenSound = MutableLiveData<Boolean>()
    private val vibration = MutableLiveData<Boolean>()

    override fun setupUI() {
        // Each observer maps true to a visible settings row, turned_on text and the battery_off
        // icon, and false to a hidden row, turned_off text and battery_on. The other five
        // observers follow the same pattern with their own views.
        bluetooth.observe(viewLifecycleOwner) {
            when (it) {
                false -> {
                    binding.bluetoothBottom.gone()
                    binding.bluetoothStatus.setText(R.string.turned_off)
                    binding.bluetoothIcon.setImageResource(R.drawable.battery_on)
                }

                true -> {
                    binding.bluetoothBottom.visible()
                    binding.bluetoothStatus.setText(R.string.turned_on)
                    binding.bluetoothIcon.setImageResource(R.drawable.battery_off)
                }
            }
        }

        gps.observe(viewLifecycleOwner) {
            when (it) {
                false -> {
                    binding.gpsBottom.gone()
                    binding.gpsStatus.setText(R.string.turned_off)
                    binding.gpsIcon.setImageResource(R.drawable.battery_on)
                }

                true -> {
                    binding.gpsBottom.visible()
                    binding.gpsStatus.setText(R.string.turned_on)
                    binding.gpsIcon.setImageResource(R.drawable.battery_off)
                }
            }
        }

        dialPadTone.observe(viewLifecycleOwner) {
            when (it) {
                false -> {
                    binding.dialPadBottom.gone()
                    binding.dialPadStatus.setText(R.string.turned_off)
                    binding.dialPadIcon.setImageResource(R.drawable.battery_on)
                }

                true -> {
                    binding.dialPadBottom.visible()
                    binding.dialPadStatus.setText(R.string.turned_on)
                    binding.dialPadIcon.setImageResource(R.drawable.battery_off)
                }
            }
        }

        touchSound.observe(viewLifecycleOwner) {
            when (it) {
                false -> {
                    binding.touchBottom.gone()
                    binding.touchStatus.setText(R.string.turned_off)
                    binding.touchIcon.setImageResource(R.drawable.battery_on)
                }

                true -> {
                    binding.touchBottom.visible()
                    binding.touchStatus.setText(R.string.turned_on)
                    binding.touchIcon.setImageResource(R.drawable.battery_off)
                }
            }
        }

        lockScreenSound.observe(viewLifecycleOwner) {
            when (it) {
                false -> {
                    binding.lockScreenBottom.gone()
                    binding.lockScreenStatus.setText(R.string.turned_off)
                    binding.lockScreenIcon.setImageResource(R.drawable.battery_on)
                }

                true -> {
                    binding.lockScreenBottom.visible()
                    binding.lockScreenStatus.setText(R.string.turned_on)
                    binding.lockScreenIcon.setImageResource(R.drawable.battery_off)
                }
            }
        }

        vibration.observe(viewLifecycleOwner) {
            when (it) {
                false -> {
                    binding.vibrateBottom.gone()
                    binding.vibrateStatus.setText(R.string.turned_off)
                    binding.vibrateIcon.setImageResource(R.drawable.battery_on)
                }

                true -> {
                    binding.vibrateBottom.visible()
                    binding.vibrateStatus.setText(R.string.turned_on)
                    binding.vibrateIcon.setImageResource(R.drawable.battery_off)
                }
            }
        }
    }

    override fun setupListener() {
        binding.icReturn.setOnSingleClickListener {
            findNavControllerSafely()?.popBackStack()
        }

        // A row is visible only while its setting reads as on, so each click leads the user to the
        // screen where that setting can be turned off.
        binding.bluetoothBottom.setOnSingleClickListener {
            startActivitySafely(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }

        binding.gpsBottom.setOnSingleClickListener {
            startActivitySafely(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        // The four sound-related rows all open the same sound settings screen; only Bluetooth and
        // GPS have screens of their own.
        binding.dialPadBottom.setOnSingleClickListener {
            startActivitySafely(Intent(Settings.ACTION_SOUND_SETTINGS))
        }

        binding.touchBottom.setOnSingleClickListener {
            startActivitySafely(Intent(Settings.ACTION_SOUND_SETTINGS))
        }

        binding.lockScreenBottom.setOnSingleClickListener {
            startActivitySafely(Intent(Settings.ACTION_SOUND_SETTINGS))
        }

        binding.vibrateBottom.setOnSingleClickListener {
            startActivitySafely(Intent(Settings.ACTION_SOUND_SETTINGS))
        }
    }

    /**
     * This runs on every resume, so returning from any settings screen opened by the rows re-reads
     * all six values.
     */
    override fun onResume() {
        super.onResume()

        context?.let {
            // The hardware check comes first, and a device without Bluetooth is reported as off
            // without touching the adapter.
            val hasBluetooth = it.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)

            // The legacy permission is needed to read the adapter only up to Android 11.
            val hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                it.checkSelfPermission(Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED

            // Without permission or hardware the row is shown as "off"
            if (!hasPermission || !hasBluetooth) {
                bluetooth.postValue(false)
            } else {
                // getDefaultAdapter can return null. That case and a disabled adapter both post
                // false, so only an enabled adapter shows the row.
                val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                if (bluetoothAdapter == null) {
                    bluetooth.postValue(false)
                } else if (bluetoothAdapter.isEnabled) {
                    bluetooth.postValue(true)
                } else {
                    bluetooth.postValue(false)
                }
            }
        }

        // GPS counts as on only when the GPS provider itself is enabled; other location providers
        // are not checked.
        val locationManager =  (activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gps.postValue(true)
        } else {
            gps.postValue(false)
        }

        // A missing setting falls back to 1, so a device that does not store the value shows the
        // tone as on. Any nonzero value counts as on.
        if (Settings.System.getInt(activity?.contentResolver, Settings.System.DTMF_TONE_WHEN_DIALING, 1) != 0) {
            dialPadTone.postValue(true)
        } else {
            dialPadTone.postValue(false)
        }

        if (Settings.System.getInt(activity?.contentResolver, Settings.System.SOUND_EFFECTS_ENABLED, 1) != 0) {
            touchSound.postValue(true)
        } else {
            touchSound.postValue(false)
        }

        // This key is read by its raw string name, with the same default of 1 as the two sound
        // settings above it.
        if (Settings.System.getInt(activity?.contentResolver, "lockscreen_sounds_enabled", 1) != 0) {
            lockScreenSound.postValue(true)
        } else {
            lockScreenSound.postValue(false)
        }

        // From Android 13 the vibration section is hidden and vibration is never posted, so its
        // observer never runs there.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
            binding.vibrationLayout.gone()
        } else {
            // Unlike the sound settings, a missing haptic setting defaults to 0 and so reads as
            // off.
            if (Settings.System.getInt(activity?.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) != 0) {
                vibration.postValue(true)
            } else {
                vibration.postValue(false)
            }
        }
    }

    /**
     * Ads are requested on every start, so returning to the fragment loads them again.
     */
    override fun onStart() {
        super.onStart()

        loadNative()
        loadClBanner()
    }

    /**
     * This is called from the load callback on success. It ends the shimmer placeholder, shows the
     * container, and hands the loaded ad and the container to populateNativeAd.
     */
    private fun addNativeAds(nativeAd: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            this@BatterySavingUltraFragment,
            nativeAd,
            binding.flAdplaceholderActivity
        )
    }

    /**
     * This is used both when the flag is off and when loading fails, so in either case neither the
     * shimmer nor the ad container takes space.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.GONE
    }

    private fun loadNative() {
        // With the flag off, no request is made at all.
        if (!BasePrefers.prefsInstance.native_battery_save_mode) {
            removeNativeAds()
            return
        }

        // Until a callback arrives, the container stays hidden and the shimmer runs. If the
        // activity is gone, no request is made and the shimmer keeps running.
        binding.flAdplaceholderActivity.gone()
        binding.shimmerContainerNative1.visible()
        binding.shimmerContainerNative1.startShimmer()
        activity?.let {
            BkPlusNativeAd.loadNativeAd(
                it,
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.native_medium,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAds(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAds()
                    }
                })
        }
    }

    private fun loadClBanner() {
        // With the flag on, the banner view is handed to the SDK with a null last argument. With
        // it off, the banner view is hidden and nothing is requested.
        if (BasePrefers.prefsInstance.collapsible_banner) {
            activity?.let {
                BkPlusBannerAd.showAdCollapsibleBanner(
                    it,
                    "YOUR_BANNER_AD_UNIT_ID",
                    binding.banner,
                    null
                )
            }
        } else {
            binding.banner.gone()
        }
    }

}
