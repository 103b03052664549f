/*
 * Failure callback for the last-location task; it only logs the exception under the activity's
 * tag.
 */
package cylanor.my.distributor.tracker.activities

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

object LocationFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.e("DistributorListActivity", "onFailure: ", exception)
    }
}
