/*
 * Play services task failure listener that only logs the exception under the PlaceOrderActivity
 * tag and takes no other action.
 */
package cylanor.my.distributor.tracker.activities

import android.util.Log

import com.google.android.gms.tasks.OnFailureListener

internal object FusedLocationFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("PlaceOrderActivity", "onFailure: ", e)
    }
}
