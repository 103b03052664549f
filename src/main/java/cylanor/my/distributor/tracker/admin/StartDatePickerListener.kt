/*
 * Receives the start date chosen in MyDatePicker, stores the raw string in the activity's
 * startDate through outer.activity, and shows its formatted form in startTime.
 */
package cylanor.my.distributor.tracker.admin

import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

internal class StartDatePickerListener(val outer: StartTimeClickListener) : MyDatePicker.DatePickerResultListener() {

    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        outer.activity.startDate = date
        outer.activity.binding.startTime.setText(M.getFormattedDate(outer.activity.startDate))
    }
}
