package cylanor.my.distributor.tracker.activities

import android.util.Log

import com.google.android.gms.tasks.OnFailureListener

import kotlinx.android.synthetic.main.activity_only_distributor_list.*

class LocationPermissionFailureListener(private val consumer: LocationPermissionConsumer) : OnFailureListener {

    // Stops the refresh spinner. A failed fetch still completes, and
    // LocationPermissionCompleteListener then reloads.
    override fun onFailure(e: Exception) {
        consumer.activity.constraintLayout.isRefreshing = false
        Log.e("OutletByDistributor", "onFailure: ", e)

    }
}
