/*
 * Opens a new date picker on each click. Once a date is chosen, it stores the date on the sales
 * tracker activity and shows its formatted form in the next-date field.
 */
package cylanor.my.distributor.tracker.activities

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyDatePicker
import cylanor.my.distributor.tracker.utils.M

internal class DatePickerClickListener(private val activity: SalesTrackerActivity) : View.OnClickListener {
   override fun onClick(v: View?) {
        val myDatePicker = MyDatePicker()
        myDatePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                activity.nextDate = date
                // With no binding the text is skipped, but nextDate is still set.
                activity.salesTrackerBinding?.nextDate?.setText(M.getFormattedDate(date))
            }
        })
        myDatePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
