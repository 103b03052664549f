/*
 * Debounces edits to the product code field so that a product lookup runs only after input has
 * been still for one second.
 */
package cylanor.my.distributor.tracker.activities

import android.support.design.widget.TextInputEditText
import android.text.Editable
import android.text.TextWatcher

import java.util.Timer
import java.util.TimerTask

import cylanor.my.distributor.tracker.R

internal class ProductCodeTextWatcher(private val activity: PlaceOrderActivity) : TextWatcher {

    private var timer =  Timer()
    private val DELAY: Long = 1000 // milliseconds

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A cancelled java.util.Timer cannot schedule again, so each edit drops the pending task
        // and builds a fresh Timer.
        timer.cancel()
        timer = Timer()
        timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        // The task runs on the timer's own thread, so the view is read and the
                        // lookup started on the UI thread.
                        activity.runOnUiThread {
                            if (activity.findViewById<TextInputEditText>(R.id.productCode).length() > 0)
                                activity.getProductInfo(activity.findViewById<TextInputEditText>(R.id.productCode).text.toString())
                        }
                    }
                },
                DELAY
        )
    }

}
