package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.util.Log
import android.view.View
import android.widget.Toast

/**
 * Export button for one employee's outlets: once write storage permission is granted it runs
 * exportSingleUserOutlets, which checks the dates and the connection itself.
 */
class OutletClickListener(private val activity: ExportActivity, private val userId: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.disposable.add(activity.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ granted ->
                    if (granted) {
                        activity.exportSingleUserOutlets(userId)
                    } else {
                        Toast.makeText(activity, "Write storage permission denied.", Toast.LENGTH_SHORT).show()
                    }
                }, { Log.e("ExportActivity", "exportOutlets: ", it) }))
    }
}
