/*
 * Gates the photo picker behind write-storage permission. If access is already held, photoPicker
 * runs at once; otherwise access is requested under code 0. The activity's result callback
 * forwards here, and the picker opens once every result is granted.
 */
package cylanor.my.distributor.tracker.admin

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
private const val REQUEST_PHOTOPICKER = 0

fun AddNoticeAcitivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun AddNoticeAcitivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) = when (requestCode) {
    REQUEST_PHOTOPICKER -> {
        // Check if the only required permission has been granted
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            photoPicker()
        } else {
        }
    }
    else -> {
    }
}
