package cylanor.my.distributor.tracker.activities

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the export end date; EndDatePickerListener stores the pick.
 */
class EndClickListener(private val activity: ExportActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(EndDatePickerListener(activity))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
