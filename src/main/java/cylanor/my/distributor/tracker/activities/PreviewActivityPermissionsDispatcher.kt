package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Holds the download between asking for the permission and getting the result. It is file-level,
 * so all PreviewActivity instances share one slot.
 */
private var PENDING_DOWNLOADFILE: GrantableRequest? = null

internal const val REQUEST_DOWNLOADFILE = 15

internal val PERMISSION_DOWNLOADFILE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun PreviewActivity.downloadFileWithPermissionCheck(url: String) {

    // Op 1. Needs check if we have the permission.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOWNLOADFILE)) {

        // Op 2. If we have the permission then we do action.
        downloadFile(url)

    } else {

        // Op 3. Else we keep the pending request and fire the runtime permission request.
        PENDING_DOWNLOADFILE = PreviewActivityDownloadFilePermissionRequest(this, url)
        ActivityCompat.requestPermissions(
                this,
                PERMISSION_DOWNLOADFILE,
                REQUEST_DOWNLOADFILE)
    }
}

fun PreviewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {

        // The pending request is cleared whether the permission was granted or denied. A later
        // result therefore never replays an older url.
        REQUEST_DOWNLOADFILE -> {

            // Op 4. If the permission is granted then we do the action.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // The safe call skips the grant when no request is pending.
                PENDING_DOWNLOADFILE?.grant()
            }
            PENDING_DOWNLOADFILE = null
        }
    }
}
