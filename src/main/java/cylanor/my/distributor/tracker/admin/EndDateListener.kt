/*
 * Date picker result handler that keeps the picked date as the activity's raw endDate and shows it
 * on the end-date label.
 */
package cylanor.my.distributor.tracker.admin

import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class EndDateListener(val activity: AddTargetActivity)
    : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        activity.endDate = date
        activity.binding.endDate.text = M.getFormattedDate(activity.endDate)
    }

}
