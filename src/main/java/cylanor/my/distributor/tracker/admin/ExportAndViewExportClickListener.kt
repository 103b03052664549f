/*
 * Starts an export when the export button is tapped. If a connection is available, it requests
 * write storage permission and passes the result to ExportAndViewPermissionResultConsumer. Stream
 * errors are only logged.
 */
package cylanor.my.distributor.tracker.admin

import android.Manifest
import android.view.View
import com.fenvezo.core.utils.NetworkUtils

class ExportAndViewExportClickListener(val exportAndView: ExportAndView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (NetworkUtils.isConnectionAvailable(exportAndView, true)) {
            // The subscription is added to the screen's disposable container rather than held by
            // this listener.
            exportAndView.disposable.add(exportAndView.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(ExportAndViewPermissionResultConsumer(this), ExportAndViewOnCreateErrorConsumer))
        }
    }
}
