/*
 * Takes the date chosen in the picker and stores it in both the activity's start label and
 * startDate, which every export request sends.
 */
package cylanor.my.distributor.tracker.distributor

import kotlinx.android.synthetic.main.activity_export_data.*

import cylanor.my.distributor.tracker.widgets.MyDatePicker

class StartDatePickerListener(private val activity: ExportDataActivity) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        activity.start.text = date
        activity.startDate = date
    }
}
