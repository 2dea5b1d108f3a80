package com.galtevik.ai.app.ui.main.ui.home.setup.dialog

import android.content.Context
import com.galtevik.ai.app.R
import com.galtevik.ai.app.utils.BasePrefers

data class ColorItem(
    val color: Int
) {
    /**
     * Presets used to decide whether the saved color is custom. The first entry is a drawable, not
     * a color. Resource strings are uppercased before comparing, so a saved hex only matches in
     * uppercase.
     */
    val colorList: ArrayList<Int> = arrayListOf(
            R.drawable.ic_select_color,
            R.color.white,
            R.color._303030,
            R.color._FE005B,
            R.color._FFE600,
            R.color._09D900,
            R.color._00B4ED,
            R.color._EB35A4,
            R.color._FF0000,
            R.color._0047FF,
            R.color._7000FF,
            R.color._FF9900,

            )

    // True when the saved color matches none of the preset colors, so the pick-color item gets the tick
    fun batteryColorTickPickColor(context: Context?): Boolean {
        return !colorList.any { context?.getString(it)?.uppercase() == BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextColor }
    }

    /**
     * True when this item's resource string, uppercased, equals the saved battery percent text
     * color.
     */
    fun batteryColorHasTick(context: Context?): Boolean {
        return context?.getString(color)?.uppercase() == BasePrefers.prefsInstance.chargingAnimationBatteryPercentTextColor
    }

    // True when the saved color matches none of the preset colors, so the pick-color item gets the tick
    fun dateTimeColorTickPickColor(context: Context?): Boolean {
        return !colorList.any { context?.getString(it)?.uppercase() == BasePrefers.prefsInstance.chargingAnimationDateTimeTextColor }
    }

    /**
     * True when this item's resource string, uppercased, equals the saved date/time text color.
     */
    fun dateTimeColorHasTick(context: Context?): Boolean {
        return context?.getString(color)?.uppercase() == BasePrefers.prefsInstance.chargingAnimationDateTimeTextColor
    }
}
