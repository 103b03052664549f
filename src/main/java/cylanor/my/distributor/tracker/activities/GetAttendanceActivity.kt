/*
 * Shows attendance history through GetAttendanceVM, which is bound to the layout and refreshed on
 * every resume. The date and optional id are read from the launching intent, so callers should
 * start it through start or startForId. openRouteMap asks for fine location at runtime and passes
 * the outcome, together with the given location string, to separate consumer objects. Its
 * subscription is kept in a CompositeDisposable that is cleared in onDestroy.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import com.google.android.gms.location.FusedLocationProviderClient
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityGetAttendanceBinding
import cylanor.my.distributor.tracker.vmClasses.GetAttendanceVM

class GetAttendanceActivity : BaseActivity() {

    private lateinit var getAttendanceBinding: ActivityGetAttendanceBinding
    private lateinit var getAttendanceVM: GetAttendanceVM
    internal lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var rxPermissions: RxPermissions
    /**
     * Collects the permission subscriptions made by openRouteMap, so that onDestroy can drop them
     * together.
     */
    private val disposable = CompositeDisposable()
    /**
     * This stays null when the activity is launched through start, because only startForId puts an
     * "id" extra.
     */
    internal var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAttendanceBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_attendance)
        rxPermissions = RxPermissions(this)
        // Both extras may be null; they are passed to the view model unchecked.
        val date = intent.getStringExtra("date")
        id = intent.getStringExtra("id")
        // The view model must exist before onResume, which calls into it.
        getAttendanceVM = GetAttendanceVM(this, getAttendanceBinding.root, date, id)
        getAttendanceBinding.attendance = getAttendanceVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Attendance History"

    }

    override fun onResume() {
        super.onResume()
        getAttendanceVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so this activity consumes all menu selections, not just Up.
        return true

    }
    /**
     * The lint check is suppressed because the location use happens in the granted consumer, which
     * only runs after RxPermissions has requested ACCESS_FINE_LOCATION.
     */
    @SuppressLint("MissingPermission")
    fun openRouteMap(apiLocation: String) {
        disposable.add(rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(OpenRouteMapGrantedConsumer(this@GetAttendanceActivity, apiLocation), OpenRouteMapErrorConsumer))

    }

    companion object {
        /**
         * Omits the "id" extra, so the activity's id stays null.
         */
        fun start(context: Context, created: String?) {
            val intent = Intent(context, GetAttendanceActivity::class.java)
            intent.putExtra("date", created)
            context.startActivity(intent)
        }

        fun startForId(context: Context, created: String?, id: String?) {
            val intent = Intent(context, GetAttendanceActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
