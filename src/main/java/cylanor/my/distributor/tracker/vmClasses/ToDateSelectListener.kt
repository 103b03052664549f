/*
 * Receives the picked date, keeps the raw string in the to button's tag and shows its
 * M.getFormattedDate form as the button's text.
 */
package cylanor.my.distributor.tracker.vmClasses

import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class ToDateSelectListener(private val listener: ToDateClickListener) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        listener.to.tag = date
        listener.to.text = (M.getFormattedDate(date))

    }
}
