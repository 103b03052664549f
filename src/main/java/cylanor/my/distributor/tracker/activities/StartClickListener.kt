package cylanor.my.distributor.tracker.activities

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the export start date; StartDatePickerListener stores the pick.
 */
class StartClickListener(private val activity: ExportActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(StartDatePickerListener(activity))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
