package com.galtevik.ai.app.ui.main.ui.no_internet

import android.content.Intent
import android.net.wifi.WifiManager
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentNoInternetBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.utils.NetworkUtil
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.setOnSingleClickListener

class NoInternetFragment : BaseFragment<FragmentNoInternetBinding>() {

    override fun getLayoutId() = R.layout.fragment_no_internet

    /**
     * Connectivity is rechecked each time the fragment resumes, including on return from the Wi-Fi
     * picker. Once online, it goes back to the screen that opened it.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            if (NetworkUtil.isInternetAvailable(it)) {
                findNavControllerSafely()?.popBackStack()
            }
        }
    }

    override fun setupListener() {
        binding.btnConnect.setOnSingleClickListener {
            // Opens the system Wi-Fi picker. Coming back triggers onResume.
            startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
        }
    }
}
