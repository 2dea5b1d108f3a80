/*
 * Edits the charging animation's text colors and sizes in a bottom sheet. setupData loads the
 * color lists and reads the stored selections and sizes from BasePrefers. setupUI wires the
 * adapter callbacks and seeds two sliders, and setupListener turns slider moves into sizes. Each
 * change goes at once to the Listener, but BasePrefers is written only by Save. Cancel or any
 * other dismissal leaves it untouched and ends with onDismissed.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.dialog

import android.content.DialogInterface
import android.view.WindowManager
import com.google.android.material.tabs.TabLayout
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogSetupTextColorBinding
import com.galtevik.ai.app.platform.BaseBottomSheetDialog
import com.galtevik.ai.app.ui.main.ui.home.setup.adapter.BatteryColorAdapter
import com.galtevik.ai.app.ui.main.ui.home.setup.adapter.DateTimeColorAdapter
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.normalize
import kotlin.math.roundToInt

class SetupTextColorDialog : BaseBottomSheetDialog<DialogSetupTextColorBinding>() {
    companion object {
        /**
         * Each MIN/MAX pair is the range one size is mapped into from a 0–100 slider. The battery
         * slider drives battery percent text and charging icon, and the date-time slider drives
         * date and time text.
         */
        const val MIN_BATTERY_PERCENT_TEXT_SIZE = 24f
        const val MAX_BATTERY_PERCENT_TEXT_SIZE = 56f

        const val MIN_DATE_TEXT_SIZE = 16f
        const val MAX_DATE_TEXT_SIZE = 28f
        const val MIN_TIME_TEXT_SIZE = 56f
        const val MAX_TIME_TEXT_SIZE = 96f

        const val MIN_CHARGING_ICON_SIZE = 44f
        const val MAX_CHARGING_ICON_SIZE = 80f
    }

    interface Listener {
        fun onSelectBatteryPercentColor(color: String)
        fun onSelectDateTimeColor(color: String)
        fun onBatteryPercentTextSizeChanged(textSize: Int)
        fun onDateTextSizeChanged(textSize: Int)
        fun onTimeTextSizeChanged(textSize: Int)
        fun onChargingIconSizeChanged(iconSize: Int)
        fun onDismissed()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_setup_text_color

    /**
     * Custom colors returned by the picker. Non-null means Save stores this color instead of the
     * adapter's selection. Choosing a preset row resets it to null.
     */
    private var pickedBatteryPercentColor: String? = null
    private var pickedDateTimeColor: String? = null

    /**
     * Working sizes, replaced from BasePrefers in setupData and by slider moves. Save writes all
     * four back.
     */
    private var currentBatteryPercentTextSize: Float = MIN_BATTERY_PERCENT_TEXT_SIZE
    private var currentDateTextSize: Float = MIN_DATE_TEXT_SIZE
    private var currentTimeTextSize: Float = MIN_TIME_TEXT_SIZE
    private var currentIconSize: Float = MIN_CHARGING_ICON_SIZE

    private val batteryPercentColorAdapter: BatteryColorAdapter by lazy { BatteryColorAdapter() }

    private val dateTimeColorAdapter: DateTimeColorAdapter by lazy { DateTimeColorAdapter() }

    /**
     * Position 0 is the picker drawable, not a color. The dialog marks position 0 selected when a
     * custom color is picked.
     */
    private fun getBatteryColorList(): ArrayList<ColorItem> {
        val list = arrayListOf<ColorItem>()
        list.add(ColorItem(R.drawable.ic_select_color))
        list.add(ColorItem(R.color.white))
        list.add(ColorItem(R.color._303030))
        list.add(ColorItem(R.color._FE005B))
        list.add(ColorItem(R.color._FFE600))
        list.add(ColorItem(R.color._09D900))
        list.add(ColorItem(R.color._00B4ED))
        list.add(ColorItem(R.color._EB35A4))
        list.add(ColorItem(R.color._FF0000))
        list.add(ColorItem(R.color._0047FF))
        list.add(ColorItem(R.color._7000FF))
        list.add(ColorItem(R.color._FF9900))
        return list
    }

    /**
     * Same entries and order as getBatteryColorList, so positions mean the same in both adapters.
     */
    private fun getDateTimeColorList(): ArrayList<ColorItem> {
        val list = arrayListOf<ColorItem>()
        list.add(ColorItem(R.drawable.ic_select_color))
        list.add(ColorItem(R.color.white))
        list.add(ColorItem(R.color._303030))
        list.add(ColorItem(R.color._FE005B))
        list.add(ColorItem(R.color._FFE600))
        list.add(ColorItem(R.color._09D900))
        list.add(ColorItem(R.color._00B4ED))
        list.add(ColorItem(R.color._EB35A4))
        list.add(ColorItem(R.color._FF0000))
        list.add(ColorItem(R.color._0047FF))
        list.add(ColorItem(R.color._7000FF))
        list.add(ColorItem(R.color._FF9900))
        return list
    }

    /**
     * Lists are loaded first because indexOfFirst below searches the adapter's items.
     */
    override fun setupData() {
        super.setupData()
        batteryPercentColorAdapter.updateItems(
            getBatteryColorList()
        )
        dateTimeColorAdapter.updateItems(
            getDateTimeColorList()
        )

        // Compares each entry's string, uppercased as ColorItem does, with the stored color. If
        // nothing matches, such as a stored custom color, -1 is passed.
        batteryPercentColorAdapter.selectedPosition =
            batteryPercentColorAdapter.items.indexOfFirst {
                resources.getString(it.color).uppercase() == BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextColor
            }

        dateTimeColorAdapter.selectedPosition =
            dateTimeColorAdapter.items.indexOfFirst {
                resources.getString(it.color).uppercase() == BasePrefers.prefsInstance.chargingAnimationDateTimeTextColor
            }

        // Loaded here so Save keeps the stored sizes when a slider is never moved.
        currentBatteryPercentTextSize = BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextSize
        currentDateTextSize = BasePrefers.prefsInstance.chargingAnimationDateTextSize
        currentTimeTextSize = BasePrefers.prefsInstance.chargingAnimationTimeTextSize
        currentIconSize = BasePrefers.prefsInstance.chargingAnimationIconSize
    }

    override fun setupUI() {
        super.setupUI()
        // Removes the dimmed backdrop, so whatever is behind the sheet stays undimmed while edits
        // are sent to the Listener.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        batteryPercentColorAdapter.setListener(object : BatteryColorAdapter.Listener {
            override fun onSelectColor(item: ColorItem) {
                // Sends the resource string as is, while setupData compares an uppercased form.
                // Clearing the picked color lets Save fall back to the adapter's selection.
                listener?.onSelectBatteryPercentColor(resources.getString(item.color))
                pickedBatteryPercentColor = null
            }

            override fun onPickColor() {
                showPickColorDialog {
                    // Marks the picker slot selected and redraws every row so the old highlight
                    // clears. The new color then goes to the Listener.
                    batteryPercentColorAdapter.selectedPosition = 0
                    batteryPercentColorAdapter.notifyItemRangeChanged(0, batteryPercentColorAdapter.itemCount)
                    pickedBatteryPercentColor = it
                    listener?.onSelectBatteryPercentColor(
                        pickedBatteryPercentColor ?: BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextColor
                    )
                }
            }
        })

        dateTimeColorAdapter.setListener(object : DateTimeColorAdapter.Listener {
            override fun onSelectColor(item: ColorItem) {
                listener?.onSelectDateTimeColor(resources.getString(item.color))
                pickedDateTimeColor = null
            }

            override fun onPickColor() {
                showPickColorDialog {
                    dateTimeColorAdapter.selectedPosition = 0
                    dateTimeColorAdapter.notifyItemRangeChanged(0, batteryPercentColorAdapter.itemCount)
                    pickedDateTimeColor = it
                    listener?.onSelectDateTimeColor(
                        pickedDateTimeColor ?: BasePrefers.prefsInstance.chargingAnimationDateTimeTextColor
                    )
                }
            }
        })

        binding.rvBatteryPercentColor.adapter = batteryPercentColorAdapter
        binding.rvDateTimeColor.adapter = dateTimeColorAdapter

        // The slider works in percent: the stored size is mapped from its MIN/MAX range onto
        // 0–100. The label truncates with toInt while slider moves round, so 62.9 shows 62% here
        // but 63% after a move.
        val percentBatteryPercentTextSize = normalize(
            BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextSize,
            MIN_BATTERY_PERCENT_TEXT_SIZE, MAX_BATTERY_PERCENT_TEXT_SIZE,
            0f, 100f
        )
        binding.sliderBatteryPercentTextSize.value = percentBatteryPercentTextSize
        binding.tvBatteryPercentTextSize.text = "${percentBatteryPercentTextSize.toInt()}%"

        // Only the date size seeds this slider. The stored time size is not read here, yet the
        // first move recomputes it from the same percent.
        val percentDateTimeTextSize = normalize(
            BasePrefers.prefsInstance.chargingAnimationDateTextSize,
            MIN_DATE_TEXT_SIZE, MAX_DATE_TEXT_SIZE,
            0f, 100f
        )
        binding.sliderDateTimeTextSize.value = percentDateTimeTextSize
        binding.tvDateTimeTextSize.text = "${percentDateTimeTextSize.toInt()}%"
    }

    override fun setupListener() {
        super.setupListener()

        // Rounds the slider value once and maps that whole percent into two ranges, so battery
        // text and charging icon move together. For example, 49.6 becomes 50, shown as 50%. Sizes
        // reach the Listener truncated by toInt but stay floats for Save.
        binding.sliderBatteryPercentTextSize.addOnChangeListener { _, value, _ ->
            binding.tvBatteryPercentTextSize.text = "${value.roundToInt()}%"
            currentBatteryPercentTextSize = normalize(
                value.roundToInt().toFloat(),
                0f, 100f,
                MIN_BATTERY_PERCENT_TEXT_SIZE, MAX_BATTERY_PERCENT_TEXT_SIZE
            )
            currentIconSize = normalize(
                value.roundToInt().toFloat(),
                0f, 100f,
                MIN_CHARGING_ICON_SIZE, MAX_CHARGING_ICON_SIZE
            )
            listener?.onBatteryPercentTextSizeChanged(currentBatteryPercentTextSize.toInt())
            listener?.onChargingIconSizeChanged(currentIconSize.toInt())
        }

        // One rounded percent feeds both the date and time ranges, and both new sizes are sent on
        // every change.
        binding.sliderDateTimeTextSize.addOnChangeListener { _, value, _ ->
            binding.tvDateTimeTextSize.text = "${value.roundToInt()}%"
            currentDateTextSize = normalize(
                value.roundToInt().toFloat(),
                0f, 100f,
                MIN_DATE_TEXT_SIZE, MAX_DATE_TEXT_SIZE
            )

            currentTimeTextSize = normalize(
                value.roundToInt().toFloat(),
                0f, 100f,
                MIN_TIME_TEXT_SIZE, MAX_TIME_TEXT_SIZE
            )

            listener?.onDateTextSizeChanged(currentDateTextSize.toInt())
            listener?.onTimeTextSizeChanged(currentTimeTextSize.toInt())
        }

        // Writes nothing to BasePrefers. Values already sent to the Listener are not reverted
        // here; onDismiss only reports onDismissed.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            // Color precedence: a picked custom color first, then the adapter's color when
            // getSelectedColor returns non-null, otherwise the stored value is written back
            // unchanged.
            BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextColor =
                pickedBatteryPercentColor
                    ?: batteryPercentColorAdapter.getSelectedColor(context)
                            ?: BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextColor
            BasePrefers.prefsInstance.chargingAnimationDateTimeTextColor =
                pickedDateTimeColor
                    ?: dateTimeColorAdapter.getSelectedColor(context)
                            ?: BasePrefers.prefsInstance.chargingAnimationDateTimeTextColor
            BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextSize = currentBatteryPercentTextSize
            BasePrefers.prefsInstance.chargingAnimationDateTextSize = currentDateTextSize
            BasePrefers.prefsInstance.chargingAnimationTimeTextSize = currentTimeTextSize
            BasePrefers.prefsInstance.chargingAnimationIconSize = currentIconSize
            dismiss()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Copies the selected index into the binding for the layout to read. Unselect and
                // reselect need no action.
                binding.tabPosition = binding.tabLayout.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Shows ColorPicker as a child dialog. Each action callback passes its string to
     * onColorSelected. onDismissed redraws both adapters whether or not a color was chosen, so
     * rows match the current selectedPosition.
     */
    private fun showPickColorDialog(onColorSelected: (String) -> Unit) {
        ColorPicker().apply {
            action = { colorString ->
                onColorSelected(colorString)
            }
            onDismissed = {
                dateTimeColorAdapter.notifyItemRangeChanged(0, dateTimeColorAdapter.itemCount)
                batteryPercentColorAdapter.notifyItemRangeChanged(0, batteryPercentColorAdapter.itemCount)
            }
        }.show(childFragmentManager)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for Save, Cancel and any other dismissal, so the Listener learns the sheet closed
        // whichever way it did.
        listener?.onDismissed()
    }
}
