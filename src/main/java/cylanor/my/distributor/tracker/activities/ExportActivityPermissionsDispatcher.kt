/*
 * Wraps three ExportActivity exports in a check for the external-storage write permission. Each
 * wrapper runs its export at once if the permission is held. Otherwise it stores a request object
 * in its own file-level pending slot and asks the system with its own request code. The activity
 * must forward its permission result to onRequestPermissionsResult. That method matches the code
 * to a slot, calls grant only when verifyPermissions accepts the results, and then clears the
 * slot.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * There is one slot per export kind, shared by all ExportActivity instances; a second request of
 * the same kind before its result arrives replaces the first.
 */
private var PENDING_EXPORTATTENDANCE: GrantableRequest? = null

private var PENDING_EXPORTLOCATIONHISTORY: GrantableRequest? = null

private var PENDING_EXPORTSTATUS: GrantableRequest? = null

/**
 * Codes 5, 6 and 7 are how onRequestPermissionsResult tells the three flows apart, so they must
 * stay distinct.
 */
internal const val REQUEST_EXPORTATTENDANCE = 5

internal val PERMISSION_EXPORTATTENDANCE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

internal var REQUEST_EXPORTLOCATIONHISTORY = 6

internal val PERMISSION_EXPORTLOCATIONHISTORY = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

internal var REQUEST_EXPORTSTATUS = 7

internal val PERMISSION_EXPORTSTATUS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun ExportActivity.exportStatusWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORTSTATUS)) {
        exportStatus(userId)
    } else {
        PENDING_EXPORTSTATUS = ExportActivityExportStatusPermissionRequest(this, userId)
        ActivityCompat.requestPermissions(this, PERMISSION_EXPORTSTATUS, REQUEST_EXPORTSTATUS)
    }
}

fun ExportActivity.exportAttendanceWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORTATTENDANCE)) {
        exportAttendance(userId)
    } else {
        PENDING_EXPORTATTENDANCE = ExportActivityExportAttendancePermissionRequest(this, userId)
        ActivityCompat.requestPermissions(this, PERMISSION_EXPORTATTENDANCE, REQUEST_EXPORTATTENDANCE)
    }
}

fun ExportActivity.exportLocationHistoryWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORTLOCATIONHISTORY)) {
        exportLocationHistory(userId)
    } else {
        PENDING_EXPORTLOCATIONHISTORY = ExportActivityExportLocationHistoryPermissionRequest(this, userId)
        ActivityCompat.requestPermissions(this, PERMISSION_EXPORTLOCATIONHISTORY, REQUEST_EXPORTLOCATIONHISTORY)
    }
}

fun ExportActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_EXPORTSTATUS) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            PENDING_EXPORTSTATUS?.grant()
        }
        // The slot is cleared on denial as well, so a later result with the same code cannot run a
        // stale export.
        PENDING_EXPORTSTATUS = null
    } else if (requestCode == REQUEST_EXPORTATTENDANCE) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            PENDING_EXPORTATTENDANCE?.grant()
        }
        PENDING_EXPORTATTENDANCE = null
    } else if (requestCode == REQUEST_EXPORTLOCATIONHISTORY) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            PENDING_EXPORTLOCATIONHISTORY?.grant()
        }
        PENDING_EXPORTLOCATIONHISTORY = null
    }
}
