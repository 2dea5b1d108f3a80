/*
 * A full-screen dialog with two switches: one to grant drawing over other apps, one to exempt the
 * app from battery optimization. It can also show a banner container. A switch click opens a
 * system settings screen through an activity-result launcher, and the launcher callback checks the
 * switch only if the result code is RESULT_OK. onResume asks HomeActivity about both permissions
 * again, so the switches update after the user returns from settings. The host activity must be a
 * HomeActivity, because every check casts to it.
 */
package com.galtevik.ai.app.ui.main.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentHelpBinding
import com.galtevik.ai.app.platform.BaseFullScreenDialogFragment
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.setOnSingleClickListener

class FragmentHelp : BaseFullScreenDialogFragment<FragmentHelpBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_help
    }

    override fun onStart() {
        super.onStart()
        loadClBanner()
    }

    override fun onResume() {
        super.onResume()
        // This only ever sets switches to checked; a revoked permission leaves the switch in its
        // previous state.
        if ((activity as HomeActivity).canDrawOverlay()) {
            binding.itemHelpSwitch.isChecked = true
        }
        if ((activity as HomeActivity).isIgnoredBatteryOptimization()) {
            binding.itemHelpSwitch2.isChecked = true
        }
    }

    override fun setupListener() {
        binding.icMenu.setOnSingleClickListener {
            dismiss()
        }

        binding.itemHelpSwitch.setOnSingleClickListener {
            // The switch is unchecked before launching, so it turns on only from a RESULT_OK
            // callback or a later onResume check.
            binding.itemHelpSwitch.isChecked = false
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context?.packageName)
            )
            requestOverlayPermissionLauncher.launch(intent)
        }

        binding.itemHelpSwitch2.setOnSingleClickListener {
            if (!(activity as HomeActivity).isIgnoredBatteryOptimization()) {
                binding.itemHelpSwitch2.isChecked = false
                val intent = Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:${context?.packageName}")
                )
                requestOptimizationPermissionLauncher.launch(intent)
            } else {
                // The app is already exempt, so the request is skipped and the app details screen
                // opens instead, with no result callback.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context?.packageName, null)
                startActivity(intent)
            }
        }
    }

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment is
     * started, as the Activity Result API requires.
     */
    private val requestOverlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.itemHelpSwitch.isChecked = result.resultCode == Activity.RESULT_OK
        }

    private val requestOptimizationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.itemHelpSwitch2.isChecked = result.resultCode == Activity.RESULT_OK
        }

    private fun loadClBanner() {
        // The container is cleared first so repeated onStart calls don't stack banner views; when
        // the preference is off, it is hidden.
        if (BasePrefers.getPrefsInstance().collapsible_banner) {
            binding.frAdsCollap.removeAllViews()
            val inflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val bannerCollap: View = inflater.inflate(R.layout.layout_banner_control, null)
            binding.frAdsCollap.addView(bannerCollap)
            activity?.let {

            }
        } else {
            binding.frAdsCollap.gone()
        }
    }
}
