/*
 * Maps brightness in both directions through one piecewise curve, clamping both input and output
 * to their ranges.
 */
package com.galtevik.ai.app.utils

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Converts between the system SCREEN_BRIGHTNESS setting (0..255, linear) and the position of the
 * system brightness slider in percent, which follows Android's gamma (HLG) curve: a setting of 10
 * already sits at about 36 %.
 */
object BrightnessLookup {
    private const val MAX_SETTING = 255f
    private const val R = 0.5f
    private const val A = 0.17883277f
    private const val B = 0.28466892f
    private const val C = 0.55991073f

    /**
     * toPercent true: setting (0..255) to slider percent (0..100); false: percent to setting.
     */
    fun lookup(value: Int, toPercent: Boolean): Int {
        return if (toPercent) {
            // Setting 64 gives normalized 3.01; above 1 the log branch gives about 0.739, so 74 %.
            val normalized = value.coerceIn(0, 255) / MAX_SETTING * 12f
            // The two branches meet at normalized 1, where both give 0.5.
            val gamma = if (normalized <= 1f) sqrt(normalized) * R else A * ln(normalized - B) + C
            (gamma * 100f).roundToInt().coerceIn(0, 100)
        } else {
            val gamma = value.coerceIn(0, 100) / 100f
            // The inverse: 50 % gives normalized 1 and setting 21, and 100 % gives about 12 and
            // setting 255.
            val normalized = if (gamma <= R) (gamma / R) * (gamma / R) else exp((gamma - C) / A) + B
            (normalized / 12f * MAX_SETTING).roundToInt().coerceIn(0, 255)
        }
    }
}
