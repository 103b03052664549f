/*
 * Shows a dialog for picking a start and an end date, prefilled from the "start" and "end"
 * arguments, and reports the choice to an OnChooseDateListener. Tapping either date opens a
 * DatePickerDialog seeded from the current value through M.getDaysArray. The picked date is
 * written back to the text view. OK passes both shown dates to the listener, and reset passes two
 * empty strings. Both buttons dismiss only when a listener is set, so without one they leave the
 * dialog open.
 */
package cylanor.my.distributor.tracker.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatButton
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import java.util.Locale
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.M

class ChooseDateFragment : DialogFragment() {
    internal var onChooseDateListener: OnChooseDateListener? = null
    internal var startDateValue: String? = ""
    internal var endDateValue: String? = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_choose_date)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        M.getPopupWidth(activity!!, dialog)
        arguments?.also {
            startDateValue = it.getString("start")
            endDateValue = it.getString("end")
        }
        val etDateStart = dialog.findViewById(R.id.date_start) as TextView
        etDateStart.text = startDateValue
        val etDateEnd = dialog.findViewById(R.id.date_end) as TextView
        etDateEnd.text = endDateValue
        val cancelBtn = dialog.findViewById(R.id.btn_cancel) as AppCompatButton
        val okBtn = dialog.findViewById(R.id.btn_ok) as AppCompatButton
        // Indices 0, 1 and 2 are passed as year, month and day. The month is lowered by one
        // because DatePickerDialog months start at 0.
        val startDays = M.getDaysArray(startDateValue!!)
        val endDays = M.getDaysArray(endDateValue!!)

        (dialog.findViewById(R.id.date_start) as TextView).setOnClickListener { view ->
            DatePickerDialog(activity!!, DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                val etDateStart = dialog.findViewById(R.id.date_start) as TextView
                // monthOfYear is 0-based, so adding one and zero-padding turns year 2024,
                // monthOfYear 0 and day 5 into "2024-01-05". Locale.ENGLISH keeps the digits
                // Western in every locale.
                etDateStart.text = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
            }, startDays[0], startDays[1] - 1, startDays[2]).show()
        }
        (dialog.findViewById(R.id.date_end) as TextView).setOnClickListener { view ->
            DatePickerDialog(activity!!, DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                val etDateFin = dialog.findViewById(R.id.date_end) as TextView
                etDateFin.text = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
            }, endDays[0], endDays[1] - 1, endDays[2]).show()
        }

        cancelBtn.setOnClickListener { dismiss() }
        okBtn.setOnClickListener {
            onChooseDateListener?.let {
                val etDateStart = dialog.findViewById(R.id.date_start) as TextView
                // Trimming removes every character at or below a space, including control
                // characters, from both ends before the date is passed on.
                val dateStart = etDateStart.text.toString().trim { it <= ' ' }
                val etDateEnd = dialog.findViewById(R.id.date_end) as TextView
                val dateEnd = etDateEnd.text.toString().trim { it <= ' ' }
                it.onDateSelect(dateStart, dateEnd)
                dismiss()
            }

        }
        (dialog.findViewById(R.id.reset) as TextView).setOnClickListener{
            onChooseDateListener?.let {
                it.onDateSelect("","")
                dismiss()
            }
        }
        return dialog
    }

    /**
     * The listener lives only in this instance's field and is not stored in the arguments.
     */
    fun setOnChooseDateListener(onChooseDateListener: OnChooseDateListener) {
        this.onChooseDateListener = onChooseDateListener
    }

    interface OnChooseDateListener {
        fun onDateSelect(startDate: String, endDate: String)
    }
}
