// Stand-in for the BkPlus ads SDK's StarRatingView: shows a native ad's star rating as five dots.
package com.ads.bkplus_ads.core.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

/** Out of five; dots up to the rounded rate are filled. */
class StarRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var rate: Double? = null
        set(value) {
            field = value
            invalidate()
        }

    private val filled = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 179, 0) }
    private val empty = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    override fun onDraw(canvas: Canvas) {
        val step = width / 5f
        val radius = min(step, height.toFloat()) / 2f * 0.8f
        val stars = (rate ?: 0.0).roundToInt()
        for (i in 0 until 5) {
            canvas.drawCircle(step * i + step / 2f, height / 2f, radius, if (i < stars) filled else empty)
        }
    }
}
