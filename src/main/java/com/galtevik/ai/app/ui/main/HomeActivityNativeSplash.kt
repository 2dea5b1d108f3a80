/*
 * Waits 2000 ms, then calls checkCmpAndInterSplash; cancelling the coroutine during the wait skips
 * that call.
 */
package com.galtevik.ai.app.ui.main

import kotlinx.coroutines.delay

suspend fun HomeActivity.checkCmpAndInterSplashAfterDelay() {
    delay(2000)
    checkCmpAndInterSplash()
}
