package cylanor.my.distributor.tracker.activities

import android.widget.Toast
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.models.ExportResponse
import cylanor.my.distributor.tracker.tasks.DownloadTask

/**
 * Receives the leave export answer of GetLeavesActivity. Success "1" downloads the file, and the
 * activity's DownloadResponseListener reports the outcome; any other answer shows the server
 * message.
 */
class LeaveExportResultConsumer(private val permissionConsumer: ExportPermissionConsumer) : Consumer<ExportResponse> {
    override fun accept(exportResponse: ExportResponse?) {
        val activity = permissionConsumer.activity
        if (exportResponse != null) {
            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                DownloadTask(activity.listener, activity, DownloadTask.DownloadType.LEAVE).execute(exportResponse.file)
            } else {
                Toast.makeText(activity, exportResponse.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, "Unable to export.", Toast.LENGTH_SHORT).show()
        }
    }
}
