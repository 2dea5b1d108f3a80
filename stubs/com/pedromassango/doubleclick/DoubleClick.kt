// Stand-in for the DoubleClick library: a click listener that tells one tap from two.
package com.pedromassango.doubleclick

import android.os.Handler
import android.os.Looper
import android.view.View

interface DoubleClickListener {
    fun onSingleClick(view: View?)
    fun onDoubleClick(view: View?)
}

/**
 * A second click within interval ms of the first is a double click; a click with none following
 * within interval ms is a single click, reported once the interval has passed.
 */
class DoubleClick @JvmOverloads constructor(
    private val listener: DoubleClickListener,
    private val interval: Long = 200L
) : View.OnClickListener {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingSingle: Runnable? = null

    override fun onClick(view: View?) {
        val pending = pendingSingle
        if (pending != null) {
            handler.removeCallbacks(pending)
            pendingSingle = null
            listener.onDoubleClick(view)
        } else {
            pendingSingle = Runnable {
                pendingSingle = null
                listener.onSingleClick(view)
            }.also { handler.postDelayed(it, interval) }
        }
    }
}
