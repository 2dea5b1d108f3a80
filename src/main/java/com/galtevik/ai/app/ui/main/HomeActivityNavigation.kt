/*
 * Suspends until the activity is resumed, then calls navigateNextScreen while it is still in that
 * state.
 */
package com.galtevik.ai.app.ui.main

import androidx.lifecycle.withResumed

suspend fun HomeActivity.navigateNextWhenResumed() {
    lifecycle.withResumed {
    navigateNextScreen()
}
}
