/*
 * Shows a form that either creates a new record or edits the one passed in the launching intent
 * under the key "model", and sends both cases through the same addDistributor API call. The add
 * and edit cases differ only by distributorId, which is empty for a new record and holds the
 * model's id for an update. A press on the add button runs isValid, then sends the trimmed field
 * values with the stored lat/lon on the io scheduler and handles the result on the main thread.
 * The Tag Location button reads the last known location, turns it into an address on a background
 * thread, and writes lat/lon and the address field for the next submit. Every Rx subscription goes
 * into one CompositeDisposable that onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatButton
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.utils.Constants
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.show
import cylanor.my.distributor.tracker.utils.snackBar

class AddDistributorActivity : BaseActivity() {

    private val TAG = "AddDistributorActivity"

    companion object {
        /**
         * Launches with no extra, so onCreate sees a null model and shows the add form.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddDistributorActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Passes the model as a Parcelable extra that onCreate reads back with getParcelableExtra;
         * a null model here gives the same add form as start.
         */
        fun update(context: Context, model: GetDistributorModel?) {
            val intent = Intent(context, AddDistributorActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

    lateinit var rxPermissions: RxPermissions

    /**
     * Holds both the submit request and the background geocoding job, so clearing it in onDestroy
     * cancels whichever is still pending.
     */
    val disposable = CompositeDisposable()
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var model: GetDistributorModel? = null
    /**
     * Sent with every submit, so it must stay empty for a new record and be set only from an
     * existing model.
     */
    var distributorId: String = ""
    /**
     * Kept as strings and sent unchanged; if no location was tagged and the model had none, the
     * request carries "0.0" for both.
     */
    var lat = "0.0"
    var lon = "0.0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_distributor)

        model = intent.getParcelableExtra("model")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)

        findViewById<TextView>(R.id.textDist).text = "Tag ${M.getDistributorTitle(false)} Location"
        findViewById<TextInputLayout>(R.id.distributorNameLayout).hint = "${M.getDistributorTitle(false)} Name"

        // Edit mode: fills the form from the model and hides the password fields until the
        // change-password box is ticked.
        if (model != null) {
            title = "Update ${M.getDistributorTitle(false)}"
            findViewById<TextInputEditText>(R.id.distributorName).setText(model?.name)
            findViewById<TextInputEditText>(R.id.personName).setText(model?.concernedPerson)
            findViewById<TextInputEditText>(R.id.mobile).setText(model?.phone)
            findViewById<TextInputEditText>(R.id.location).setText(model?.address)
            findViewById<TextInputEditText>(R.id.email).setText(model?.email)

            findViewById<CheckBox>(R.id.changePassword).isChecked = false
            findViewById<CheckBox>(R.id.changePassword).show()
            findViewById<TextInputEditText>(R.id.password).hide()
            findViewById<TextInputEditText>(R.id.cPassword).hide()

            // A model without coordinates or id falls back to the same defaults as a new record.
            lat = model?.lattitude ?: "0.0"
            lon = model?.longitude ?: "0.0"
            distributorId = model?.id ?: ""

            findViewById<AppCompatButton>(R.id.btnAdd).text = "Update ${M.getDistributorTitle(false)}"
        } else {
            title = "Add ${M.getDistributorTitle(false)}"
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            DialogUtils.helpSim(this, "Make sure this is Distributor's Location.", "Distributor Location")
        }

        findViewById<AppCompatButton>(R.id.btnAdd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The request goes out only when a connection is available and isValid passes;
                // otherwise nothing is sent and no progress dialog is shown.
                if (NetworkUtils.isConnectionAvailable(this@AddDistributorActivity, true)) {
                    if (isValid()) {
                        val progressDialog = LPLUtils.showProgress(this@AddDistributorActivity)
                        disposable.add(
                            APIService.getEmployeeApi().addDistributor(
                                PreferenceUtils.instance.userId ?: "",
                                findViewById<TextInputEditText>(R.id.distributorName).text.toString().trim(),
                                findViewById<TextInputEditText>(R.id.personName).text.toString().trim(),
                                findViewById<TextInputEditText>(R.id.mobile).text.toString().trim(),
                                findViewById<TextInputEditText>(R.id.location).text.toString(),
                                lat, lon, distributorId,
                                findViewById<TextInputEditText>(R.id.email).text.toString(),
                                findViewById<TextInputEditText>(R.id.password).text.toString()
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer {
                                        // On success the progress dialog is closed and the screen
                                        // finishes, returning to the caller.
                                        LPLUtils.hideProgress(progressDialog)
                                        finish()
                                    },
                                    Consumer {
                                        // On error the screen stays open with the form intact and
                                        // the error's message is shown in a snackbar.
                                        LPLUtils.hideProgress(progressDialog)
                                        SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), it.localizedMessage)
                                        L.e(TAG, "addDistributor: ", it)
                                    })
                        )
                    }
                }
            }
        })

        findViewById<AppCompatButton>(R.id.tagLocation).setOnClickListener {
            getLocation()
        }

        // Only toggles visibility; isValid reads the same checkbox to decide whether the password
        // checks apply.
        findViewById<CheckBox>(R.id.changePassword).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<TextInputEditText>(R.id.password).show()
                findViewById<TextInputEditText>(R.id.cPassword).show()
            } else {
                findViewById<TextInputEditText>(R.id.password).hide()
                findViewById<TextInputEditText>(R.id.cPassword).hide()
            }
        }
    }

    /**
     * Lint's permission warning is suppressed; this method does not request location permission
     * and relies on it being granted already.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        // The dialog is hidden from the success, complete and failure listeners, so on success it
        // is hidden twice, once by each of the first two.
        val progress = LPLUtils.showProgress(this, getString(R.string.fetching_location))

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        val locationTask = fusedLocationProviderClient?.lastLocation
        // Passing the activity scopes each listener to it, so the listeners are removed when the
        // activity stops.
        locationTask?.addOnSuccessListener(this, object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                LPLUtils.hideProgress(progress)
                // A null last location leaves lat/lon and the address field as they were.
                if (location != null) {
                    updateLocation(location)
                }
            }
        })?.addOnCompleteListener(this, object : OnCompleteListener<Location> {
            override fun onComplete(task: Task<Location>) {
                LPLUtils.hideProgress(progress)
            }
        })
            ?.addOnFailureListener(this, object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    LPLUtils.hideProgress(progress)
                    Log.e(TAG, "onFailure: ", e)
                }
            })


        // This request is used only for the settings check below, not to start location updates;
        // it asks for a 10 s interval, 2 s fastest, at the configured accuracy.
        val locationRequest = LocationRequest()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 2000
        locationRequest.priority = Constants.LOCATION_ACCURACY
        val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val locationSettingsTask =
            LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest.build())
        // The settings check runs at the same time as the last-location read, not before it.
        locationSettingsTask.addOnSuccessListener(this, OnSuccessListener<LocationSettingsResponse> {
            // Location settings are already satisfied; nothing to do.
        })
            .addOnFailureListener(this, OnFailureListener {
                // Only a resolvable failure opens the system dialog to change settings, under
                // request code 789; other failures are ignored.
                if (it is ResolvableApiException) {
                    try {
                        it.startResolutionForResult(this@AddDistributorActivity, 789)
                    } catch (e1: IntentSender.SendIntentException) {
                        e1.printStackTrace()
                    }

                }
            })
    }

    /**
     * Reverse-geocodes one location and, only when an address is found, stores its coordinates and
     * fills the address field.
     */
    private fun updateLocation(mLocation: Location) {
        val geoCoder = Geocoder(this, Locale.getDefault())
        // The lookup blocks, so it runs on the io scheduler and the result is shown on the main
        // thread.
        disposable.add(Schedulers.io().scheduleDirect {
            try {
                // Asks for at most one address, so only addressList[0] is ever read.
                var addressList = geoCoder.getFromLocation(mLocation.latitude, mLocation.longitude, 1)
                // Views may only be changed on the main thread, so the result is handed back
                // there.
                runOnUiThread {
                    // An empty or null list leaves everything unchanged and shows no message.
                    if (addressList != null && addressList.size > 0) {
                        if (addressList[0] != null) {
                            try {
                                val ar = arrayOfNulls<String>(addressList[0].maxAddressLineIndex + 1)
                                run {
                                    var i = 0
                                    while (i < ar.size) {
                                        ar[i] = addressList[0].getAddressLine(i)
                                        i++
                                    }
                                }
                                // Coordinates are stored only together with an address, so a
                                // location that geocodes to nothing is never submitted.
                                this.lat = mLocation.latitude.toString()
                                this.lon = mLocation.longitude.toString()
                                findViewById<TextInputEditText>(R.id.location).setText(TextUtils.join(",", ar))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), "Unable to locate you")
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Runs the checks in order and stops at the first failure, showing that field's message in a
     * snackbar.
     */
    fun isValid(): Boolean {
        // Only checks for an empty field; a field containing only spaces passes this check and is
        // trimmed before sending.
        if (findViewById<TextInputEditText>(R.id.distributorName).length() <= 0) {
            SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), "Enter ${M.getDistributorTitle(false)} name")
            return false
        }

        if (findViewById<TextInputEditText>(R.id.personName).length() <= 0) {
            SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), "Enter Concerned person name")
            return false
        }

        if (findViewById<TextInputEditText>(R.id.mobile).length() <= 0) {
            SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), "Enter Contact Number")
            return false
        }


        if (findViewById<TextInputEditText>(R.id.email).length() <= 0) {
            findViewById<NestedScrollView>(R.id.root).snackBar("Enter email id")
            return false
        }

        // The password checks run only while the change-password box is ticked; otherwise any
        // password text is not checked.
        if (findViewById<CheckBox>(R.id.changePassword).isChecked) {
            if (findViewById<TextInputEditText>(R.id.password).length() <= 0) {
                findViewById<NestedScrollView>(R.id.root).snackBar("Enter password")
                return false
            }

            if (findViewById<TextInputEditText>(R.id.cPassword).length() <= 0) {
                findViewById<NestedScrollView>(R.id.root).snackBar("Confirm password")
                return false
            }

            // Compares the two entries as strings, so the check is case-sensitive.
            if (findViewById<TextInputEditText>(R.id.password).text?.toString() != findViewById<TextInputEditText>(R.id.cPassword).text?.toString()) {
                findViewById<NestedScrollView>(R.id.root).snackBar("Password doesn't match")
                return false
            }
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending work so that no callback calls finish or touches views after
        // the activity is destroyed.
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The action bar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
