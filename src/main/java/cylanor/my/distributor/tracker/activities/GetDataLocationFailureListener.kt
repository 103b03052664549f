/*
 * Failure listener for a location Task that stops the activity's pull-to-refresh spinner and logs
 * the exception under the activity's tag.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.widget.SwipeRefreshLayout
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import cylanor.my.distributor.tracker.R

class GetDataLocationFailureListener(private val activity: RouteOutletListActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.findViewById<SwipeRefreshLayout>(R.id.constraintLayout)?.isRefreshing = false
        Log.e("RouteOutletListActivity", "onFailure: ", e)
    }

}
