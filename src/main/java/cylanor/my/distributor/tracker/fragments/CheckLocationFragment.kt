/*
 * Shows a full-width dialog with no title that displays an employee's current address, fetched
 * from the server through Retrofit. onCreateDialog reads the user id from the arguments, builds
 * the dialog and starts getLocation. getLocation enqueues an asynchronous request. On each
 * response it writes the address into the dialog's text view and sends the next request. Both
 * callbacks first check isAdded, so nothing touches the UI once the fragment is detached.
 */
package cylanor.my.distributor.tracker.fragments

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetLocationUpdate

class CheckLocationFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing "userid" argument falls back to an empty string, and that empty string is
        // still sent as the request id.
        val userId = arguments?.getString("userid") ?: ""
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_location_getter)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        val closeBtn = dialog.findViewById(cylanor.my.wotra.tracker.R.id.close) as ImageView
        val locationTxt = dialog.findViewById(cylanor.my.wotra.tracker.R.id.location) as TextView

        closeBtn.setOnClickListener { dialog.dismiss() }
        locationTxt.setOnClickListener { }

        getLocation(userId, locationTxt)

        dialog.show()
        return dialog
    }

    // Keeps polling the server for the employee's current address
    private fun getLocation(userId: String, locationTxt: TextView) {
        APIService.getEmployeeApi().getUpdatedLocation(userId)
                .enqueue(object : Callback<GetLocationUpdate> {
                    override fun onResponse(call: Call<GetLocationUpdate>, response: Response<GetLocationUpdate>) {
                        // The callback can arrive after the fragment is gone, and returning here
                        // skips both the UI update and the next request.
                        if (!isAdded) return
                        response.body()?.also {
                            // A body without current_address shows a short failure toast instead
                            // of changing the text. A null body shows nothing. In every case the
                            // next request still follows.
                            it?.current_address?.also {
                                locationTxt?.text = it?.current_address
                            } ?: Toast.makeText(context, "    failed  ", Toast.LENGTH_SHORT).show()
                        }
                        // Requests again as soon as any response arrives, with no delay between
                        // requests. Only onFailure or closing the dialog ends the loop.
                        getLocation(userId, locationTxt)
                    }

                    override fun onFailure(call: Call<GetLocationUpdate>, t: Throwable) {
                        if (!isAdded) return
                        // A ConnectException shows the offline string, and any other error shows
                        // its message. No new request is made here, so polling stops.
                        if (t is ConnectException) {
                            Toast.makeText(context, R.string.offline, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "" + t.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
    }
}
