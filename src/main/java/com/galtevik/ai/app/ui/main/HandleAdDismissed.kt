/*
 * Hides the full-screen progress overlay once an ad is dismissed.
 */
package com.galtevik.ai.app.ui.main

import androidx.lifecycle.withResumed
import com.galtevik.ai.app.utils.extension.gone

internal suspend fun handleAdDismissed(activity: HomeActivity) {
    // Waits until the activity is resumed before touching views.
    activity.lifecycle.withResumed {
        with(activity.binding) { progressFullScreen.gone() }
    }
}
