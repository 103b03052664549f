package cylanor.my.distributor.tracker.admin

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the target start date; StartDateListener stores the pick.
 */
class StartDateClickListener(private val activity: AddTargetActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(StartDateListener(activity))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
