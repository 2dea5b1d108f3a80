/*
 * Moves on to the next screen once the splash interstitial has loaded.
 */
package com.galtevik.ai.app.ui.main

import androidx.lifecycle.withResumed

internal suspend fun handleInterstitialSplashLoaded(activity: HomeActivity) {
    activity.lifecycle.withResumed {
        activity.navigateNextScreen()
    }
}
