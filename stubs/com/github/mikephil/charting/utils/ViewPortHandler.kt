// Stand-in for MPAndroidChart's ViewPortHandler: the area of the view a chart draws in.
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler {
    val contentRect = RectF()

    /**
     * This takes the content rectangle itself. MPAndroidChart's version takes the width and height
     * and applies its own offsets.
     */
    fun setChartDimens(content: RectF) {
        contentRect.set(content)
    }
}
