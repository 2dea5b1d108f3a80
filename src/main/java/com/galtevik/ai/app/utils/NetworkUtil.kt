/*
 * Answers one yes-or-no connectivity question from the system's view of the active network, as a
 * one-shot check.
 */
package com.galtevik.ai.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {
    /**
     * True when the active network offers internet access. It does not prove the internet is
     * reachable, only that the system reports the capability.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, as in airplane mode, means false.
        val network = connectivityManager.activeNetwork ?: return false
        // Capabilities can be null if the network went away between the two calls, and null
        // compared to true gives false.
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
