/*
 * Writes a picked start date into both the start view's text and ExportActivity.start, which every
 * export checks before sending a request.
 */
package cylanor.my.distributor.tracker.activities

import cylanor.my.distributor.tracker.widgets.MyDatePicker

class StartDatePickerListener(private val activity: ExportActivity) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        val start = activity.binding.start
        start.text = date
        activity.start = date
    }
}
