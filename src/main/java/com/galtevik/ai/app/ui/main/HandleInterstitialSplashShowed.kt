/*
 * Moves on to the next screen after the splash interstitial shows, deferring until resumed.
 */
package com.galtevik.ai.app.ui.main

import androidx.lifecycle.withResumed

internal suspend fun handleInterstitialSplashShowed(activity: HomeActivity) {
    activity.lifecycle.withResumed {
        activity.navigateNextScreen()
    }
}
