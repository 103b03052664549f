/*
 * Drives the READ_PHONE_STATE check for LoginActivity: readPhoneInfo runs at once when the
 * permission is held, and otherwise runs from onRequestPermissionsResult when the request with
 * code 10 is granted.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Any other request code is ignored by onRequestPermissionsResult below.
 */
private const val REQUEST_READPHONEINFO = 10

private val PERMISSION_READPHONEINFO = arrayOf(Manifest.permission.READ_PHONE_STATE)

fun LoginActivity.readPhoneInfoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_READPHONEINFO)) {
        readPhoneInfo()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_READPHONEINFO, REQUEST_READPHONEINFO)
    }
}

fun LoginActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_READPHONEINFO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                readPhoneInfo()
            }
        }
    }
}
