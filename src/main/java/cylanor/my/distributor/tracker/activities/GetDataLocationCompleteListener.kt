/*
 * Completion listener for a location Task that, on success or failure alike, makes the activity
 * run getApi.
 */
package cylanor.my.distributor.tracker.activities

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class GetDataLocationCompleteListener(private val activity: RouteOutletListActivity) : OnCompleteListener<Location> {
    override fun onComplete(it: Task<Location>) {
        activity.getApi()
    }

}
