/*
 * Hides the full-screen progress overlay after an ad failure.
 */
package com.galtevik.ai.app.ui.main

import androidx.lifecycle.withResumed
import com.galtevik.ai.app.utils.extension.gone

internal suspend fun handleAdFailed(activity: HomeActivity) {
    // Suspends while not resumed; a destroyed lifecycle cancels the call instead.
    activity.lifecycle.withResumed {
        with(activity.binding) {
            progressFullScreen.gone()
        }
    }
}
