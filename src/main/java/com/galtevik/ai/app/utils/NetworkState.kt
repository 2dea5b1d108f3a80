/*
 * Turns connectivity callbacks into a LiveData of online state. Each value comes from the callback
 * or from NetworkUtil's check, and the callback is registered only between onActive and
 * onInactive.
 */
package com.galtevik.ai.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Whether the device is online, as LiveData: it listens to the default network only while it has
 * active observers, and posts the current state each time it becomes active.
 */
class NetworkState(private val context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing one network does not mean the device is offline, since another may still be
            // active, so the state is checked again instead of posting false.
            postValue(isInternetAvailable())
        }
    }

    override fun onActive() {
        super.onActive()
        // Posted before registering, so a new observer gets a value even if no callback ever
        // fires.
        postValue(isInternetAvailable())
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    fun isInternetAvailable(): Boolean = NetworkUtil.isInternetAvailable(context)
}
