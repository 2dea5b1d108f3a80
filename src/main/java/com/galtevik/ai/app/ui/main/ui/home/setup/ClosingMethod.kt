/*
 * Tap modes for closing, each tied to its display string resource.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup

import androidx.annotation.StringRes
import com.galtevik.ai.app.R

enum class ClosingMethod(@StringRes val valueString: Int) {
    SINGLE_TAB(R.string.single_tap),
    DOUBLE_TAB(R.string.double_tap)
}
