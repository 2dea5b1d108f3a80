/*
 * Shows a battery screen that maps the charge percentage to a level from 1 to 6 and draws that
 * many segment images, kept in step with the BatteryInfo flows. setupUI draws once from the
 * current value, then collects the percentage and power-source flows, while technology,
 * temperature, voltage, health and capacity are read once. updateUI skips work when the level band
 * is unchanged, using lastLevel, which onDestroyView resets so a recreated view redraws. Each
 * onStart requests a native ad unless a preference turns it off, and the callbacks either swap the
 * shimmer for the ad or hide both.
 */
package com.galtevik.ai.app.ui.main.ui.batteryinfor

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.LayoutBatteryInforBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.receiver.BatteryInfo
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.trackAdjustEvent
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.setOnSingleClickListener
import kotlinx.coroutines.launch

class BatteryInforFragment :
    BaseFragment<LayoutBatteryInforBinding>() {
    /**
     * Starts at 0, which matches no level from 1 to 6, so the first updateUI call always draws.
     */
    private var lastLevel = 0
    override fun getLayoutId(): Int = R.layout.layout_battery_infor
    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking("bb001_battery_info_view", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_battery_info_view)
        // Each band of 20 points gives one level: 45 falls in 40..<60 and gives level 3. Any value
        // outside 0..99, including 100, takes the else branch and gives level 6.
        when ((BatteryInfo.batteryPercent.value)) {
            in 0..<20 -> {
                updateUI(1)
            }

            in 20..<40 -> {
                updateUI(2)
            }

            in 40..<60 -> {
                updateUI(3)
            }

            in 60..<80 -> {
                updateUI(4)
            }

            in 80..<100 -> {
                updateUI(5)
            }

            else -> {
                updateUI(6)
            }
        }

        // This collector may emit the value already drawn above. The lastLevel check in updateUI
        // keeps that from redrawing.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and starts
            // again when it returns.
            BatteryInfo.batteryPercent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        in 0..<20 -> updateUI(1)
                        in 20..<40 -> updateUI(2)
                        in 40..<60 -> updateUI(3)
                        in 60..<80 -> updateUI(4)
                        in 80..<100 -> updateUI(5)
                        else -> updateUI(6)
                    }
                }
        }

        lifecycleScope.launch {
            BatteryInfo.powerSource
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // The label changes on every power-source emission while the view is started.
                    binding.isPluggedText.text = it
                }
        }


        // These values are read once here and not observed, so they stay fixed while the screen is
        // open.
        binding.typeBattery.text = BatteryInfo.batteryTechnology.value
        binding.temperatureBattery.text = BatteryInfo.batteryTemperature.value.toString()
        binding.voltageBattery.text = BatteryInfo.batteryVoltage.value.toString()
        binding.healthyBattery.text = BatteryInfo.batteryHealth.value
        binding.capacityUnitText.text = BatteryInfo.batteryCapacity.value
    }

    /**
     * Expects a level from 1 to 6: it sets the segment images for that level, shows the first
     * level segments and hides the rest.
     */
    fun updateUI(level: Int) {
        if (lastLevel == level) {
            return
        }
        lastLevel = level
        val pins = listOf(
            binding.pin1,
            binding.pin2,
            binding.pin3,
            binding.pin4,
            binding.pin5,
            binding.pin6
        )
        // khoi tao ban dau
        when (level) {
            // Only pin1 changes image here; the loops below leave it as the only visible segment.
            1 -> {
                binding.pin1.setImageResource(R.drawable.pin_1)
            }

            // Levels 2 and 3 share images; at level 2, pin3 and pin4 get images but the hide loop
            // removes them.
            2, 3 -> {
                binding.pin1.setImageResource(R.drawable.pin_1_medium)
                binding.pin2.setImageResource(R.drawable.pin_2)
                binding.pin3.setImageResource(R.drawable.pin_2)
                binding.pin4.setImageResource(R.drawable.pin_2)
            }

            // pin5 and pin6 get no image here and keep whatever they already show.
            4, 5, 6 -> {
                binding.pin1.setImageResource(R.drawable.pin_1_good)
                binding.pin2.setImageResource(R.drawable.pin_5)
                binding.pin3.setImageResource((R.drawable.pin_5))
                binding.pin4.setImageResource((R.drawable.pin_5))
            }
        }

        // hien thi so pin hien tai bien loop i bat dau tu 0 (tng pin 1) ->  (level)
        // neu level > 0 thi i bat dau tu 0 -> level - 1 thi pin dc hien thi
        // khi i = level thi loop khong dc thuc thi
        for (i in 0..<level) {
            // Shows indices 0 to level minus 1: level 3 shows pin1, pin2 and pin3.
            pins[i].visible()
        }

        // khong hien thi so pin con lai tinh tu i = level// vd level = 5 thi i= 5 thi i bat dau tu 5 duoi 6. list size 6 ( i = level - 1)
        // -> list(5)
        if (level < pins.size) {
            // Hides indices from level to 5: level 3 hides pin4 to pin6. At level 6 the check is
            // false and nothing is hidden.
            for (i in level..<pins.size) {
                pins[i].gone()
            }
        }


        // Set again on every level change, each time replacing the earlier listener on icSetting.
        binding.icSetting.setOnSingleClickListener { view: View? ->
            findNavControllerSafely()?.navigate(
                BatteryInforFragmentDirections.openPermissions()
            )
        }

    }

    override fun setupListener() {
        super.setupListener()
        // Back pops this screen, and the two saving layouts navigate to their destinations by id.
        binding.backButton.setOnSingleClickListener { view: View? ->
            findNavControllerSafely()?.popBackStack()
        }

        binding.layoutBatterySaving.setOnSingleClickListener { view: View? ->
            findNavControllerSafely()?.navigate(R.id.batterySavingFragment)
        }

        binding.layoutBatterySavingUltra.setOnSingleClickListener { view: View? ->
            findNavControllerSafely()?.navigate(R.id.batterySavingUltraFragment)
        }
    }


    companion object {

        fun newInstance() =
            BatteryInforFragment().apply {
                // The arguments bundle is empty, so the fragment reads nothing from it.
                arguments = Bundle().apply {

                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen sends a new ad request.
        loadNativeAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // -1 matches no level, so the next view's first updateUI call draws instead of returning
        // early.
        lastLevel = -1
    }

    private fun loadNativeAd() {

        // Only a stored false skips the request, and it also collapses the ad frame.
        if (BasePrefers.prefsInstance.native_battery_info == false) {
            binding.frNativeAdsBatteryInfo.visibility = View.GONE
            Log.d("---nativeBatteryInfo", "ad not created")
            return
        }
        BkPlusNativeAd.loadNativeAd(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            R.layout.native_battery_info,
            object : BkPlusNativeAdCallback() {
                override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    // On success the shimmer gives way to the ad in the placeholder.
                    addNativeAd(nativeAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // On failure the shimmer and the placeholder are both hidden, so no empty ad
                    // space remains.
                    removeNativeAds()
                }
            }
        )
    }

    /**
     * Stops and hides the shimmer before showing the placeholder, then fills the placeholder with
     * the loaded ad.
     */
    private fun addNativeAd(nativeAd: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderBatteryInfo.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            this,
            nativeAd,
            binding.flAdplaceholderBatteryInfo)
    }

    /**
     * Same shimmer teardown as addNativeAd, but the placeholder is hidden instead of shown.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderBatteryInfo.visibility = View.GONE
    }
}
