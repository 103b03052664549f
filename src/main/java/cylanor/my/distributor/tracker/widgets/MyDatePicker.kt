/*
 * A dialog fragment that opens a date picker on today's date and hands the picked date to a
 * listener. The setters must run before onCreateDialog, because the limit flags are read only
 * there. After a pick, onDateSet formats the date with the current separator and calls both
 * listener overloads, the string one first.
 */
package cylanor.my.distributor.tracker.widgets

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.DatePicker
import java.util.Calendar
import java.util.Locale

class MyDatePicker : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var dateLimited: Boolean = false
    private var maxDateLimited: Boolean = false
    private var separator = "-"
    private var datePickerResultListener: DatePickerResultListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(context, this, year, month, day)
        if (dateLimited) {
            val datePicker = dialog.datePicker
            // Subtracting a second keeps the present moment selectable, so today stays pickable
            // while earlier days are blocked.
            datePicker.minDate = System.currentTimeMillis() - 1000
        }
        if (maxDateLimited) {
            val datePicker = dialog.datePicker
            // This caps selection at today, so with both flags set only today can be picked.
            datePicker.maxDate = System.currentTimeMillis() + 1000
        }
        return dialog
    }

    fun setDateLimited(dateLimited: Boolean) {
        this.dateLimited = dateLimited
    }

    fun setMaxDateLimited(maxDateLimited: Boolean) {
        this.maxDateLimited = maxDateLimited
    }

    fun setSeparator(separator: String) {
        this.separator = separator
    }

    fun setDatePickerResultListener(datePickerResultListener: DatePickerResultListener) {
        this.datePickerResultListener = datePickerResultListener
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {

        if (datePickerResultListener != null) {
            // The picker's month is zero-based, so month + 1 is sent. The %02d format pads month
            // and day, so month index 2 and day 5 become "03" and "05" between separators.
            datePickerResultListener?.onDateSelect(String.format(Locale.getDefault(), "%d$separator%02d$separator%02d", year, month + 1, dayOfMonth))
            datePickerResultListener?.onDateSelect(dayOfMonth, month + 1, year)
        }
    }

    interface IDatePickerResultListener {
        fun onDateSelect(date: String)
        fun onDateSelect(day: Int, month: Int, year: Int)
    }

    /**
     * The empty default bodies let callers override only the overload they need.
     */
    abstract class DatePickerResultListener : IDatePickerResultListener {
        override fun onDateSelect(date: String) {

        }

        override fun onDateSelect(day: Int, month: Int, year: Int) {

        }
    }

}
