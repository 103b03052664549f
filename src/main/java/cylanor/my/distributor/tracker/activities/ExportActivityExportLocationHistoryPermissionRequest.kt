/*
 * PermissionsDispatcher request for the location-history export. proceed asks for
 * PERMISSION_EXPORTLOCATIONHISTORY under REQUEST_EXPORTLOCATIONHISTORY. grant calls
 * ExportActivity.exportLocationHistory with the stored userId. The activity is kept only weakly,
 * so proceed and grant return quietly if it has already been collected.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class ExportActivityExportLocationHistoryPermissionRequest(target: ExportActivity, private val userId: String) : GrantableRequest {

    private val weakTarget: WeakReference<ExportActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_EXPORTLOCATIONHISTORY, REQUEST_EXPORTLOCATIONHISTORY)
    }

    override fun cancel() {

    }

    /**
     * userId is fixed when the request is created, so the export uses the id chosen when the
     * permission was first asked for.
     */
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.exportLocationHistory(userId)
    }
}
