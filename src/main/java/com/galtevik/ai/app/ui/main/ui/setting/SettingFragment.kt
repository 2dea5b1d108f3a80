/*
 * Runs the settings screen, where each row leads to a preference, a system screen or a dialog.
 * setupUI fills the animation switch and language label from BasePrefers and starts the ad,
 * onResume refreshes the notification switch from the system, and setupListener wires the rows.
 * The language itself is changed in LanguageFragment and only displayed here. The ad goes through
 * BkPlusNativeAd and either fills flAdplaceholderActivity or hides the whole ad frame.
 */
package com.galtevik.ai.app.ui.main.ui.setting

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentSettingBinding
import com.galtevik.ai.app.ui.main.ui.home.FragmentHelp
import com.galtevik.ai.app.ui.main.widget.RatingDialog
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.ContextUtils
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.openWebViewer
import com.galtevik.ai.app.utils.safeGetValueFromConfig
import com.galtevik.ai.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Settings: the charging animation switch (the receiver setting), the app language, the system
 * notification settings, policy and terms, share, rate, help, and a native ad when native_setting
 * is on.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {

    override fun getLayoutId() = R.layout.fragment_setting

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking("bb001_setting")
        // The switch starts from the stored receiver flag, not from any system state.
        binding.switchAnimation.isChecked = BasePrefers.getPrefsInstance().receiver
        val locale = BasePrefers.getPrefsInstance().locale
        // Looks the stored locale code up in the settings list; if no entry has that code, or none
        // is stored, the label is set to null and shows nothing.
        binding.tvLanguage.text = ContextUtils.getLocalesList(resources).firstOrNull { it.code == locale }?.name
        loadNativeAd()
    }

    /**
     * The notification switch mirrors the system setting, which may have changed while away.
     */
    override fun onResume() {
        super.onResume()
        binding.switch1.isChecked = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    override fun setupListener() {
        super.setupListener()
        binding.backBtn.setOnSingleClickListener { findNavControllerSafely()?.popBackStack() }
        // Every change is saved at once, whichever way the switch was flipped; there is no apply
        // step.
        binding.switchAnimation.setOnCheckedChangeListener { _, isChecked ->
            BasePrefers.getPrefsInstance().receiver = isChecked
        }
        // A row tap toggles the switch, which goes through the listener above, so the preference
        // is written in one place.
        binding.containerTurnOnAnimation.setOnSingleClickListener { binding.switchAnimation.toggle() }
        binding.containerLanguage.setOnSingleClickListener {
            // The label on this screen is only set in setupUI.
            findNavControllerSafely()?.navigate(SettingFragmentDirections.openLanguage())
        }
        // The switch only shows the state: a tap on the row opens the app's notification settings.
        binding.switch1.isClickable = false
        binding.containerNotification.setOnSingleClickListener {
            // The package name makes the system open this app's notification page rather than the
            // general one.
            startActivitySafely(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }
        binding.containerPolicy.setOnSingleClickListener {
            // The address is read from the app's config under policy_url; the terms row below uses
            // terms_url.
            openWebViewer(requireContext().safeGetValueFromConfig("policy_url"))
        }
        binding.containerTos.setOnSingleClickListener {
            openWebViewer(requireContext().safeGetValueFromConfig("terms_url"))
        }
        binding.containerShare.setOnSingleClickListener { shareApp() }
        // Both dialogs use childFragmentManager, so they belong to this fragment rather than to
        // the activity.
        binding.containerRate.setOnSingleClickListener { RatingDialog().show(childFragmentManager) }
        binding.containerHelp.setOnSingleClickListener { FragmentHelp().show(childFragmentManager) }
    }

    private fun shareApp() {
        // The link is built from the running package name.
        val link = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, link)
        startActivitySafely(Intent.createChooser(send, getString(R.string.choose_way_share)))
    }

    private fun loadNativeAd() {
        // With native_setting off no request is made and the ad frame is hidden straight away.
        if (!BasePrefers.getPrefsInstance().native_setting) {
            hideNativeAd()
            return
        }
        BkPlusNativeAd.loadNativeAd(this, "YOUR_NATIVE_SETTING_AD_UNIT_ID", R.layout.native_onboard,
            object : BkPlusNativeAdCallback() {
                override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    // On load the shimmer is stopped and hidden, and the placeholder is made
                    // visible before the ad is put into it.
                    binding.shimmerContainerNative1.stopShimmer()
                    binding.shimmerContainerNative1.gone()
                    binding.flAdplaceholderActivity.visible()
                    BkPlusNativeAd.populateNativeAd(this@SettingFragment, nativeAd, binding.flAdplaceholderActivity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // A failed load hides the whole frame, the same as with native_setting off.
                    hideNativeAd()
                }
            })
    }

    private fun hideNativeAd() {
        binding.shimmerContainerNative1.stopShimmer()
        // Hides frNativeAdsActivity as a whole rather than the shimmer and placeholder one by one.
        binding.frNativeAdsActivity.gone()
    }
}
