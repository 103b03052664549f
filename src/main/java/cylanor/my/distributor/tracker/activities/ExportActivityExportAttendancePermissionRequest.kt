/*
 * PermissionsDispatcher request for the attendance export. proceed asks the system for
 * PERMISSION_EXPORTATTENDANCE under REQUEST_EXPORTATTENDANCE. grant runs
 * ExportActivity.exportAttendance with the userId captured at construction. The activity is held
 * through a WeakReference so a pending request does not keep it alive, and proceed and grant do
 * nothing once it is gone.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class ExportActivityExportAttendancePermissionRequest(target: ExportActivity, private val userId: String) : GrantableRequest {

    private val weakTarget: WeakReference<ExportActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_EXPORTATTENDANCE, REQUEST_EXPORTATTENDANCE)
    }

    override fun cancel() {

    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.exportAttendance(userId)
    }
}
