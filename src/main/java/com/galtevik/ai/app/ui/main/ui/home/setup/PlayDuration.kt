/*
 * Play lengths in milliseconds, each with its display string resource.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup

import com.galtevik.ai.app.R

enum class PlayDuration(val timeMillis: Int, val timeString: Int) {
    DURATION_5S(5_000, R.string._5s),
    DURATION_10S(10_000, R.string._10s),
    DURATION_30S(30_000, R.string._30s),
    /**
     * Uses -1 instead of a length.
     */
    DURATION_ALWAYS(-1, R.string.always)
}
