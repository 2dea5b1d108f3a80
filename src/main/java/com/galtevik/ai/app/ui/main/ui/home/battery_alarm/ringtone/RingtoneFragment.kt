/*
 * Lists ringtones from the activity-scoped BatteryAlarmViewModel and lets the user pick one.
 * setupData asks the view model to load ringtones and feeds each posted list into a
 * RingtoneAdapter. It also wires the adapter's tap callback to store the title, write the Uri into
 * the saved BatteryAlarm JSON and play the sound through the injected MediaPlayer. onStart shows
 * or hides a native ad slot according to a stored preference flag, and onPause stops playback.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm.ringtone

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentRingtoneBinding
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.BatteryAlarm
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.BatteryAlarmViewModel
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.MediaPlayer
import com.galtevik.ai.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RingtoneFragment :
    Hilt_RingtoneFragment<FragmentRingtoneBinding>() {
    @Inject
    lateinit var mediaPlayer: MediaPlayer
    private val viewModel: BatteryAlarmViewModel by activityViewModels()
    private var ringtoneAdapter: RingtoneAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ringtone
    }

    override fun onStart() {
        super.onStart()
        // This is checked on every start, so a change to the flag takes effect the next time the
        // screen becomes visible. When the flag is off, the shimmer placeholder and the ad
        // container are both hidden.
        if(BasePrefers.getPrefsInstance().native_ringtone)
        {
            loadNative()
        }else{
            removeNativeAds()
        }
    }

    override fun setupData() {
        super.setupData()
        // Loading is skipped when the fragment has no context.
        context?.let { viewModel.loadRingtones(it) }
        ringtoneAdapter = RingtoneAdapter()
        viewModel.ringtones.observe(viewLifecycleOwner) {
            ringtoneAdapter?.updateItems(it)
        }
        // Runs on each tap before the adapter moves the selection. The title goes to its own
        // preference, the Uri string is written into the stored alarm settings, and playAudio is
        // called with that string and true.
        ringtoneAdapter?.playMedia = { ringtone ->
            BasePrefers.getPrefsInstance().ringtone = ringtone.title
            saveRingtone {
                it.ringtoneUri = ringtone.uri.toString()
            }
            mediaPlayer.playAudio(ringtone.uri.toString(), true)
        }
        binding.rcvListRingtone.adapter = ringtoneAdapter
    }

    override fun setupListener() {
        super.setupListener()
        binding.icBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Reads, changes and writes back the stored alarm settings. It parses the saved JSON into a
     * BatteryAlarm, lets the caller change it, then serialises the same object back, so the other
     * saved fields keep their values.
     */
    private fun saveRingtone(action: (BatteryAlarm) -> Unit) {
        val gson = Gson()
        val settingBatteryAlarm = gson.fromJson(
            BasePrefers.getPrefsInstance().settingBatteryAlarm,
            BatteryAlarm::class.java
        )
        action(settingBatteryAlarm)
        BasePrefers.getPrefsInstance()
            .settingBatteryAlarm = Gson().toJson(settingBatteryAlarm)
    }

    /**
     * Stops audio when leaving the screen and resets isPlaying on the shared items in place,
     * without posting a new LiveData value, then redraws the rows.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer.killMediaPlayer()
        viewModel.ringtones.value?.forEach { ringtone ->
            ringtone.isPlaying = false
        }
        ringtoneAdapter?.notifyDataSetChanged()
    }

    private fun loadNative() {

        // A successful load fills the ad container; a failed load hides the slot just as a
        // disabled flag does.
        BkPlusNativeAd.loadNativeAd(activity, "ca-app-pub-0000000000000000/0000000000", R.layout.native_onboard,
            object : BkPlusNativeAdCallback() {
                override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                    addNativeAds(nativeAd)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    removeNativeAds()
                }
            })
    }

    /**
     * Stops the loading shimmer and shows the ad container before the ad view is populated into
     * it.
     */
    private fun addNativeAds(nativeAds: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(activity, nativeAds, binding.flAdplaceholderActivity)
    }

    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.GONE
    }

}
