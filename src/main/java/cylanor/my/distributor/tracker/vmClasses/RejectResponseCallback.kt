/*
 * Handles the Retrofit reply to an allowance rejection. A body whose success field equals "1"
 * (ignoring case) sets the allowance and mStatus to "2", closes the screen and toasts. Any other
 * body toasts the server's message, and a transport failure shows a Snackbar on the view model's
 * root.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.app.Activity
import android.support.design.widget.Snackbar
import android.widget.Toast
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.BaseResponse

class RejectResponseCallback(private val listener: RejectClickListener) : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        var baseResponse = response.body()
        // A null body, as Retrofit returns for non-2xx responses, shows the HTTP status to the user.
        if (baseResponse != null) {
            if ("1".equals(baseResponse.success, true)) {
                listener.vm.allowanceList?.status = "2"
                // mStatus mirrors the allowance's status after the update; it is null if
                // allowanceList is null.
                listener.vm.mStatus = listener.vm.allowanceList?.status
                (listener.vm.context as Activity).onBackPressed()
                Toast.makeText(listener.vm.context, "Reason Saved", Toast.LENGTH_SHORT).show()
            } else {
                // Empty-string concatenation shows "null" rather than crashing when the server
                // omits a message.
                Toast.makeText(listener.vm.context, "" + baseResponse.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(listener.vm.context, "Status not saved: " + response.code() + " " + response.message(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A ConnectException maps to the no-internet string resource; other errors show their
     * localized message.
     */
    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        if (t is ConnectException) {
            Snackbar.make(listener.vm.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
        } else
            Snackbar.make(listener.vm.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
    }
}
