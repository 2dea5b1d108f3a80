// Stand-in for MPAndroidChart's PieChart: a pie or ring chart whose slices are drawn by its renderer.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws, in order: the slices (through the renderer), the transparent circle and the hole, then
 * the entry labels; with no data, the no-data text in the centre text's paint. The legend and the
 * description are kept as settings only.
 */
class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val viewPortHandler = ViewPortHandler()
    val animator = ChartAnimator { invalidate() }
    private var renderer = PieChartRenderer(this, animator, viewPortHandler)
    val description = Description()
    val legend = Legend()

    var data: PieData? = null
        set(value) {
            field = value
            invalidate()
        }

    /** Angle in degrees where the first slice starts; 270 is twelve o'clock. */
    var rotationAngle = 270f

    /** Hole radius in percent of the chart radius. */
    var holeRadius = 50f
    var isDrawHoleEnabled = true
    val isDrawSlicesUnderHoleEnabled = false
    var isDrawRoundedSlicesEnabled = false
        private set
    private var drawEntryLabels = true
    private var noDataText = "No chart data available."
    private val transparentCircleRadius = 55f
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val transparentCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; alpha = 105 }
    private val centerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.density
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 13f * resources.displayMetrics.density
    }

    /** The square the chart's circle fills, centred in the content area. */
    val circleBox = RectF()
    val radius: Float get() = circleBox.width() / 2f
    val centerCircleBox: MPPointF get() = MPPointF.getInstance(circleBox.centerX(), circleBox.centerY())

    /** Sweep of each slice in degrees, in entry order; they add up to 360. */
    var drawAngles = FloatArray(0)
        private set

    fun setRenderer(renderer: PieChartRenderer) {
        this.renderer = renderer
        invalidate()
    }

    fun setNoDataText(text: String) {
        noDataText = text
    }

    fun setCenterTextColor(color: Int) {
        centerTextPaint.color = color
    }

    fun setCenterTextSize(sizeDp: Float) {
        centerTextPaint.textSize = sizeDp * resources.displayMetrics.density
    }

    fun setHoleColor(color: Int) {
        holePaint.color = color
    }

    fun setTransparentCircleColor(color: Int) {
        val alpha = transparentCirclePaint.alpha
        transparentCirclePaint.color = color
        transparentCirclePaint.alpha = alpha
    }

    fun setTransparentCircleAlpha(alpha: Int) {
        transparentCirclePaint.alpha = alpha
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        drawEntryLabels = enabled
    }

    fun setDrawRoundedSlices(enabled: Boolean) {
        isDrawRoundedSlicesEnabled = enabled
    }

    /** No value is ever highlighted: the chart takes no touch input. */
    fun needsHighlight(index: Int) = false

    fun animateY(durationMillis: Int) {
        animator.animateY(durationMillis)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewPortHandler.setChartDimens(
            RectF(paddingLeft.toFloat(), paddingTop.toFloat(), (w - paddingRight).toFloat(), (h - paddingBottom).toFloat())
        )
        val content = viewPortHandler.contentRect
        val r = min(content.width(), content.height()) / 2f
        // The circle fills the padded view. MPAndroidChart also keeps room for the legend, for
        // extra offsets and for the slices' selection shift.
        circleBox.set(content.centerX() - r, content.centerY() - r, content.centerX() + r, content.centerY() + r)
    }

    override fun onDraw(canvas: Canvas) {
        val dataSet = data?.dataSet
        if (dataSet == null || dataSet.entryCount == 0) {
            // This text also shows when the data set has no entries, and it is drawn in the centre
            // text's paint. MPAndroidChart shows it only when the data is null, and draws it in
            // its own info paint.
            canvas.drawText(noDataText, width / 2f, height / 2f, centerTextPaint)
            return
        }
        val total = (0 until dataSet.entryCount).sumOf { abs(dataSet.getEntryForIndex(it).y).toDouble() }.toFloat()
        drawAngles = FloatArray(dataSet.entryCount) {
            if (total > 0f) abs(dataSet.getEntryForIndex(it).y) / total * 360f else 0f
        }
        renderer.drawData(canvas)
        if (isDrawHoleEnabled) {
            if (transparentCircleRadius > holeRadius) {
                // This is a full disc drawn under the hole, so a see-through hole colour shows it
                // over the slices. MPAndroidChart draws only the ring between the two radii.
                canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * transparentCircleRadius / 100f, transparentCirclePaint)
            }
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * holeRadius / 100f, holePaint)
        }
        // Only entry labels are written here. MPAndroidChart also writes each slice's value by
        // default, as well as any centre text.
        if (drawEntryLabels) {
            // Each label sits on its slice's bisector, halfway across the ring (or the pie).
            val labelRadius = radius * (1f + if (isDrawHoleEnabled) holeRadius / 100f else 0f) / 2f
            var angle = rotationAngle
            for (i in drawAngles.indices) {
                val middle = (angle + drawAngles[i] * animator.phaseY / 2f) * Utils.FDEG2RAD
                canvas.drawText(
                    dataSet.getEntryForIndex(i).label,
                    circleBox.centerX() + labelRadius * cos(middle),
                    circleBox.centerY() + labelRadius * sin(middle),
                    labelPaint
                )
                angle += drawAngles[i] * animator.phaseX
            }
        }
    }
}
