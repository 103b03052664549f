/*
 * Provides an abstract activity base that records a meeting check-in or check-out by
 * reverse-geocoding the position held in App.location, then storing the address, coordinates, a
 * done flag and the time in observable fields. onMeetingCheckIn and onMeetingCheckOut both lead to
 * handleLocationUpdates, which runs the lookup on a plain thread and applies every result on the
 * UI thread. Subclasses supply validate, which gates check-in only, and updateMeetingButtons,
 * which is called after a result is stored. The two detail methods show a dialog built from the
 * stored time and address.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.databinding.ObservableField
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.M

abstract class LocationAwareActivity : BaseActivity() {

    /**
     * Check-in result fields start empty and are set together only after a reverse-geocode
     * succeeds in handleLocationUpdates.
     */
    protected val meetingInLocation = ObservableField("")
    protected val meetingInLat = ObservableField("")
    protected val meetingInLon = ObservableField("")
    /**
     * Check-out counterparts of the check-in fields, set in the same way by the check-out path.
     */
    protected val meetingOutLocation = ObservableField("")
    protected val meetingOutLat = ObservableField("")
    protected val meetingOutLon = ObservableField("")

    /**
     * These become true once the matching check-in or check-out is stored, and nothing in this
     * class sets them back to false.
     */
    protected val meetingInDone = ObservableField(false)
    protected val meetingOutDone = ObservableField(false)

    /**
     * Set from M.getTodayTime at the same moment as the done flag; until then it is empty, and the
     * detail dialogs still pass it to M.getFormattedTime.
     */
    protected var meetingInTime = ""
    protected var meetingOutTime = ""

    /**
     * Private, so only this class could add to it; it is cleared in onDestroy.
     */
    private val disposable : CompositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "LocationAwareActivity"
    }

    /**
     * Checked by onMeetingCheckIn before any lookup, so returning false skips check-in without a
     * message; check-out never calls it.
     */
    abstract fun validate(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * Shows the stored check-in time and address in a full-width dialog. Because it is not
     * cancelable, back presses and outside touches do not close it, and only the close icon
     * dismisses it. The view argument is not read.
     */
    fun meetingCheckInDetail(view: View) {
        val checkInDialog = Dialog(this)
        checkInDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        checkInDialog.setContentView(R.layout.popup_new_meeting_time)
        checkInDialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        val header = checkInDialog.findViewById<TextView>(R.id.title)
        val time = checkInDialog.findViewById<TextView>(R.id.time)
        val address = checkInDialog.findViewById<TextView>(R.id.address)
        val close = checkInDialog.findViewById<ImageView>(R.id.close)

        header.text = "CheckIn Status"
        time.text = M.getFormattedTime(meetingInTime)
        address.text = meetingInLocation.get()

        close.setOnClickListener { checkInDialog.dismiss() }
        checkInDialog.setCancelable(false)
        checkInDialog.show()
    }

    /**
     * Builds the same dialog as the check-in detail but fills it from the check-out time and
     * address.
     */
    fun meetingCheckOutDetail(view: View) {
        val checkOutDetail = Dialog(this)
        checkOutDetail.requestWindowFeature(Window.FEATURE_NO_TITLE)
        checkOutDetail.setContentView(R.layout.popup_new_meeting_time)
        checkOutDetail.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT

        val header = checkOutDetail.findViewById<TextView>(R.id.title)
        val time = checkOutDetail.findViewById<TextView>(R.id.time)
        val address = checkOutDetail.findViewById<TextView>(R.id.address)
        val close = checkOutDetail.findViewById<ImageView>(R.id.close)

        header.text = "CheckOut Status"
        time.text = M.getFormattedTime(meetingOutTime)
        address.text = meetingOutLocation.get()

        close.setOnClickListener { checkOutDetail.dismiss() }
        checkOutDetail.setCancelable(false)
        checkOutDetail.show()
    }

    /**
     * Called on the UI thread right after a check-in or check-out result has been stored, so
     * subclasses see the new field values.
     */
    abstract fun updateMeetingButtons()

    /**
     * Check-in is refused when validate returns false.
     */
    fun onMeetingCheckIn(view: View) {
        if (!validate()) return
        handleLocationUpdates(true)
    }

    fun onMeetingCheckOut(view: View) {
        handleLocationUpdates(false)
    }

    /**
     * With no position in App.location, this only shows a toast. Otherwise it shows a progress
     * dialog and asks Geocoder for at most one address on a background thread. It then hands
     * either the result or the caught IOException to the UI thread, where the stored fields are
     * updated or a toast explains the failure.
     */
    private fun handleLocationUpdates(checkIn: Boolean) {
        if (App.location != null) {
            val progress: ProgressDialog
            if (checkIn)
                progress = LPLUtils.showProgress(this, getString(R.string.checking_in))
            else
                progress = LPLUtils.showProgress(this, getString(R.string.checking_out))

            // The coordinates are copied before the thread starts, so the stored latitude and
            // longitude always match the ones that were looked up.
            val latitude = App.location!!.latitude
            val longitude = App.location!!.longitude
            val geocoder = Geocoder(this)
            Thread {
                // The failure is kept here and reported on the UI thread rather than thrown on the
                // background thread.
                var lookupError: IOException? = null
                val addresses = try {
                    geocoder.getFromLocation(latitude, longitude, 1)
                } catch (e: IOException) {
                    lookupError = e
                    null
                }
                runOnUiThread {
                    try {
                        // The lookup above runs on a background thread. It can throw IOException
                        // when the network is unavailable.
                        if (lookupError != null) throw lookupError!!
                        // A lookup failure has already been rethrown to the outer IOException
                        // handler, so a null or empty list here means the lookup ran but found no
                        // address.
                        if (addresses != null && addresses.size > 0) {
                            val address = addresses[0]

                            if (address != null) {
                                try {
                                    // Joins every address line from index 0 through
                                    // maxAddressLineIndex with commas; for example, a maximum
                                    // index of 1 gives "line0,line1", while a maximum index of -1
                                    // gives an empty array and an empty string.
                                    val addressLine = TextUtils.join(",", Array(address.maxAddressLineIndex + 1) {
                                        address.getAddressLine(it)
                                    })
                                    if (checkIn) {
                                        meetingInLocation.set(addressLine)
                                        meetingInLat.set(latitude.toString())
                                        meetingInLon.set(longitude.toString())
                                        meetingInDone.set(true)
                                        meetingInTime = M.getTodayTime();
                                    } else {
                                        meetingOutLocation.set(addressLine)
                                        meetingOutLat.set(latitude.toString())
                                        meetingOutLon.set(longitude.toString())
                                        meetingOutDone.set(true)
                                        meetingOutTime = M.getTodayTime();
                                    }
                                    // Runs only after all fields for this direction have been set.
                                    updateMeetingButtons()

                                    // Every branch hides the progress dialog, so it never stays on
                                    // screen after a result or an error.
                                    LPLUtils.hideProgress(progress)
                                } catch (e: Exception) {
                                    // Any exception while building or storing the address is shown
                                    // as a toast with the exception's text, and no field is marked
                                    // done.
                                    LPLUtils.hideProgress(progress)
                                    Toast.makeText(this, "$e", Toast.LENGTH_SHORT).show()
                                    e.printStackTrace()
                                }

                            } else {
                                LPLUtils.hideProgress(progress)
                                Toast.makeText(this, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            LPLUtils.hideProgress(progress)
                            Toast.makeText(this, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: IOException) {
                        LPLUtils.hideProgress(progress)
                        Toast.makeText(this, "Unable to find your address, check your network connection", Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                }
            }.start()

        } else Toast.makeText(this, "Unable to locate you", Toast.LENGTH_SHORT).show()
    }
}
