/*
 * Checks the storage write permission before either picker opens, and resumes the pick once the
 * user answers the system prompt. Each wrapper opens its picker at once when the permission is
 * already held, or requests it under its own request code. The activity's
 * onRequestPermissionsResult passes that code here, which reopens the matching picker only when
 * the grant results verify, and does nothing on denial.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * These request codes tell the two prompts apart in onRequestPermissionsResult. Any other code
 * falls through the when and is ignored.
 */
private val REQUEST_DOCUMENTPICKER: Int = 2
private val PERMISSION_DOCUMENTPICKER: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
private var REQUEST_PHOTOPICKER: Int = 3
private val PERMISSION_PHOTOPICKER: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun DailyReportActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun DailyReportActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}

fun onRequestPermissionsResult(activity: DailyReportActivity, requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                activity.photoPicker()
            }
        }
        REQUEST_DOCUMENTPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                activity.documentPicker()
            }
        }
    }
}
