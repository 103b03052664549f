package cylanor.my.distributor.tracker.activities

import android.widget.Toast
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.models.ExportResponse
import cylanor.my.distributor.tracker.tasks.DownloadTask

/**
 * Receives the allowance export answer. Success "1" downloads the file, and DownloadTaskListener
 * reports the outcome; any other answer shows the server message.
 */
class ExportResultConsumer(val activity: AllowanceMainActivity) : Consumer<ExportResponse> {
    override fun accept(exportResponse: ExportResponse?) {
        if (exportResponse != null) {
            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                DownloadTask(DownloadTaskListener(this), activity, DownloadTask.DownloadType.TADA).execute(exportResponse.file)
            } else {
                Toast.makeText(activity, exportResponse.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, "Unable to export.", Toast.LENGTH_SHORT).show()
        }
    }
}
