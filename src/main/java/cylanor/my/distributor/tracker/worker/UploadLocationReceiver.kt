package cylanor.my.distributor.tracker.worker

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.room.entity.LocationEntity
import cylanor.my.distributor.tracker.room.repository.LocationRepository
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Fired every five minutes by the alarm HomeActivity sets for employees: sends the fixes kept in
 * the location table as one JSON file (save_locations_by_json) and deletes the rows it sent once
 * the server reports success "1".
 */
class UploadLocationReceiver : BroadcastReceiver() {

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent?) {
        // Keeps the broadcast open until the upload is done.
        val pendingResult: PendingResult? = goAsync()
        val file = File(context.cacheDir, "locations.json")
        var sent: List<LocationEntity> = emptyList()
        Observable.fromCallable { LocationRepository.getInstance().getSyncLocations() ?: emptyList() }
                .filter { it.isNotEmpty() }
                .flatMap { locations ->
                    sent = locations
                    file.writeText(Gson().toJson(locations))
                    APIService.getEmployeeApi().saveLocationsByJson(M.createPartFromString(PreferenceUtils.getInstance().userId),
                            M.createPart("attachment", file.path))
                }
                .subscribeOn(Schedulers.io())
                .doFinally { pendingResult?.finish() }
                .subscribe({ if (it.success == "1") LocationRepository.getInstance().deleteSync(sent) },
                        { L.e(TAG, "saveLocationsByJson: ", it) })
    }

    companion object {
        private const val TAG = "UploadLocationReceiver"
    }
}
