/*
 * Opens a MyDatePicker dialog when the from-date button is clicked. A FromDateSelectListener is
 * attached that writes the chosen date back onto that button.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class FromDateClickListener(private val vm: AllowancesVM, val from: Button) : View.OnClickListener {
    override fun onClick(v: View?) {
        MyDatePicker().apply {
            setDatePickerResultListener(FromDateSelectListener(this@FromDateClickListener))
            // Casts vm.context to AppCompatActivity, which throws if the context is anything else.
            show((vm.context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
        }
    }
}
