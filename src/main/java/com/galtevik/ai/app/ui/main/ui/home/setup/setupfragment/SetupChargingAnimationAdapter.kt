/*
 * A RecyclerView adapter that shows two kinds of rows: a charging-animation preview (animation
 * image, date, time, battery percent and lightning icon) and a full-screen native ad row. Each
 * style setter stores its value in a nullable field and calls notifyItemChanged with a PayLoad, so
 * the payload bind changes only the matching views. A full bind reapplies every stored value,
 * which keeps styles in place after a row is recycled. The ad row shows a shimmer until both
 * fragment and nativeAd are set, then passes its placeholder to BkPlusNativeAd.populateNativeAd.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment

import android.util.TypedValue
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentNativeFullScreenBinding
import com.galtevik.ai.app.databinding.ItemSetupChargingAnimationBinding
import com.galtevik.ai.app.platform.BaseRecyclerViewAdapter
import com.galtevik.ai.app.receiver.BatteryInfo
import com.galtevik.ai.app.utils.loadImage
import com.galtevik.ai.app.utils.toPx
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.api.ItemType
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.parseColor
import com.galtevik.ai.app.utils.extension.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SetupChargingAnimationAdapter :
    BaseRecyclerViewAdapter<Item, ViewDataBinding>() {

    /**
     * bindAd needs both this and nativeAd to be non-null; while either is null, the ad row stays
     * on its shimmer. Set both before the row is bound or before POPULATE_NATIVE_AD is sent.
     */
    var fragment: Fragment? = null
    var nativeAd: BkNativeAd? = null

    /**
     * Each value matches one branch of the payload onBindViewHolder. No method in this class sends
     * UPDATE_BATTERY_PERCENT or POPULATE_NATIVE_AD, so callers must pass those to
     * notifyItemChanged themselves.
     */
    enum class PayLoad {
        UPDATE_BATTERY_PERCENT,
        UPDATE_BATTERY_PERCENT_TEXT_SIZE,
        UPDATE_BATTERY_PERCENT_TEXT_COLOR,
        POPULATE_NATIVE_AD,
        UPDATE_DATE_TEXT_SIZE,
        UPDATE_TIME_TEXT_SIZE,
        UPDATE_DATE_TIME_TEXT_COLOR,
        UPDATE_CHARGING_ICON_SIZE
    }

    /**
     * Both formatters follow the device locale as it is at first use. "hh:mm" is a 12-hour clock
     * with no AM/PM, so 14:05 shows as 02:05.
     */
    private val dateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault())
    }

    private val timeFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("hh:mm", Locale.getDefault())
    }

    /**
     * Null means the value was never set, and binding then keeps the layout's own value. Text
     * sizes are stored as raw numbers and applied as sp.
     */
    private var batteryPercentTextSize: Int? = null
    private var batteryPercentTextColor: String? = null
    private var dateTextSize: Int? = null
    private var timeTextSize: Int? = null
    private var dateTimeTextColor: String? = null
    private var chargingIconSize: Int? = null

    /**
     * The position should point at a charging item. If it points at the ad row, the payload branch
     * finds no matching binding and changes nothing, but the stored value still applies at the
     * next full bind.
     */
    fun updateBatteryPercentTextSize(textSize: Int, position: Int) {
        batteryPercentTextSize = textSize
        notifyItemChanged(position, PayLoad.UPDATE_BATTERY_PERCENT_TEXT_SIZE)
    }

    fun updateBatteryPercentTextColor(textColor: String, position: Int) {
        batteryPercentTextColor = textColor
        notifyItemChanged(position, PayLoad.UPDATE_BATTERY_PERCENT_TEXT_COLOR)
    }

    fun updateDateTextSize(textSize: Int, position: Int) {
        dateTextSize = textSize
        notifyItemChanged(position, PayLoad.UPDATE_DATE_TEXT_SIZE)
    }

    fun updateTimeTextSize(textSize: Int, position: Int) {
        timeTextSize = textSize
        notifyItemChanged(position, PayLoad.UPDATE_TIME_TEXT_SIZE)
    }

    fun updateDateTimeTextColor(textColor: String, position: Int) {
        dateTimeTextColor = textColor
        notifyItemChanged(position, PayLoad.UPDATE_DATE_TIME_TEXT_COLOR)
    }

    fun updateChargingIconSize(size: Int, position: Int) {
        // Only the icon size is converted to pixels here, so both bind paths can assign it
        // straight to layoutParams.
        chargingIconSize = size.toPx()
        notifyItemChanged(position, PayLoad.UPDATE_CHARGING_ICON_SIZE)
    }

    /**
     * The view type is the ItemType ordinal. A position outside items falls back to ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return items.getOrNull(position)?.itemType?.ordinal ?: ItemType.ITEM.ordinal
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every view type other than ITEM gets the ad layout.
        return if (viewType == ItemType.ITEM.ordinal) {
            R.layout.item_setup_charging_animation
        } else {
            R.layout.fragment_native_full_screen
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind, which is left to the superclass.
        if (payloads.isNotEmpty()) {
            // Apply partial updates to the charging animation item
            val binding = holder.binding as? ItemSetupChargingAnimationBinding
            // RecyclerView may merge several payloads into one list, so each one is checked on its
            // own, and more than one branch can run.
            binding?.apply {
                if (payloads.contains(PayLoad.UPDATE_BATTERY_PERCENT)) {
                    // The percent is reread from BatteryInfo at bind time, so this payload needs
                    // no stored field.
                    tvPercent.text = "${BatteryInfo.batteryPercent.value}%"
                }
                if (payloads.contains(PayLoad.UPDATE_BATTERY_PERCENT_TEXT_SIZE)) {
                    batteryPercentTextSize?.let { size ->
                        tvPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                    }
                }
                if (payloads.contains(PayLoad.UPDATE_DATE_TEXT_SIZE)) {
                    dateTextSize?.let { size ->
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                    }
                }
                if (payloads.contains(PayLoad.UPDATE_TIME_TEXT_SIZE)) {
                    timeTextSize?.let { size ->
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                    }
                }
                if (payloads.contains(PayLoad.UPDATE_DATE_TIME_TEXT_COLOR)) {
                    dateTimeTextColor?.let { color ->
                        tvTime.setTextColor(color.parseColor())
                        tvDate.setTextColor(color.parseColor())
                    }
                }
                if (payloads.contains(PayLoad.UPDATE_CHARGING_ICON_SIZE)) {
                    chargingIconSize?.let { size ->
                        imgLightning.layoutParams.width = size
                        // Width and height get the same value, so the icon stays square.
                        imgLightning.layoutParams.height = size
                    }
                }
                if (payloads.contains(PayLoad.UPDATE_BATTERY_PERCENT_TEXT_COLOR)) {
                    batteryPercentTextColor?.let { color ->
                        tvPercent.setTextColor(color.parseColor())
                        // The percent colour also tints the lightning icon.
                        imgLightning.setColorFilter(color.parseColor())
                    }
                }
            }

            // Populate native ad
            val includedAdBinding = holder.binding as? FragmentNativeFullScreenBinding
            // This cast is null for charging rows, so POPULATE_NATIVE_AD affects only the ad row.
            includedAdBinding?.apply {
                if (payloads.contains(PayLoad.POPULATE_NATIVE_AD)) {
                    bindAd(includedAdBinding)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // Both binders get a safe cast. The one that does not match the holder's layout receives
        // null and returns at once.
        bindItem(
            holder.binding as? ItemSetupChargingAnimationBinding,
            items.getOrNull(position),
        )
        bindAd(holder.binding as? FragmentNativeFullScreenBinding)
    }

    private fun bindItem(binding: ItemSetupChargingAnimationBinding?, item: Item?) {
        item ?: return
        binding?.run {
            // Date and time are read when the row is bound. They do not tick by themselves and
            // only refresh when the row is bound again.
            val calendar = Calendar.getInstance()
            val date = calendar.time
            // Each full bind reloads the animation from item.animationUrl.
            img.loadImage(item.animationUrl)
            tvDate.text = dateFormatter.format(date)
            tvTime.text = timeFormatter.format(date)
            tvPercent.text = "${BatteryInfo.batteryPercent.value}%"
            // A full bind applies every stored style, as the payloads do one by one.
            batteryPercentTextSize?.let { size ->
                tvPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            }
            dateTextSize?.let { size ->
                tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            }
            timeTextSize?.let { size ->
                tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            }
            dateTimeTextColor?.let { color ->
                tvTime.setTextColor(color.parseColor())
                tvDate.setTextColor(color.parseColor())
            }
            chargingIconSize?.let { size ->
                imgLightning.layoutParams.width = size
                imgLightning.layoutParams.height = size
            }
            batteryPercentTextColor?.let { color ->
                tvPercent.setTextColor(color.parseColor())
                imgLightning.setColorFilter(color.parseColor())
            }
        }
    }

    private fun bindAd(binding: FragmentNativeFullScreenBinding?) {
        binding?.run {
            // The shimmer is shown first, so a row that returns early below is left on the loading
            // state rather than an empty placeholder.
            shimmerContainerNative1.visible()
            shimmerContainerNative1.startShimmer()
            flAdplaceholderActivity.gone()
            val fragment = fragment ?: return
            val nativeAd = nativeAd ?: return
            // This point is reached only when both fragment and nativeAd are set. The shimmer is
            // swapped for the ad container before the ad is populated into it.
            shimmerContainerNative1.gone()
            shimmerContainerNative1.stopShimmer()
            flAdplaceholderActivity.visible()
            BkPlusNativeAd.populateNativeAd(
                fragment,
                nativeAd,
                flAdplaceholderActivity
            )
        }
    }
}
