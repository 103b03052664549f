/*
 * Receives the end date chosen in MyDatePicker, stores the raw string in the activity's endDate
 * through outer.activity, and shows its formatted form.
 */
package cylanor.my.distributor.tracker.admin

import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

internal class EndDatePickerListener(val outer: EndDateClickListener) : MyDatePicker.DatePickerResultListener() {

    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        outer.activity.endDate = date
        outer.activity.binding.endDate.setText(M.getFormattedDate(outer.activity.endDate))
    }
}
