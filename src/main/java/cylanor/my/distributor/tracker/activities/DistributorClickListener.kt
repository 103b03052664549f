package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.util.Log
import android.view.View
import android.widget.Toast

/**
 * Export button for one employee's distributors: once write storage permission is granted it runs
 * exportSingleUserDistributors, which checks the dates and the connection itself.
 */
class DistributorClickListener(private val activity: ExportActivity, private val userId: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.disposable.add(activity.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ granted ->
                    if (granted) {
                        activity.exportSingleUserDistributors(userId)
                    } else {
                        Toast.makeText(activity, "Write storage permission denied.", Toast.LENGTH_SHORT).show()
                    }
                }, { Log.e("ExportActivity", "exportDistributors: ", it) }))
    }
}
