package cylanor.my.distributor.tracker.admin

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

internal class ExportAndViewDatePickerClickListener(val activity: ExportAndView) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        // The picker's result goes to ExportAndViewStartDateResultListener, which gets this
        // listener and so reaches the activity through it.
        datePicker.setDatePickerResultListener(
            ExportAndViewStartDateResultListener(this))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }

}
