// Stand-in for MPAndroidChart's PieData, PieDataSet and PieEntry: the values a PieChart shows.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet

class PieEntry(val y: Float, val label: String)

/** Colours go to the entries by index, repeating when there are fewer colours than entries. */
class PieDataSet(private val entries: List<PieEntry>, val label: String) : IPieDataSet {
    private var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var valueTextSize = 17f

    fun setColors(colors: List<Int>) {
        this.colors = colors
    }

    override val entryCount get() = entries.size
    override fun getEntryForIndex(index: Int) = entries[index]
    override fun getColor(index: Int) = colors[index % colors.size]
}

class PieData(val dataSet: IPieDataSet)
