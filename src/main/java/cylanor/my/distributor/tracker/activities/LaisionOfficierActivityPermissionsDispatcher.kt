/*
 * Runs LaisionOfficierActivity's photo and document pickers only once WRITE_EXTERNAL_STORAGE is
 * granted. Each check function opens its picker straight away when the permission is already held.
 * Otherwise it asks the system under its own request code. onRequestPermissionsResult must then
 * receive that code and the grant results, and it opens the matching picker only if every result
 * is a grant.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The two request codes differ so that onRequestPermissionsResult can tell which picker asked.
 */
private var REQUEST_PHOTOPICKER = 9
private val REQUEST_DOCUMENTPICKER = 8

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun LaisionOfficierActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
            ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun LaisionOfficierActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker()
    } else {
            ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}

fun LaisionOfficierActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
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
