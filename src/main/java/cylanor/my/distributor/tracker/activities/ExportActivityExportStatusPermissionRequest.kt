/*
 * Holds a pending export-status request for an ExportActivity until the storage permission result
 * arrives: proceed asks the system again, and grant runs the export with the saved user id.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class ExportActivityExportStatusPermissionRequest(target: ExportActivity, private val userId: String) : GrantableRequest {
    /**
     * A weak reference, so a pending request does not keep a destroyed activity alive; each method
     * simply returns once it is cleared.
     */
    private val weakTarget: WeakReference<ExportActivity> = WeakReference(target)

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_EXPORTSTATUS, REQUEST_EXPORTSTATUS)
    }

    override fun cancel() {}

    override fun grant() {
        val target = this.weakTarget.get() ?: return
        target.exportStatus(userId)
    }
}
