package cylanor.my.distributor.tracker.admin

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the task start date; StartDatePickerListener stores the pick.
 */
class StartTimeClickListener(val activity: AddTaskActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(StartDatePickerListener(this))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
