/*
 * Date picker result handler that keeps the picked date as the activity's raw startDate, which
 * addTask requires, and shows it on the start-time label.
 */
package cylanor.my.distributor.tracker.admin

import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class StartDateListener(val activity: AddTargetActivity)
    : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        activity.startDate = date
        activity.binding.startTime.text = M.getFormattedDate(activity.startDate)

    }
}
