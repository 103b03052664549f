/*
 * Opens a date picker when the bound view is clicked. Once a date is chosen, it writes that string
 * both into the activity's endDate text view and into the activity's end field.
 */
package cylanor.my.distributor.tracker.admin

import android.view.View
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.widgets.MyDatePicker

internal class ExportAndViewEndDatePickerClickListener(private val activity: ExportAndView) : View.OnClickListener {

    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                val endDate = activity.findViewById<TextView>(R.id.endDate)
                endDate.setText(date)
                // The shown text and the stored end value get the same string, so what the user
                // sees matches what the activity uses later.
                activity.end = date
            }
        })
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }

}
