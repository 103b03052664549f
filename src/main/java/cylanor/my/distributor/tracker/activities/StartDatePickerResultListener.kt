/*
 * On a picked date, puts the formatted value on the owning activity's start date button and stores
 * the raw string in its start field, which assignRoute checks and submits.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v7.widget.AppCompatButton

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class StartDatePickerResultListener(private val owner: StartDateClickListener) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        owner.activity.findViewById<AppCompatButton>(R.id.startDate)?.text = M.getFormattedDate(date)
        owner.activity.start = date
    }
}
