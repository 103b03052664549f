/*
 * Receives the date picked for the range start, shows it in the start-date field and stores it in
 * the activity's start value for the next getData.
 */
package cylanor.my.distributor.tracker.admin

import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class StartDatePickerResultListener(private val activity: ConsolidateTargetActivity) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        activity.findViewById<TextView>(R.id.startDate).text = date
        activity.start = date
    }

}
