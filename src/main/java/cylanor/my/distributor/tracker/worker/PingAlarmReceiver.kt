package cylanor.my.distributor.tracker.worker

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Fired every five minutes by the alarm HomeActivity (employees) and AdminDashboardActivity
 * (admins) set: tells the server the app is alive (send_mobile_status). The answer is not read.
 */
class PingAlarmReceiver : BroadcastReceiver() {

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent?) {
        // Keeps the broadcast open until the request is done.
        val pendingResult: PendingResult? = goAsync()
        APIService.getEmployeeApi().sendMobileStatus(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io())
                .doFinally { pendingResult?.finish() }
                .subscribe({ }, { L.e(TAG, "sendMobileStatus: ", it) })
    }

    companion object {
        private const val TAG = "PingAlarmReceiver"
    }
}
