/*
 * Gates the photo picker on write-external-storage permission. The check function opens the picker
 * at once when the permission is held, and otherwise asks the system using request code 1. The
 * result handler reopens the picker only when the grants verify. Other request codes and denials
 * do nothing.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Activity
import android.content.Context
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_PHOTOPICKER = 1

private val PERMISSION_PHOTOPICKER =
    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun AllowancesActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun AllowancesActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                photoPicker()
            }
        }
    }
}
