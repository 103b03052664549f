package cylanor.my.distributor.tracker.utils

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Draws the pie's slice values as whole counts ("12", not "12.0").
 */
class PieValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
