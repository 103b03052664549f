/*
 * Location-permission gate for the employee login. The check calls gotoEmployee at once when the
 * permission is held and otherwise requests it with code 21. The result handler then calls
 * gotoEmployee on a grant or onLocationPermissionDenied otherwise, and ignores other request
 * codes.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_GOTOEMPLOYEE = 21

private val PERMISSION_GOTOEMPLOYEE = arrayOf("android.permission.ACCESS_FINE_LOCATION")

fun SelectUserActivity.gotoEmployeeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOEMPLOYEE)) {
        gotoEmployee()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOEMPLOYEE, REQUEST_GOTOEMPLOYEE)
    }
}

fun SelectUserActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GOTOEMPLOYEE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                gotoEmployee()
            } else {
                onLocationPermissionDenied()
            }
        }
    }
}
