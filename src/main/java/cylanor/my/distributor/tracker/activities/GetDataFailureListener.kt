/*
 * When the location Task fails, this stops the activity's pull-to-refresh spinner and logs the
 * error. Loading still goes ahead, because the Task also calls the complete listener on failure.
 */
package cylanor.my.distributor.tracker.activities

import android.support.v4.widget.SwipeRefreshLayout
import android.util.Log

import com.google.android.gms.tasks.OnFailureListener

import cylanor.my.distributor.tracker.R

class GetDataFailureListener(private val activity: OnlyDistributorListActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.findViewById<SwipeRefreshLayout>(R.id.constraintLayout).isRefreshing = false
        Log.e("OnlyDistributorList", "onFailure: ", e)
    }
}
