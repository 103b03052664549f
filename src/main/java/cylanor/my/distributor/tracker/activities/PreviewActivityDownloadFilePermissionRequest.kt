/*
 * Holds a pending storage-permission request for a download in PreviewActivity, keeping the
 * activity only weakly so a destroyed screen is not retained; proceed asks the system for
 * permission and grant runs the download.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

/* Stores a permission request of PreviewActivity for the
 * {@code WRITE_EXTERNAL_STORAGE} permission, holding the activity
 * in a {@link java.lang.ref.WeakReference}. */
internal class PreviewActivityDownloadFilePermissionRequest(target: PreviewActivity, private val url: String) : GrantableRequest {

    private val weakTarget: WeakReference<PreviewActivity>

    init {
        this.weakTarget = WeakReference(target)
    }

    override fun proceed() {
        // Does nothing if the activity has already been collected.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
                target,
                PERMISSION_DOWNLOADFILE,
                REQUEST_DOWNLOADFILE
        )
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        // Starts the download with the URL captured when the request was created.
        target.downloadFile(url)
    }

    override fun cancel() {
    }
}
