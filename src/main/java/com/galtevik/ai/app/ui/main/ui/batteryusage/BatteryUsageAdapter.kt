/*
 * Binds one UsageStats per row, showing the app's icon and label from the package manager and its
 * foreground time as a Kotlin Duration string. It also shows that time's share of
 * totalTimeInForeground, both as a progress value and as a percent label. The owner must set
 * totalTimeInForeground before handing over items, because every bind divides by it.
 */
package com.galtevik.ai.app.ui.main.ui.batteryusage

import android.app.usage.UsageStats
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemBatteryUsageBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BatteryUsageAdapter: BaseRecyclerViewAdapter<UsageStats, ItemBatteryUsageBinding>() {

    /**
     * Sum of foreground milliseconds that each row's share is measured against; it must be above
     * zero before any row binds.
     */
    var totalTimeInForeground: Long = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_battery_usage
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemBatteryUsageBinding>,
        position: Int
    ) {
        val item = items[position]

        try {
            val drawable = holder.binding.base.context.packageManager.getApplicationIcon(item.packageName)
            holder.binding.icon.setImageDrawable(drawable)
        } catch (e: Exception) {
            holder.binding.icon.setImageResource(R.drawable.default_ic_launcher)
            e.printStackTrace()
        }

        try {
            holder.binding.title.text = holder.binding.base.context.packageManager.getApplicationLabel(
                holder.binding.base.context.packageManager.getApplicationInfo(
                    item.packageName,
                    0
                )
            )
        } catch (e: Exception) {
            // The raw package name stands in for the label when the package lookup fails.
            holder.binding.title.text = item.packageName
            e.printStackTrace()
        }


        val duration = item.totalTimeInForeground.toDuration(DurationUnit.MILLISECONDS)
        holder.binding.duration.text = duration.toString()

        // Share of total foreground time, scaled by 100 to keep two decimal places
        val percentAddTwoDigits = item.totalTimeInForeground*10000 / totalTimeInForeground

        // Example: 90,000 ms out of 3,600,000 ms gives 90,000*10000/3,600,000 = 250, so the bar
        // gets 250 (hundredths of a percent) and the label reads 2.5%.
        holder.binding.progressBar.progress = percentAddTwoDigits.toInt()

        val percentTwoDigits = percentAddTwoDigits.toFloat()/100f

        // Integer division truncates shares under one ten-thousandth to 0, which is shown as
        // "<0.01%" rather than "0.0%".
        if (percentTwoDigits == 0f) holder.binding.percent.text = "<0.01%" else holder.binding.percent.text = "${percentTwoDigits}%"
    }

}
