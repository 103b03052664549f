package cylanor.my.distributor.tracker.admin

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the target end date; EndDateListener stores the pick.
 */
class AddTargetEndDateClickListener(private val activity: AddTargetActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(EndDateListener(activity))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
