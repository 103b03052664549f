package cylanor.my.distributor.tracker.activities

import android.net.Uri
import android.view.View
import java.util.ArrayList
import cylanor.my.distributor.tracker.utils.M

/**
 * Share action of the leave export snackbar. Only the first downloaded file is shared; an empty
 * list does nothing.
 */
class ShareOnClickListener(private val listener: DownloadResponseListener, private val uris: ArrayList<Uri>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (uris.size > 0) {
            M.shareFile(listener.activity, uris[0])
        }
    }
}
