/*
 * Gates the sales tracker's photo and document pickers behind the storage write permission. Each
 * WithPermissionCheck call runs its picker at once when the permission is already held, and
 * otherwise requests it under its own request code. onRequestPermissionsResult here takes the
 * request code and the grant results. It reruns the matching picker only when verifyPermissions
 * passes, and does nothing on a denial or an unknown code.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Separate request codes tell the two pickers' results apart, even though both ask for the same
 * permission.
 */
private const val REQUEST_DOCUMENTPICKER = 19

private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private var REQUEST_PHOTOPICKER = 20

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun SalesTrackerActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun SalesTrackerActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}

fun SalesTrackerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                photoPicker()
            }
        }
        REQUEST_DOCUMENTPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                documentPicker()
            }
        }
    }
}
