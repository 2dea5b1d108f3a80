/*
 * Suspends until the activity is resumed, then makes its full-screen progress view visible.
 */
package com.galtevik.ai.app.ui.main

import androidx.lifecycle.withResumed
import com.galtevik.ai.app.utils.extension.visible

suspend fun HomeActivity.showAdProgressWhenResumed() {
    lifecycle.withResumed {
    binding.progressFullScreen.visible()
}
}
