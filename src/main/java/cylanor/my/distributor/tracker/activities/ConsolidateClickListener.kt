package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Export button of the "consolidate" and "leave" modes. Once write storage permission is granted,
 * the "leave" action exports every employee's leaves; any other action exports every employee's
 * attendance through exportConsolidate.
 */
class ConsolidateClickListener(private val activity: ExportActivity, private val action: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.disposable.add(activity.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ granted ->
                    if (granted) {
                        if ("leave" == action) exportLeaves() else activity.exportConsolidate()
                    } else {
                        Toast.makeText(activity, "Write storage permission denied.", Toast.LENGTH_SHORT).show()
                    }
                }, { Log.e("ExportActivity", "exportConsolidate: ", it) }))
    }

    /**
     * Same flow as exportConsolidate, for the leaves of the selected range.
     */
    private fun exportLeaves() {
        if (!TextUtils.isEmpty(activity.start) && !TextUtils.isEmpty(activity.end)) {
            activity.disposable.add(APIService.getEmployeeApi()
                    .exportLeaves(PreferenceUtils.getInstance().userId, activity.start, activity.end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ exportResponse ->
                        if (exportResponse != null && "1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(ExportDownloadListener(activity), activity, DownloadTask.DownloadType.CONSOLIDATE_LEAVES)
                                    .execute(exportResponse.file)
                        } else {
                            Toast.makeText(activity, exportResponse?.message ?: "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, {
                        Log.e("ExportActivity", "exportLeaves: ", it)
                        if (it is ConnectException) {
                            Snackbar.make(activity.binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(activity.binding.root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(activity, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }
}
