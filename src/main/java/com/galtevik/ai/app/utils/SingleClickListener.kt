/*
 * Debounced click listeners for views, with a Java-callable wrapper; each call keeps its own
 * last-click time.
 */
package com.galtevik.ai.app.utils

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL_MS = 500L

/**
 * Like setOnClickListener, but a click less than half a second after the last one this listener
 * accepted is dropped, so a double tap does not run the action twice.
 */
fun View.setOnSingleClickListener(listener: (View?) -> Unit) {
    // Starting one interval back lets the first click pass: elapsedRealtime is never negative, so
    // now minus -500 is at least 500.
    var lastClick = -SINGLE_CLICK_INTERVAL_MS
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // Only accepted clicks move lastClick: taps at 1000, 1300 and 1600 ms run at 1000 and
        // 1600, since 300 is under 500 and 600 is not.
        if (now - lastClick >= SINGLE_CLICK_INTERVAL_MS) {
            lastClick = now
            listener(view)
        }
    }
}

@JvmName("setOnSingleClickListenerOn")
fun setOnSingleClickListener(view: View, listener: (View?) -> Unit) = view.setOnSingleClickListener(listener)
