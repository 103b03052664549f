package cylanor.my.distributor.tracker.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import com.fenvezo.core.utils.NetworkUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.logs.LogWriter
import cylanor.my.distributor.tracker.room.entity.LocationEntity
import cylanor.my.distributor.tracker.room.repository.LocationRepository
import cylanor.my.distributor.tracker.utils.Constants
import cylanor.my.distributor.tracker.utils.DistanceCalculator
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.NotificationUtils
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.getAddressName

/**
 * Follows the employee's location while live location is on. Every fix becomes App.location and a
 * line of the location log; a fix within the company's accuracy setting is sent to the server
 * (employee_location) or, without a connection or when sending fails, kept in the location table
 * for UploadLocationReceiver.
 */
class ForegroundLocationService : Service() {

    private val disposable = CompositeDisposable()
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            locationResult?.lastLocation?.let { onLocation(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Callers on Android O and later use startForegroundService, which must be answered with
        // startForeground.
        startForeground(NOTIFICATION_ID, trackingNotification())

        // Started after boot or a provider change without the permission: the notification leads
        // to HomeActivity's "permission" action, which asks for it and starts this service again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            val homeIntent = Intent(this, HomeActivity::class.java)
            homeIntent.action = "permission"
            val pendingIntent = PendingIntent.getActivity(this, 0, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            NotificationUtils.notify(this, getString(R.string.app_name), "Allow location access to share your location.", PERMISSION_NOTIFICATION_ID, pendingIntent)
            stopSelf()
            return START_NOT_STICKY
        }

        if (fusedLocationProviderClient == null) {
            val locationRequest = LocationRequest()
            locationRequest.interval = UPDATE_INTERVAL
            locationRequest.fastestInterval = FASTEST_INTERVAL
            locationRequest.priority = Constants.LOCATION_ACCURACY
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
        return START_STICKY
    }

    override fun onDestroy() {
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
        disposable.clear()
        super.onDestroy()
    }

    private fun onLocation(location: Location) {
        App.location = location

        // The accuracy setting is in metres; 0 (none sent at login) records every fix.
        val accuracy = PreferenceUtils.getInstance().getLocationAccuracy()
        if (accuracy > 0 && location.accuracy > accuracy) {
            LogWriter.write("${M.todayDateTime()} ${location.latitude},${location.longitude} accuracy ${location.accuracy} m: not recorded")
            return
        }

        val online = NetworkUtils.isConnectionAvailable(this)
        val entity = LocationEntity(0, location.latitude, location.longitude, M.getBatteryPercentage(this),
                M.getFormattedLocationSpeed(location.speed), M.todayDateTime(), if (online) "1" else "0",
                M.isTimeAutomatic(this), location.accuracy)
        LogWriter.write("${entity.date} ${entity.lat},${entity.lon} accuracy ${entity.accuracy} m, battery ${entity.batteryStatus}, " +
                "speed ${entity.speed}, internet ${entity.mobileStatus}, automatic time ${entity.timeStatus}")

        if (online) sendLocation(entity) else LocationRepository.getInstance().insert(entity)
    }

    private fun sendLocation(entity: LocationEntity) {
        // Metres from the previous fix sent today; the first fix of a day counts 0.
        val preferences = PreferenceUtils.getInstance()
        val meters = if (M.isLocationSavedToday())
            DistanceCalculator.greatCircleInMeters(LatLng(preferences.previousLat!!.toDouble(), preferences.previousLon!!.toDouble()),
                    LatLng(entity.lat, entity.lon))
        else 0.0

        // The address lookup blocks, so it runs on the io scheduler with the request.
        disposable.add(Observable.fromCallable { getAddressName(entity.lat.toString(), entity.lon.toString()) }
                .flatMap { address ->
                    APIService.getEmployeeApi().setEmployeeLocation(preferences.userId, entity.lat.toString(),
                            entity.lon.toString(), address, meters.toString())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ preferences.setPreviousLocation(entity.lat, entity.lon) },
                        { LocationRepository.getInstance().insert(entity) }))
    }

    private fun trackingNotification(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Location", NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.new_green_livetrack)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Sharing your location")
                .setOngoing(true)
                .build()
    }

    companion object {
        private const val CHANNEL_ID = "location"
        private const val NOTIFICATION_ID = 1001
        private const val PERMISSION_NOTIFICATION_ID = 1002
        private const val UPDATE_INTERVAL = 10000L
        private const val FASTEST_INTERVAL = 2000L
    }
}
