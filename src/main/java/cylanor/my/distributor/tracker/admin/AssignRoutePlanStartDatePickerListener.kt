package cylanor.my.distributor.tracker.admin

import android.support.v7.widget.AppCompatButton

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class AssignRoutePlanStartDatePickerListener(private val activity: AssignRoutePlanActivity) : MyDatePicker.DatePickerResultListener() {
    /**
     * The raw date goes to activity.start, which assignRoute sends. The button shows only the
     * formatted text.
     */
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        activity.findViewById<AppCompatButton>(R.id.startDate)?.text = M.getFormattedDate(date)
        activity.start = date
    }
}
