package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Both pickers ask for the same permission but use separate codes, 16 and 17. This lets the result
 * go back to the picker that asked.
 */
private val REQUEST_DOCUMENTPICKER = 16

private val PERMISSION_DOCUMENTPICKER = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

private var REQUEST_PHOTOPICKER = 17

private val PERMISSION_PHOTOPICKER = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun QuotationFormActivity.photoPickerWithPermissionCheck() {

    // Op 1. Needs check if we have the permission.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {

        // Op 2. If we have the permission then we do action.
        photoPicker()

    } else {

        // Op 3. Else we fire the runtime permission request.
        ActivityCompat.requestPermissions(
                this,
                PERMISSION_PHOTOPICKER,
                REQUEST_PHOTOPICKER)
    }
}

fun QuotationFormActivity.documentPickerWithPermissionCheck() {

    // Op 1. Needs check if we have the permission.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {

        // Op 2. If we have the permission then we do action.
        documentPicker()

    } else {

        // Op 3. Else we fire the runtime permission request.
        ActivityCompat.requestPermissions(
                this,
                PERMISSION_DOCUMENTPICKER,
                REQUEST_DOCUMENTPICKER)
    }
}

/**
 * No pending state is kept here. On a grant the picker is simply called again, and on a denial
 * nothing happens.
 */
fun QuotationFormActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {

        // This branch is matched against the current value of REQUEST_PHOTOPICKER. Changing that
        // value between the request and the result would send the result nowhere.
        REQUEST_PHOTOPICKER -> {

            // Op 4. If the permission is granted then we do the action.
            if (PermissionUtils.verifyPermissions(*grantResults)) {

                photoPicker()
            }
        }
        REQUEST_DOCUMENTPICKER -> {

            // Op 4. If the permission is granted then we do the action.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                documentPicker()
            }
        }
    }
}
