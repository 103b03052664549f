package cylanor.my.distributor.tracker.activities

import android.location.Location

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Loads the list once the location task ends, whether it succeeded or not.
 */
class LocationPermissionCompleteListener(private val consumer: LocationPermissionConsumer) : OnCompleteListener<Location> {

    override fun onComplete(it: Task<Location>) {
        consumer.activity.getApi()

    }
}
