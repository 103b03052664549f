package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.net.ConnectException

import kotlinx.android.synthetic.main.activity_current_location.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.DeviceInfoActivity
import cylanor.my.distributor.tracker.admin.LocationHistoryListActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Current_address
import cylanor.my.distributor.tracker.models.GetLocationUpdate
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * Live track of one employee (extra "id"): the last position the server holds for them, asked
 * again every few seconds while the screen is in front.
 */
class CurrentLocationActivity : BaseActivity(), OnMapReadyCallback {

    private var userId: String? = null
    private var googleMap: GoogleMap? = null
    private var marker: Marker? = null
    private var current: Current_address? = null
    private var call: Call<GetLocationUpdate>? = null
    private val handler = Handler()
    private val refresh = object : Runnable {
        override fun run() {
            getLocation()
            handler.postDelayed(this, REFRESH_MILLIS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_location)
        userId = intent.getStringExtra("id")
        title = intent.getParcelableExtra<EmployeeModel>("model")?.name ?: "Live Track"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // A position that arrived before the map is drawn now.
        current?.let { showLocation(it) }
    }

    override fun onResume() {
        super.onResume()
        handler.post(refresh)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(refresh)
        call?.cancel()
    }

    private fun getLocation() {
        call?.cancel()
        call = APIService.getEmployeeApi().getUpdatedLocation(userId)
        call?.enqueue(object : Callback<GetLocationUpdate> {
            override fun onResponse(call: Call<GetLocationUpdate>, response: Response<GetLocationUpdate>) {
                val currentAddress = response.body()?.current_address
                if (currentAddress != null) {
                    current = currentAddress
                    showLocation(currentAddress)
                } else {
                    address.text = "Location not available"
                }
            }

            override fun onFailure(call: Call<GetLocationUpdate>, t: Throwable) {
                if (call.isCanceled)
                    return
                if (t is ConnectException)
                    SnackBarUtils.show(root, R.string.no_internet)
                else
                    SnackBarUtils.show(root, "" + t.localizedMessage)
            }
        })
    }

    /**
     * Coordinates that are missing or not numbers leave the map as it is.
     */
    private fun showLocation(currentAddress: Current_address) {
        val lat = currentAddress.current_latitude?.toDoubleOrNull()
        val lon = currentAddress.current_longitude?.toDoubleOrNull()
        if (lat == null || lon == null) {
            address.text = "Location not available"
            return
        }
        address.text = "${currentAddress.current_address ?: ""}\n${currentAddress.current_date ?: ""} ${currentAddress.current_time ?: ""}".trim()
        val map = googleMap ?: return
        val position = LatLng(lat, lon)
        if (marker == null) {
            marker = map.addMarker(MarkerOptions().position(position).title(title.toString()))
        } else {
            marker?.position = position
        }
        map.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(position).zoom(15.5f).build()))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_live_track, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        if (item.itemId == R.id.action_location_history)
            LocationHistoryActivity.start(this, userId)
        if (item.itemId == R.id.action_location_list)
            LocationHistoryListActivity.start(this, userId)
        if (item.itemId == R.id.action_device_info)
            DeviceInfoActivity.start(this, userId, intent.getParcelableExtra<EmployeeModel>("model")?.name)
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val REFRESH_MILLIS = 10_000L

        fun start(context: Context, id: String?, model: EmployeeModel?) {
            val intent = Intent(context, CurrentLocationActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
