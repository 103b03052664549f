/*
 * Writes a picked end date into both the end view's text and ExportActivity.end, which every
 * export checks before sending a request.
 */
package cylanor.my.distributor.tracker.activities

import cylanor.my.distributor.tracker.widgets.MyDatePicker

class EndDatePickerListener(private val activity: ExportActivity) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        val end = activity.binding.end
        end.text = date
        activity.end = date
    }
}
