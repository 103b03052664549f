/*
 * Gates the employee export behind the storage write permission: export runs at once if the
 * permission is held, otherwise a request is made. The result comes back through
 * onRequestPermissionsResult and, for this request code, runs either exportData or
 * writePermissionDenied.
 */
package cylanor.my.distributor.tracker.admin

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * This code links the request to its result branch; results with any other code are ignored.
 */
private const val REQUEST_EXPORTDATA = 4

private val PERMISSION_EXPORTDATA = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun EmployeeListActivity.exportDataWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORTDATA)) {
        exportData()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_EXPORTDATA, REQUEST_EXPORTDATA)
    }
}

fun EmployeeListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_EXPORTDATA -> {
            // Export runs only when verifyPermissions accepts every grant result; anything else
            // counts as denial.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                exportData()
            } else {
                writePermissionDenied()
            }
        }
    }
}
