/*
 * Shows the battery level as a percentage label and a two-slice ring chart in a home list row.
 * onBind starts a main-thread coroutine that collects BatteryInfo.batteryPercent and, on each
 * emission, rebuilds the chart entries, resets the click handlers, and reconfigures and
 * re-animates pieChart. The coroutine scope is the only state kept between calls. It is replaced
 * on every bind and cancelled by onDestroy, which the owner must call to stop collection.
 */
package com.galtevik.ai.app.ui.main.ui.home.main

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.LayoutHomeBatteryBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.receiver.BatteryInfo
import com.galtevik.ai.app.utils.setOnSingleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class HomeTitleViewHolder(private val layoutBinding: LayoutHomeBatteryBinding) :
    BaseRecyclerViewAdapter.BaseViewHolder<ViewDataBinding>(layoutBinding = layoutBinding) {

    override val binding: LayoutHomeBatteryBinding
        get() = layoutBinding

    private var coroutineScope: CoroutineScope? = null

    override fun onBind(item: Any, position: Int) {
        // Dispatchers.Main.immediate runs the collector on the main thread, so the views below can
        // be touched directly. SupervisorJob keeps one failed child from cancelling the scope. A
        // rebind cancels the previous bind's scope first.
        coroutineScope?.cancel()
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // One list is shared by all emissions and cleared before refilling, so the data set built
        // from it holds exactly two entries.
        val entries = ArrayList<PieEntry>()
        coroutineScope?.launch {
            BatteryInfo.batteryPercent.collect { percentage ->
                entries.clear()
                entries.add(PieEntry(percentage.toFloat(), "system"))
                // The second slice is the remainder up to 100, so a reading of 30 gives slices of
                // 30 and 70.
                entries.add(PieEntry(100 - percentage.toFloat(), "Image"))
                layoutBinding.apply {

                    title3.text = "$percentage%"
                    // The listeners read showBattery only when clicked, so a handler assigned
                    // after binding still takes effect.
                    batteryInfoButton.setOnSingleClickListener {
                        showBattery.invoke()
                    }
                    img.setOnSingleClickListener {
                        showBattery.invoke()
                    }

                    val dataSet = PieDataSet(entries, "List")
                    val data = PieData(dataSet)
                    // A new renderer, data set and PieData are built for every emission instead of
                    // updating the existing chart data.
                    pieChart.setRenderer(
                        RoundedSlicesPieChartRenderer(
                            pieChart,
                            pieChart.animator,
                            pieChart.viewPortHandler
                        )
                    )
                    pieChart.setNoDataText("Description that you want")

                    val colors = listOf<Int>(
                        ContextCompat.getColor(layoutBinding.root.context, R.color.primary90),
                        ContextCompat.getColor(layoutBinding.root.context, R.color.primary90_5),
                    )
                    pieChart.data = data
                    dataSet.setColors(colors)
                    pieChart.description.text = "Pie Chart"
                    pieChart.description.isEnabled = false
                    pieChart.setCenterTextColor(Color.BLACK)
                    pieChart.setCenterTextSize(24f)

                    pieChart.isDrawHoleEnabled = true
                    pieChart.setHoleColor(Color.TRANSPARENT)
                    pieChart.setTransparentCircleColor(Color.TRANSPARENT)
                    pieChart.setTransparentCircleAlpha(0)

                    // With entry labels off and value text at size zero, the slices carry no text,
                    // and the percentage appears only in title3.
                    pieChart.setDrawEntryLabels(false)
                    dataSet.valueTextSize = 0f

                    // A hole radius of 80 percent of the chart leaves a thin ring, and the
                    // transparent hole lets the layout behind it show through.
                    pieChart.holeRadius = 80f

                    val legend = pieChart.legend
                    legend.orientation = Legend.LegendOrientation.VERTICAL
                    legend.textSize = 20f
                    pieChart.legend.isEnabled = false

                    // The one-second Y animation replays on every new reading.
                    pieChart.animateY(1000)
                }
            }
        }
    }

    fun onDestroy() {
        coroutineScope?.cancel()
    }

    var showBattery: () -> Unit = {}
}
