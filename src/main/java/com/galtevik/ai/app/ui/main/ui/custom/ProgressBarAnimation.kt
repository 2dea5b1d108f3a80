/*
 * Animates a ProgressBar by interpolating linearly from one value to another on each frame, and
 * calls the callback when the interpolated time reaches exactly 1.
 */
package com.galtevik.ai.app.ui.main.ui.custom

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    private val from: Float,
    private val to: Float,
    private val onAnimationEnd: () -> Unit = {} // Callback khi hoàn thành animation
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        super.applyTransformation(interpolatedTime, transformation)
        // With from 20 and to 80, interpolatedTime 0.5 gives 20 + 60 * 0.5 = 50; toInt truncates,
        // so 49.9 shows as 49.
        val progress = from + (to - from) * interpolatedTime
        progressBar.progress = progress.toInt()

        // Khi animation hoàn thành, gọi callback
        if (interpolatedTime == 1f) {
            onAnimationEnd()
        }
    }
}
