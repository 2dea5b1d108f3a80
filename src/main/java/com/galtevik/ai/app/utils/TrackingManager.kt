/*
 * Routes tracking events to the debug log under the tag ---tracking, each logged as its key
 * followed by its bundle.
 */
package com.galtevik.ai.app.utils

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf

/**
 * Screen and click events of the app. No analytics service is linked, so events go to the log.
 */
object TrackingManager {
    /**
     * Events without parameters log an empty bundle.
     */
    fun tracking(key: String, bundle: Bundle = Bundle()) {
        Log.d("---tracking", "$key $bundle")
    }

    /**
     * An event with one text parameter.
     */
    fun trackingString(key: String, paramName: String, value: String) = tracking(key, bundleOf(paramName to value))
}
