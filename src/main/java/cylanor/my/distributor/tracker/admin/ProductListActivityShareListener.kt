package cylanor.my.distributor.tracker.admin

import android.net.Uri
import android.view.View
import java.util.ArrayList
import cylanor.my.distributor.tracker.utils.M

/**
 * Share action of the product export snackbar. Only the first downloaded file is shared; an empty
 * list does nothing.
 */
internal class ProductListActivityShareListener(private val listener: ProductListActivityListener, private val uris: ArrayList<Uri>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (uris.size > 0) {
            M.shareFile(listener.activity, uris[0])
        }
    }
}
