package cylanor.my.distributor.tracker.admin

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * Opens a date picker for the route plan start date.
 */
class AssignRoutePlanStartDateClickListener(private val activity: AssignRoutePlanActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(AssignRoutePlanStartDatePickerListener(activity))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
