// Stand-in for MPAndroidChart's ChartAnimator: the animation phases a chart is drawn with.
package com.github.mikephil.charting.animation

import android.animation.ValueAnimator

/** phaseY scales each slice's sweep, phaseX the offset of the next slice; both 1 when at rest. */
class ChartAnimator(private val listener: ValueAnimator.AnimatorUpdateListener) {
    /**
     * Both phases are read-only from outside here, while MPAndroidChart lets callers set them.
     */
    var phaseX = 1f
        private set
    var phaseY = 1f
        private set

    fun animateY(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseY = it.animatedValue as Float
                listener.onAnimationUpdate(it)
            }
            start()
        }
    }
}
