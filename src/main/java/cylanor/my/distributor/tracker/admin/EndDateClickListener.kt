package cylanor.my.distributor.tracker.admin

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the task end date; EndDatePickerListener stores the pick.
 */
class EndDateClickListener(val activity: AddTaskActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(EndDatePickerListener(this))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
