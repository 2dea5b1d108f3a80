/*
 * Draws each slice of a pie data set as one filled path, with half-circle caps giving ring slices
 * rounded ends. Entries are visited in order; each slice's sweep comes from the chart's
 * drawAngles, and a running offset makes it start where the previous one ended. Slice spacing is
 * converted from a length into degrees at each radius, and the animator's phases scale offsets and
 * sweeps. The pooled center point is recycled once all slices are drawn.
 */
package com.galtevik.ai.app.ui.main.ui.home.main

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class RoundedSlicesPieChartRenderer(
    chart: PieChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) :
    PieChartRenderer(chart, animator, viewPortHandler) {
    init {
        // Turns on the chart's rounded-slice option when the renderer is built.
        chart.setDrawRoundedSlices(true)
    }

    /**
     * Custom implementation of method from superclass which draws arcs as slices. In addition, draws
     * them with rounded ends.
     *
     *
     * Each slice is drawn as a filled path: the path runs along the outer arc and, when the hole is
     * drawn, back along the inner arc. Half-circle arcs with a radius of half the ring width join
     * the outer and inner arcs at both ends of the slice.
     *
     * @param c Canvas
     * @param dataSet IPieDataSet
     */
    override fun drawDataSet(c: Canvas, dataSet: IPieDataSet) {
        var angle: Float
        var angleOffset = 0f
        val rotationAngle = mChart.rotationAngle
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        val circleBox = mChart.circleBox


        val entryCount = dataSet.entryCount
        val drawAngles = mChart.drawAngles
        val center = mChart.centerCircleBox
        val radius = mChart.radius
        // The hole edge and the rounded caps are traced only when the hole is shown and slices are
        // not drawn under it.
        val drawInnerArc =
            mChart.isDrawHoleEnabled && !mChart.isDrawSlicesUnderHoleEnabled
        val innerRadius = if (drawInnerArc) (radius
                * (mChart.holeRadius / 100f)) else 0f
        // Half the ring width, used as the cap radius: radius 100 with hole radius 50 percent
        // gives (100 - 50) / 2 = 25, so the caps are centred 75 from the center.
        val roundedRadius = (radius - mChart.holeRadius *
                radius / 100f) / 2f
        // Counts non-zero entries; with at most one, spacing is dropped.
        var visibleAngleCount = 0
        for (i in 0 until entryCount) {
            if (Math.abs(dataSet.getEntryForIndex(i).y) > Utils.FLOAT_EPSILON) {
                visibleAngleCount++
            }
        }
        val sliceSpaceAngleOuter = if (visibleAngleCount <= 1) {
            0f
        } else {
            getSliceSpace(dataSet)
        }
        val path = Path()
        val pathArc = RectF()
        val innerRect = RectF()
        for (j in 0 until entryCount) {
            val sliceAngle = drawAngles[j]
            val entry = dataSet.getEntryForIndex(j)

            // draw only if the value is greater than zero
            if (Math.abs(entry.y) > Utils.FLOAT_EPSILON) {
                // A highlighted slice is skipped in this pass unless the inner arc is drawn.
                if (!mChart.needsHighlight(j) || drawInnerArc) {
                    val accountForSliceSpacing = sliceSpaceAngleOuter > 0f && sliceAngle <= 180f
                    mRenderPaint.color = dataSet.getColor(j)
                    // Converts the spacing length to degrees at the outer radius: 2 at radius 100
                    // gives 2 / (0.01745 * 100), about 1.15 degrees, half of it placed before the
                    // slice.
                    val sliceSpaceAngleOffset =
                        if (visibleAngleCount == 1) 0f else sliceSpaceAngleOuter / (Utils.FDEG2RAD * radius)
                    val startAngleOuter =
                        rotationAngle + (angleOffset + sliceSpaceAngleOffset / 2f) * phaseY
                    // A spacing wider than the slice clamps the sweep to zero.
                    var sweepAngleOuter = (sliceAngle - sliceSpaceAngleOffset) * phaseY
                    if (sweepAngleOuter < 0f) {
                        sweepAngleOuter = 0f
                    }
                    path.reset()
                    // A full-turn sweep is drawn as a whole circle, since a 360-degree arc would
                    // come out empty.
                    if (sweepAngleOuter >= 360f &&
                        sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON
                    ) { // Android is doing "mod 360"
                        path.addCircle(center.x, center.y, radius, Path.Direction.CW)
                    } else {
                        if (drawInnerArc) {
                            // Start cap: centred mid-ring on the start angle, a half-circle from
                            // start - 180 sweeping 180 runs from the hole edge, bulges behind the
                            // slice and ends on the outer edge where the outer arc begins.
                            val arcEndCenterX = center.x + (radius - roundedRadius) * cos(
                                startAngleOuter * Utils.FDEG2RAD
                            )
                            val arcEndCenterY = center.y + (radius - roundedRadius) * sin(
                                startAngleOuter * Utils.FDEG2RAD
                            )
                            // The indexed set fills left, top, right and bottom, giving a square
                            // of side 2 * roundedRadius around the cap center.
                            pathArc[arcEndCenterX - roundedRadius, arcEndCenterY - roundedRadius, arcEndCenterX + roundedRadius] =
                                arcEndCenterY + roundedRadius
                            path.arcTo(
                                pathArc,
                                startAngleOuter - 180,  // Reverse
                                180f
                            )
                        }
                        path.arcTo(circleBox, startAngleOuter, sweepAngleOuter)
                    }

                    innerRect[center.x - innerRadius, center.y - innerRadius, center.x + innerRadius] =
                        center.y + innerRadius
                    if (drawInnerArc && (innerRadius > 0f || accountForSliceSpacing)) {
                        var sliceInnerRadius = innerRadius
                        if (accountForSliceSpacing) {
                            // For spaced slices the inner edge moves out to the library's minimum
                            // spaced radius, made non-negative, so narrow slices keep their gap.
                            var minSpacedRadius = calculateMinimumRadiusForSpacedSlice(
                                center,
                                radius,
                                sliceAngle * phaseY,
                                center.x + (radius * cos(startAngleOuter * Utils.FDEG2RAD)),
                                center.y + (radius * sin(startAngleOuter * Utils.FDEG2RAD)),
                                startAngleOuter,
                                sweepAngleOuter
                            )
                            if (minSpacedRadius < 0) {
                                minSpacedRadius = -minSpacedRadius
                            }
                            sliceInnerRadius = max(sliceInnerRadius, minSpacedRadius)
                        }
                        // The same spacing at the inner radius gives a larger angle: 2 at radius
                        // 50 is about 2.29 degrees.
                        val sliceSpaceAngleInner =
                            if (visibleAngleCount == 1 || sliceInnerRadius == 0f) {
                                0f
                            } else {
                                sliceSpaceAngleOuter / (Utils.FDEG2RAD * sliceInnerRadius)
                            }
                        var startAngleInner = rotationAngle + (angleOffset
                                + sliceSpaceAngleInner / 2f) * phaseY
                        var sweepAngleInner = (sliceAngle
                                - sliceSpaceAngleInner) * phaseY
                        if (sweepAngleInner < 0f) {
                            sweepAngleInner = 0f
                        }
                        val endAngleInner = startAngleInner + sweepAngleInner
                        // For a full turn the hole is a counter-clockwise circle, opposite to the
                        // outer one, so the filled path is a ring.
                        if (sweepAngleOuter >= 360f &&
                            sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON
                        ) { // Android is doing "mod 360"
                            path.addCircle(center.x, center.y, sliceInnerRadius, Path.Direction.CCW)
                        } else {
                            if (drawInnerArc) {
                                // End cap: a half-circle from the outer edge at the inner end
                                // angle sweeps 180 degrees ahead of the slice to the hole edge;
                                // the inner arc then runs backward so close() meets the start cap.
                                val arcStartPointX = center.x + (radius - roundedRadius) * cos(
                                    endAngleInner * Utils.FDEG2RAD
                                )
                                val arcStartPointY = center.y + (radius - roundedRadius) * sin(
                                    endAngleInner * Utils.FDEG2RAD
                                )
                                pathArc[arcStartPointX - roundedRadius, arcStartPointY - roundedRadius, arcStartPointX + roundedRadius] =
                                    arcStartPointY + roundedRadius
                                path.arcTo(pathArc, endAngleInner, 180f)
                            }
                            path.arcTo(innerRect, endAngleInner, -sweepAngleInner)
                        }
                    } else {
                        // Without an inner arc, a partial slice closes as a wedge, either to the
                        // center or, with spacing, to a point on its middle angle at the minimum
                        // spaced radius so the gap shows near the apex.
                        if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {
                            if (accountForSliceSpacing) {
                                val angleMiddle = startAngleOuter + sweepAngleOuter / 2f
                                val sliceSpaceOffset = calculateMinimumRadiusForSpacedSlice(
                                    center,
                                    radius,
                                    sliceAngle * phaseY,
                                    center.x + (radius * cos(startAngleOuter * Utils.FDEG2RAD)),
                                    center.y + (radius * sin(startAngleOuter * Utils.FDEG2RAD)),
                                    startAngleOuter,
                                    sweepAngleOuter
                                )
                                val arcEndPointX = center.x + (sliceSpaceOffset * cos(
                                    angleMiddle * Utils.FDEG2RAD
                                ))
                                val arcEndPointY = center.y + (sliceSpaceOffset * sin(
                                    angleMiddle * Utils.FDEG2RAD
                                ))
                                path.lineTo(arcEndPointX, arcEndPointY)
                            } else {
                                path.lineTo(center.x, center.y)
                            }
                        }
                    }
                    path.close()
                    mBitmapCanvas.drawPath(path, mRenderPaint)
                }
                // The offset advances by the animated slice angle for every entry, drawn or not,
                // keeping later slices in place.
                angle = angleOffset + sliceAngle * phaseX
            } else {
                angle = angleOffset + sliceAngle * phaseX
            }
            angleOffset = angle
        }
        // Returns the pooled center point; it must not be used after this.
        MPPointF.recycleInstance(center)
    }
}
