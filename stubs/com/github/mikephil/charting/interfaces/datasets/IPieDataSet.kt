// Stand-in for MPAndroidChart's IPieDataSet: the entries and colours of a pie chart's slices.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.PieEntry

interface IPieDataSet {
    val entryCount: Int
    fun getEntryForIndex(index: Int): PieEntry
    fun getColor(index: Int): Int
}
