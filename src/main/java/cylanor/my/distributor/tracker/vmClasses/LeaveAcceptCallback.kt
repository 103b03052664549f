/*
 * Handles the server's answer to a leave-approval request for a LeaveVM: network failures show a
 * Snackbar on the view model's root view, and responses either mark the leave approved or report
 * the server message or HTTP status in a Toast.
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

class LeaveAcceptCallback(private val vm: LeaveVM) :Callback<BaseResponse> {

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        if (t is ConnectException){
            // -1 is Snackbar.LENGTH_SHORT; if root is null, no message is shown.
            vm.root?.let { Snackbar.make(it, R.string.no_internet, -1).show() }

        }else{
            vm.root?.let { Snackbar.make(it, ""+t.localizedMessage, -1).show() }

        }
    }

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        val baseResponse = response.body()
        if (baseResponse != null) {
            // Only a success value of "1", ignoring case, sets the leave's status to "1", copies
            // it into mStatus and closes the screen.
            if ("1".equals(baseResponse.success,true)) {
                vm.leaves?.status = "1"
                vm.mStatus = vm.leaves?.status
                (vm.context as Activity).onBackPressed()
                Toast.makeText(vm.context, "Leave Approved.", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(vm.context, "" + baseResponse.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // Retrofit gives a null body for non-2xx responses, so this reports the HTTP code and
            // reason phrase.
            Toast.makeText(vm.context, "Status not saved: " + response.code() + " " + response.message(), Toast.LENGTH_SHORT).show()
        }
    }
}
