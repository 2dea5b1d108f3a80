// Stand-in for MPAndroidChart's Legend and Description: a chart's legend and description settings.
package com.github.mikephil.charting.components

class Legend {
    var isEnabled = true
    var orientation = LegendOrientation.HORIZONTAL
    var textSize = 10f

    enum class LegendOrientation { HORIZONTAL, VERTICAL }
}

class Description {
    var isEnabled = true
    var text = "Description Label"
}
