package cylanor.my.distributor.tracker.activities

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the route plan end date; EndDatePickerResultListener stores the pick.
 */
class EndDateClickListener(val activity: AddRoutePlanActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(EndDatePickerResultListener(this))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
