package cylanor.my.distributor.tracker.admin

import android.net.Uri
import android.view.View
import java.util.ArrayList
import cylanor.my.distributor.tracker.utils.M

/**
 * Share action of the download snackbar. Only the first downloaded file is shared; an empty list
 * does nothing.
 */
class ExportAndViewResponseShareListener(private val listener: ExportAndViewListener, private val uris: ArrayList<Uri>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (uris.size > 0) {
            M.shareFile(listener.exportAndView, uris[0])
        }
    }
}
