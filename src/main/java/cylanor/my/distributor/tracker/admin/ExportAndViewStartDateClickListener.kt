package cylanor.my.distributor.tracker.admin

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker

class ExportAndViewStartDateClickListener(val exportAndView: ExportAndView) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        // The picker's result goes to ExportAndViewStartDateResultListener, which gets this
        // listener and so reaches the activity through it.
        datePicker.setDatePickerResultListener(
            ExportAndViewStartDateResultListener(this))
        datePicker.show(exportAndView.supportFragmentManager, "DATE_PICKER")
    }

}
