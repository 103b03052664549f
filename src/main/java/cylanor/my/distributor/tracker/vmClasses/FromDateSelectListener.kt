/*
 * Receives the picked date, keeps the raw string in the from button's tag and shows its
 * M.getFormattedDate form as the button's text.
 */
package cylanor.my.distributor.tracker.vmClasses

import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class FromDateSelectListener(private val listener: FromDateClickListener) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        listener.from.tag = date
        listener.from.text = (M.getFormattedDate(date))
    }
}
