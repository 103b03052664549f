/*
 * Handles the result of the write-storage permission request made by GetLeavesActivity's export
 * item. When permission is granted and a connection is available, it calls the export endpoint for
 * the activity's model id on an io thread and delivers the result on the main thread. The
 * subscription goes into the activity's CompositeDisposable, so onDestroy cancels it. A denial
 * shows a toast.
 */
package cylanor.my.distributor.tracker.activities

import android.widget.Toast

import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.api.APIService

class ExportPermissionConsumer(internal val activity: GetLeavesActivity) : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            // Without a connection, no export request is made.
            if (NetworkUtils.isConnectionAvailable(activity, true))
                activity.disposable
                        .add(APIService.getEmployeeApi()
                                .exportLeave(activity.model?.id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(LeaveExportResultConsumer(this), ExportErrorConsumer))
        } else {
            Toast.makeText(activity, "Write external storage permission denied.", Toast.LENGTH_SHORT).show()
        }
    }


}
