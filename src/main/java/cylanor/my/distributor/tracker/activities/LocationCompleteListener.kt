/*
 * Completion callback for the last-location task: on success or failure alike, it calls the
 * activity's getApi to load the list.
 */
package cylanor.my.distributor.tracker.activities

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationCompleteListener(val activity: DistributorListActivity) : OnCompleteListener<Location> {
    override fun onComplete(it: Task<Location>) {
        activity.getApi()
    }
}
