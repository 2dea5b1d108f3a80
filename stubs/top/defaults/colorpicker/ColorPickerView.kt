// Stand-in for the colorpicker library's ColorPickerView: a hue/saturation wheel that reports the colour touched.
package top.defaults.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

fun interface ColorObserver {
    fun onColor(color: Int, fromUser: Boolean, shouldPropagate: Boolean)
}

/** Hue runs round the wheel from red at three o'clock; saturation grows from white at the centre. */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val observers = mutableListOf<ColorObserver>()
    /**
     * Value, the third entry, stays at 1 because this stub has no brightness slider and reads no
     * attributes, unlike the library's view, which shows a brightness slider by default.
     */
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.DKGRAY
    }
    private val radius get() = min(width, height) / 2f

    fun subscribe(observer: ColorObserver) {
        observers.add(observer)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
        wheelPaint.shader = ComposeShader(
            SweepGradient(w / 2f, h / 2f, hues, null),
            RadialGradient(w / 2f, h / 2f, radius.coerceAtLeast(1f), Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP),
            PorterDuff.Mode.SRC_OVER
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, radius, wheelPaint)
        val angle = Math.toRadians(hsv[0].toDouble())
        val distance = hsv[1] * radius
        canvas.drawCircle(
            width / 2f + distance * cos(angle).toFloat(),
            height / 2f + distance * sin(angle).toFloat(),
            6f * resources.displayMetrics.density,
            selectorPaint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (radius <= 0f) return false
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        // The reported colour is always fully opaque and never reflects an alpha setting, because
        // this stub has no alpha slider.
        hsv[0] = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() + 360f) % 360f
        hsv[1] = min(hypot(dx, dy) / radius, 1f)
        val color = Color.HSVToColor(hsv)
        observers.forEach { it.onColor(color, true, true) }
        invalidate()
        return true
    }
}
