// Stand-in for MPAndroidChart's MPPointF: a point handed out by getInstance and given back with recycleInstance.
package com.github.mikephil.charting.utils

class MPPointF private constructor(@JvmField var x: Float, @JvmField var y: Float) {
    companion object {
        private val pool = ArrayDeque<MPPointF>()

        @JvmStatic
        fun getInstance(x: Float, y: Float): MPPointF =
            pool.removeLastOrNull()?.also { it.x = x; it.y = y } ?: MPPointF(x, y)

        /** The point goes back to the pool: the caller must not use it afterwards. */
        @JvmStatic
        fun recycleInstance(point: MPPointF) {
            pool.addLast(point)
        }
    }
}
