/*
 * Runs an action only once ACCESS_COARSE_LOCATION is held. Each of three actions has its own
 * request code and a check function. The check calls the action at once when the permission is
 * already granted, or asks the user for it. onRequestPermissionsResult then matches the code and
 * runs the action only if the grant succeeded.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Codes 11, 12 and 13 must stay distinct so each result is routed to the right action.
 */
private val REQUEST_CREATELOCATIONREQUESTPERMISSION = 11

private val PERMISSION_CREATELOCATIONREQUESTPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

fun MarkAttendanceActivity.createLocationRequestPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CREATELOCATIONREQUESTPERMISSION)) {
        createLocationRequestPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CREATELOCATIONREQUESTPERMISSION, REQUEST_CREATELOCATIONREQUESTPERMISSION)
    }
}

private val REQUEST_INITMAPPERMISSION = 12

private val PERMISSION_INITMAPPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

fun MarkAttendanceActivity.initMapPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITMAPPERMISSION)) {
        initMapPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITMAPPERMISSION, REQUEST_INITMAPPERMISSION)
    }
}

private val REQUEST_ONFINDMEPERMISSION = 13

private val PERMISSION_ONFINDMEPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

fun MarkAttendanceActivity.onFindMePermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONFINDMEPERMISSION)) {
        onFindMePermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONFINDMEPERMISSION, REQUEST_ONFINDMEPERMISSION)
    }
}

/**
 * Unknown codes are ignored, and a denial runs nothing and shows no rationale or message.
 */
fun MarkAttendanceActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_INITMAPPERMISSION -> {
            // verifyPermissions is true only when every entry in grantResults is granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initMapPermission()
            }
        }
        REQUEST_CREATELOCATIONREQUESTPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                createLocationRequestPermission()
            }
        }
        REQUEST_ONFINDMEPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onFindMePermission()
            }
        }
    }
}
