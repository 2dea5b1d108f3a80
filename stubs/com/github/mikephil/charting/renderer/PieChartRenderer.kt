// Stand-in for MPAndroidChart's PieChartRenderer: draws a PieChart's slices; subclasses override drawDataSet.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.cos
import kotlin.math.sin

/** Slices are drawn straight onto the view's canvas; there is no off-screen bitmap. */
open class PieChartRenderer(
    chart: PieChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) {
    protected val mChart = chart
    protected val mAnimator = animator ?: chart.animator
    protected val mRenderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected lateinit var mBitmapCanvas: Canvas

    fun drawData(c: Canvas) {
        mBitmapCanvas = c
        mChart.data?.dataSet?.let { drawDataSet(c, it) }
    }

    /** The data sets here offer no slice spacing. */
    protected fun getSliceSpace(dataSet: IPieDataSet) = 0f

    /**
     * Distance from the centre, along the slice's bisector, at which the slice's start edge meets
     * the bisector, when that edge runs through the arc's start point parallel to the unspaced
     * edge at startAngle + sweepAngle / 2 - angle / 2.
     */
    protected fun calculateMinimumRadiusForSpacedSlice(
        center: MPPointF,
        radius: Float,
        angle: Float,
        arcStartPointX: Float,
        arcStartPointY: Float,
        startAngle: Float,
        sweepAngle: Float
    ): Float {
        val middle = (startAngle + sweepAngle / 2f) * Utils.FDEG2RAD
        val edge = middle - angle / 2f * Utils.FDEG2RAD
        val x = arcStartPointX - center.x
        val y = arcStartPointY - center.y
        return (x * sin(edge) - y * cos(edge)) / sin(edge - middle)
    }

    /**
     * With the hole, each slice is an arc stroked across the ring (round caps when the chart's
     * rounded slices are on); without it, a wedge to the centre.
     */
    open fun drawDataSet(c: Canvas, dataSet: IPieDataSet) {
        val box = mChart.circleBox
        val ring = mChart.radius * (1f - mChart.holeRadius / 100f)
        val arcBox = RectF(box).apply { inset(ring / 2f, ring / 2f) }
        mRenderPaint.style = if (mChart.isDrawHoleEnabled) Paint.Style.STROKE else Paint.Style.FILL
        mRenderPaint.strokeWidth = ring
        // Round caps reach half the ring width past both ends of a slice, and each later slice
        // paints over its neighbour's cap. MPAndroidChart fills each slice as a path and adds
        // rounded ends as separate discs.
        mRenderPaint.strokeCap = if (mChart.isDrawRoundedSlicesEnabled) Paint.Cap.ROUND else Paint.Cap.BUTT
        var angle = mChart.rotationAngle
        for (j in 0 until dataSet.entryCount) {
            val sweep = mChart.drawAngles[j] * mAnimator.phaseY
            mRenderPaint.color = dataSet.getColor(j)
            // Every entry is drawn here, zero values included. MPAndroidChart skips entries at or
            // below FLOAT_EPSILON.
            if (mChart.isDrawHoleEnabled) mBitmapCanvas.drawArc(arcBox, angle, sweep, false, mRenderPaint)
            else mBitmapCanvas.drawArc(box, angle, sweep, true, mRenderPaint)
            angle += mChart.drawAngles[j] * mAnimator.phaseX
        }
    }
}
