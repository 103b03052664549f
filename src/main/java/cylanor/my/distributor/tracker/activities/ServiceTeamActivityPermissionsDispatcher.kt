/*
 * Adds permission-checked entry points to ServiceTeamActivity for the photo and document pickers,
 * both gated on external storage write access. Each one opens its picker at once if the permission
 * is held, and otherwise requests it under its own request code. onRequestPermissionsResult routes
 * the reply by that code. It opens the matching picker only when the results verify as granted.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

fun ServiceTeamActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(
            this, PERMISSION_PHOTOPICKER,
            REQUEST_PHOTOPICKER
        )
    }

}

private val REQUEST_DOCUMENTPICKER = 22

private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun ServiceTeamActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker()
    } else {
        ActivityCompat.requestPermissions(
            this, PERMISSION_DOCUMENTPICKER,
            REQUEST_DOCUMENTPICKER
        )
    }

}

/**
 * This is an extension, not an override, so the activity must pass its result here; unknown codes
 * and denials do nothing.
 */
fun ServiceTeamActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            photoPicker()
        }
        REQUEST_DOCUMENTPICKER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            documentPicker()
        }
    }
}

private var REQUEST_PHOTOPICKER = 23

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
