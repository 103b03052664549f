/*
 * Once the location Task finishes, whether it succeeded or not, this tells the activity to load
 * its list through getApi.
 */
package cylanor.my.distributor.tracker.activities

import android.location.Location

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class GetDataCompleteListener(private val activity: OnlyDistributorListActivity) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        activity.getApi()
    }
}
