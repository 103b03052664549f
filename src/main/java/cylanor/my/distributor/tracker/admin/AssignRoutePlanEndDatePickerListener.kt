package cylanor.my.distributor.tracker.admin

import android.support.v7.widget.AppCompatButton

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class AssignRoutePlanEndDatePickerListener(private val activity: AssignRoutePlanActivity) : MyDatePicker.DatePickerResultListener() {
    /**
     * The raw date goes to activity.end, which assignRoute sends. The button shows only the
     * formatted text.
     */
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        activity.findViewById<AppCompatButton>(R.id.endDate)?.text = M.getFormattedDate(date)
        activity.end = date
    }
}
