/*
 * A dialog fragment that opens a time picker at the current hour and minute and passes the chosen
 * time to the listener set through setTimePickerResultListener. onTimeSet reports the time first
 * as a formatted string, then as separate hour and minute.
 */
package cylanor.my.distributor.tracker.widgets

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.TimePicker
import java.util.Calendar
import java.util.Locale

class MyTimePicker : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    private var timePickerResultListener: TimePickerResultListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Passing false selects the 12-hour AM/PM view, but hourOfDay still arrives in the 0–23
        // range.
        return TimePickerDialog(context, this, hour, minute, false)
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        if (timePickerResultListener != null) {
            // Seconds are always zero, so 14:05 is sent as "14:05:00".
            timePickerResultListener?.onTimeSelect(String.format(Locale.getDefault(), "%02d:%02d:%02d", hourOfDay, minute, 0))
            timePickerResultListener?.onTimeSelect(hourOfDay, minute)
        }
    }

    fun setTimePickerResultListener(timePickerResultListener: TimePickerResultListener) {
        this.timePickerResultListener = timePickerResultListener
    }


    interface ITimePickerResultListener {
        fun onTimeSelect(time: String)
        fun onTimeSelect(hourOfDay: Int, minute: Int)
    }

    abstract class TimePickerResultListener : ITimePickerResultListener {
        override fun onTimeSelect(time: String) {

        }

        override fun onTimeSelect(hourOfDay: Int, minute: Int) {

        }
    }

}
