/*
 * Shows a full-screen no-internet dialog whose only action sends the user to the system Wi-Fi
 * picker.
 */
package com.galtevik.ai.app.ui.main.widget

import android.content.Intent
import android.net.wifi.WifiManager
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentNoInternetBinding
import com.galtevik.ai.app.platform.BaseFullScreenDialogFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener

/**
 * The no-internet screen as a dialog over the whole activity. HomeActivity shows it while offline
 * and restarts itself once back online; Connect opens the system Wi-Fi picker meanwhile.
 */
class NoInternetDialogFragment : BaseFullScreenDialogFragment<FragmentNoInternetBinding>() {

    companion object {
        /**
         * Builds the dialog with no arguments; the caller shows it.
         */
        fun newInstance() = NoInternetDialogFragment()
    }

    override fun getLayoutId() = R.layout.fragment_no_internet

    override fun setupListener() {
        // The dialog is not dismissed here; it stays until something else removes it.
        binding.btnConnect.setOnSingleClickListener {
            startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
        }
    }
}
