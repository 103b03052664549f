package cylanor.my.distributor.tracker.admin

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the route plan end date.
 */
class AssignRoutePlanEndDateClickListener(private val activity: AssignRoutePlanActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(AssignRoutePlanEndDatePickerListener(activity))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
