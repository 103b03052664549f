/*
 * Opens a new time picker on each click. Once a time is chosen, it stores the time on the sales
 * tracker activity and shows its formatted form in the next-time field.
 */
package cylanor.my.distributor.tracker.activities

import android.view.View

import cylanor.my.distributor.tracker.widgets.MyTimePicker
import cylanor.my.distributor.tracker.utils.M

internal class TimePickerClickListener(private val activity: SalesTrackerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val myTimePicker = MyTimePicker()
        myTimePicker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                activity.nextTime = time
                // With no binding the text is skipped, but nextTime is still set.
                activity.salesTrackerBinding?.nextTime?.setText(M.getFormattedTime(time))
            }
        })
        myTimePicker.show(activity.supportFragmentManager, "TIME_PICKER")
    }
}
