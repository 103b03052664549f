/*
 * Deletes an attachment on the server by its id. When the response carries a body, it returns
 * RESULT_OK with the caller's list position and closes the activity; otherwise it shows an error
 * in a snackbar. imageViewAttachment is a bindable field that starts as an empty string.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.view.View
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class PreviewActivityVm(internal var context: Context, private val view: View, private val attachmentPath: String?, private val id: String?) : BaseObservable() {
    val imageViewAttachment = ObservableField("")

    /**
     * The position is not sent to the server; it is only echoed back under the "position" extra,
     * so the calling screen receives the same index it passed in.
     */
    fun deleteAttachment(position: Int) {
        APIService.employeeApi.deleteAttachment(id).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // Any non-null body counts as success, and its contents are not inspected. A null
                // body, as for non-2xx responses, shows the generic error instead.
                if (response.body() != null) {
                    val intent = Intent()
                    intent.putExtra("position", position)
                    (context as Activity).setResult(Activity.RESULT_OK, intent)
                    (context as Activity).finish()
                } else {
                    if (view != null)
                        Snackbar.make(view, "Unknown Error Occurred ", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                // A ConnectException shows the no_internet resource; any other failure shows the
                // throwable's localized message.
                if (t is ConnectException) {
                    if (view != null)
                        SnackBarUtils.show(view,R.string.no_internet)
                }else{
                    if (view !=null){
                        SnackBarUtils.show(view,t.localizedMessage)
                    }
                }
            }
        })
    }
}
