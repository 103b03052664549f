/*
 * Reacts to location-provider, boot, Wi-Fi and connectivity broadcasts, but only for an employee
 * who has live location switched on. In that case it keeps ForegroundLocationService running while
 * GPS or network location is enabled and stops it when both are off. Each outcome is then reported
 * to the server as "1" or "0" for the stored user id. Null intents, other actions and users
 * failing either preference check are ignored.
 */
package cylanor.my.distributor.tracker.services

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.support.annotation.RequiresApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.location.ForegroundLocationService
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class MyBroadcastReceiver : BroadcastReceiver() {

    @RequiresApi(api = 21)
    override fun onReceive(context: Context, intent: Intent?) {
        // Only these four actions pass. A null intent or any other action leaves the service and
        // the server untouched.
        if (intent != null && (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action
                        || Intent.ACTION_BOOT_COMPLETED == intent.action
                        || WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action
                        || ConnectivityManager.CONNECTIVITY_ACTION == intent.action)
        ) {
            if (PreferenceUtils.getInstance().isEmployee && PreferenceUtils.getInstance().getLiveLocationStatus()) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                if (locationManager != null) {
                    val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    // Both providers must be off to stop the service. If either one is on,
                    // tracking continues.
                    if (!isGPSEnabled && !isNetworkEnabled) {
                        context.stopService(Intent(context, ForegroundLocationService::class.java))
                        updateGpsStatus("0")
                    } else {
                        // "1" is reported on every matching broadcast, but the service is started
                        // only when it is not already running.
                        if (!M.isMyServiceRunning(context, ForegroundLocationService::class.java)) {
                            // From API 26, a background start must use startForegroundService. The
                            // service then has to call startForeground promptly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(Intent(context, ForegroundLocationService::class.java))
                            } else {
                                context.startService(Intent(context, ForegroundLocationService::class.java))
                            }
                        }
                        updateGpsStatus("1")
                    }
                } else {
                    // Without a LocationManager, "0" is reported and the service is neither
                    // started nor stopped.
                    updateGpsStatus("0")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun updateGpsStatus(status: String) {
        // The request runs on io and its result is ignored. Errors are swallowed, so a failed
        // status update is neither retried nor surfaced.
        APIService.getEmployeeApi().updateGPSStatus(PreferenceUtils.getInstance().userId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
    }

    companion object {
        private const val TAG = "MyBroadcastReceiver"
    }
}
