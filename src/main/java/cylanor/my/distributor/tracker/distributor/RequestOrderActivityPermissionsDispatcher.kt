/*
 * Gates photoPicker on RequestOrderActivity behind the WRITE_EXTERNAL_STORAGE permission. It calls
 * photoPicker at once if the permission is granted; otherwise it requests it with code 18 and
 * calls photoPicker from the result handler.
 */
package cylanor.my.distributor.tracker.distributor

import android.Manifest
import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_PHOTOPICKER = 18
private val PERMISSION_PHOTOPICKER = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun RequestOrderActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun RequestOrderActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            // A denial, or any other request code, does nothing.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                photoPicker()
            }
        }
    }
}
