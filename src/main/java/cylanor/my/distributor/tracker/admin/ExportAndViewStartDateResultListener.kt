package cylanor.my.distributor.tracker.admin

import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Writes the picked date both to the startDate field and to start, keeping the two the same.
 */
class ExportAndViewStartDateResultListener(private val clickListener: ExportAndViewStartDateClickListener) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        clickListener.exportAndView.findViewById<TextView>(R.id.startDate).text = date
        clickListener.exportAndView.start = date
    }
}
