/*
 * Gates the activity's photoPicker behind write access to external storage.
 * photoPickerWithPermissionCheck opens the picker at once if access is held and otherwise requests
 * it with code 14. The activity must pass the result to onRequestPermissionsResult, which opens
 * the picker only when the grants verify.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_PHOTOPICKER = 14

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun PlaceOrderActivity.photoPickerWithPermissionCheck() {

    val permissionApprove = PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER);
    if (permissionApprove) photoPicker()
    else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun PlaceOrderActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray ) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults))
                photoPicker();
        }
    }
}
