// Stand-in for MPAndroidChart's Utils: the constants its renderers use.
package com.github.mikephil.charting.utils

object Utils {
    /** Degrees to radians. */
    const val FDEG2RAD = (Math.PI / 180.0).toFloat()

    /** The smallest positive float: values at or below it count as zero. */
    @JvmField
    val FLOAT_EPSILON = Float.MIN_VALUE
}
