// Stand-in for AppsFlyer's AppsFlyerLib: attribution events are written to the log, nothing is sent.
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {
    private var devKey: String? = null

    /**
     * AppsFlyer's SDK starts tracking the app's sessions here, but this stub only keeps the key,
     * so that logEvent can tag events made before start.
     */
    fun start(context: Context, devKey: String) {
        this.devKey = devKey
        Log.i(TAG, "started for ${context.packageName}")
    }

    fun logEvent(context: Context?, eventName: String, eventValues: Map<String, Any?>) {
        Log.i(TAG, "event $eventName $eventValues" + if (devKey == null) " (before start)" else "")
    }

    companion object {
        private const val TAG = "AppsFlyer"
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance() = instance
    }
}
