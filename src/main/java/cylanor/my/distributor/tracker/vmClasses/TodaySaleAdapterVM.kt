/*
 * Backs one sale row in a list. The constructor derives observable visibility and enable flags
 * from the sale model, the user's admin or sub-admin role, the action string and whether a date
 * was passed. Click handlers open the sale screens, show the check-in location on a map, or show a
 * status popup. Check-in and check-out each read the app's last location, reverse-geocode it on a
 * worker thread, return to the main thread and post the result to the employee API. Those calls
 * are held in a shared CompositeDisposable that onDestroy clears.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.ConnectException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.DailyStatusActivity
import cylanor.my.distributor.tracker.activities.SalesTrackerActivity
import cylanor.my.distributor.tracker.activities.ViewSaleFormActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.Sale_list
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * The date parameter is only tested for null; its value is never read. The root view is used only
 * as the anchor for error snackbars, which are skipped when it is null.
 */
class TodaySaleAdapterVM constructor(private val context: Context, var model: Sale_list?, private val action: String?, date: String?, private val root: View?) : BaseObservable() {


    /**
     * Check-in and check-out buttons are shown only for the appointment action without a date,
     * each while its time is still unset.
     */
    val checkinVisible = ObservableField<Boolean>(false)
    val checkOutVisible = ObservableField<Boolean>(false)
    val updateStatusVisible = ObservableField<Boolean>(false)
    /**
     * Whether the recorded check-in time is shown; set from check-in time alone, whatever the role
     * or action.
     */
    val checkintimeVisible = ObservableField<Boolean>(false)

    val statusVisible = ObservableField<Boolean>(false)
    /**
     * Whether the row can be edited; the constructor turns it off for admins, sub-admins and every
     * read-only action.
     */
    val enabled = ObservableField<Boolean>(true)
    val enabledTime = ObservableField<Boolean>(true)
    /**
     * Cleared for admins and sub-admins at the end of the constructor. For others it is true for
     * the status action, and for the appointment action only when next_date is today.
     */
    val linearEnable = ObservableField<Boolean>(false)
    val adminType = ObservableField<String>("Company")
    /**
     * Holds every check-in and check-out request so onDestroy can dispose of whichever are still
     * pending.
     */
    private val disposable = CompositeDisposable()

    init {
        // Next-time controls are enabled only when M.isTimeNull does not flag next_time as unset.
        if (M.isTimeNull(model?.next_time)) {
            enabledTime.set(false)
        } else {
            enabledTime.set(true)
        }

        // Admins and sub-admins skip all action handling and go to the read-only branch below.
        if (!PreferenceUtils.getInstance().isAdmin && !PreferenceUtils.getInstance().isSubAdmin) {
            enabled.set(true)
            updateStatusVisible.set(true)

            // Actions are matched case-insensitively against full constant strings; an unmatched
            // action keeps the enabled and update-status values just set.
            if ("cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT".equals(action, true)) {
                // Any non-null date makes the appointment row read-only, whatever the date's
                // value.
                if (date != null) {
                    enabled.set(false)
                    updateStatusVisible.set(false)
                } else {
                    enabled.set(true)
                    updateStatusVisible.set(true)
                    // The two checks are independent, so after check-in only check-out stays
                    // visible, and once both times are set neither is.
                    if (M.isTimeNull(model?.checkin_time)) {
                        checkinVisible.set(true)

                    } else {
                        checkinVisible.set(false)
                    }
                    if (M.isTimeNull(model?.checkout_time)) {
                        checkOutVisible.set(true)
                    } else {
                        checkOutVisible.set(false)
                    }
                }

                try {
                    if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin) {
                        linearEnable.set(false)
                    } else {
                        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val date = model?.next_date?.let { df.parse(it) }
                        val c1 = Calendar.getInstance()
                        val y = c1.get(Calendar.YEAR)
                        val m = c1.get(Calendar.MONTH)
                        val d = c1.get(Calendar.DAY_OF_MONTH)
                        // Clearing the calendar before setting year, month and day zeroes the time
                        // fields, giving midnight today. The yyyy-MM-dd parse also yields
                        // midnight, so the Date equality below holds only on the same calendar
                        // day.
                        val calendar_now = Calendar.getInstance()//Get current date
                        calendar_now.clear()
                        calendar_now.set(y, m, d)
                        // A null next_date gives a null date, so the comparison is false. A parse
                        // failure jumps to the catch and leaves linearEnable at its default of
                        // false.
                        linearEnable.set(date == calendar_now.time)//this will compare next_date with current date.
                    }

                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } else if ("cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS".equals(action, true)) {

                // The status action unlocks the row layout but hides both check buttons; editing
                // still depends on whether a date was given.
                linearEnable.set(true)
                checkinVisible.set(false)
                checkOutVisible.set(false)
                if (date != null) {
                    enabled.set(false)
                    updateStatusVisible.set(false)
                } else {
                    enabled.set(true)
                    updateStatusVisible.set(true)
                }
            } else if ("cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN".equals(action, true)) {
                // The check-in, history and not-visited actions all produce a read-only row.
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if (DailyStatusActivity.fromHistory.equals(action, true)) {
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if ("cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED".equals(action, true)) {
                enabled.set(false)
                updateStatusVisible.set(false)
            }
        } else {
            // Admins and sub-admins can never update status from this row.
            updateStatusVisible.set(false)
            enabled.set(false)
        }


        if (M.isTimeNull(model?.checkin_time)) {
            checkintimeVisible.set(false)
        } else {
            checkintimeVisible.set(true)
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either hides the status.
        if (!TextUtils.isEmpty(model?.status)) {
            statusVisible.set(true)
        } else {
            statusVisible.set(false)
        }

        // Applied last so admins and sub-admins end with linearEnable false.
        if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin) {
            linearEnable.set(false)

        }
    }


    /**
     * With no model this does nothing.
     */
    fun onCardClick() {
        model?.let { ViewSaleFormActivity.start(context, it) }
    }

    /**
     * Opens the update form for this sale only when a model exists.
     */
    fun onUpdateClick() {
        model?.let { SalesTrackerActivity.startToUpdateData(context, it) }
    }

    fun onCheckOutClick() {
        // a missing model sends an empty id
        val id = if (model != null) model?.id else ""
        var lat: Double?
        var lon: Double?
        if (App.location != null) {
            lat = App.location?.latitude
            lon = App.location?.longitude
        } else {
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
            return
        }
        val geocoder = Geocoder(context)
        // The progress dialog is shown here and must be hidden on each later exit: empty lookup,
        // missing address, request error, API response or geocoder failure.
        val progress = LPLUtils.showProgress(context)
        // getFromLocation runs on a background thread and throws IOException when the geocoding
        // service cannot be reached. Only one result is requested.
        Thread {
            // The geocoder error is kept and rethrown on the main thread so the outer IOException
            // handler there can hide progress and show the toast.
            var lookupError: IOException? = null
            val list = try {
                geocoder.getFromLocation(lat!!, lon!!, 1)
            } catch (e: IOException) {
                lookupError = e
                null
            }
            // The Toasts, the progress dialog and the request setup all run on the main thread.
            AndroidSchedulers.mainThread().scheduleDirect {
                try {
                    if (lookupError != null) throw lookupError!!
                    // A null or empty result list ends the flow with a message and no API call.
                    if (list == null || list.size <= 0) {
                        LPLUtils.hideProgress(progress)
                        Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                        return@scheduleDirect
                    }
                    val address: Address? = list.get(0)
                    if (address == null) {
                        LPLUtils.hideProgress(progress)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                        return@scheduleDirect
                    }
                    try {
                        val addressArray = arrayOfNulls<String>(address.maxAddressLineIndex + 1)
                        for (i in addressArray.indices) {
                            addressArray[i] = address.getAddressLine(i)
                        }
                        val size = TextUtils.join(",", addressArray)
                        // Sends the sale id, the joined address, latitude and longitude as
                        // strings, and the current user id. The network work runs on the io
                        // scheduler and the result is delivered on the main thread.
                        disposable.add(APIService.getEmployeeApi().particularCheckOut(id, size, lat.toString() + "", lon.toString() + "", PreferenceUtils.getInstance().userId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<BaseResponse> { response ->
                                    LPLUtils.hideProgress(progress)
                                    if (response !== null) {
                                        // Only a success value of "1", case-insensitive, counts as
                                        // success. That case also broadcasts the check-in status
                                        // change through EventBus, while a failure only shows the
                                        // server message.
                                        if ("1".equals(response.success, true)) {
                                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                            EventBus.getInstance().sendCheckInStatus()
                                        } else {
                                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        Toast.makeText(context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show()
                                    }
                                }, Consumer<Throwable> { t ->
                                    LPLUtils.hideProgress(progress)
                                    // Connection failures show the no-internet string and other
                                    // errors show the throwable's message; either snackbar appears
                                    // only when root is non-null.
                                    if (t is ConnectException) {
                                        root?.let {
                                            Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        root?.let {
                                            Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                        }
                                    }
                                }))
                    } catch (e: Exception) {
                        // Catches anything thrown while building or subscribing the request, so
                        // the progress dialog is still hidden.
                        LPLUtils.hideProgress(progress)
                        Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    // A geocoder IOException hides the progress and shows a message.
                    e.printStackTrace()
                    LPLUtils.hideProgress(progress)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    /**
     * Only the latitude is tested for emptiness and only the longitude for "0".
     */
    fun onMapIconClick() {
        val lat = model?.checkin_latitude
        val lon = model?.checkin_longitude
        if (!TextUtils.isEmpty(lat) && !"0".equals(lon, true)) {
            // Locale.ENGLISH keeps the geo URI formatting independent of the device locale.
            val uri = String.format(Locale.ENGLISH, "geo:%s,%s", lat, lon)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            try {
                // If no app can handle the geo URI, the exception is caught and logged, and
                // nothing is shown to the user.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same location, geocode and request steps as onCheckOutClick, but posts to
     * particularCheckIn; success raises the same EventBus status event.
     */
    fun onCheckIn() {
        // a missing model sends an empty id
        val id = if (model != null) model?.id else ""
        var lat: Double?
        var lon: Double?
        if (App.location != null) {
            lat = App.location?.latitude
            lon = App.location?.longitude
        } else {
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
            return
        }
        val geocoder = Geocoder(context)
        val progress = LPLUtils.showProgress(context)
        Thread {
            var lookupError: IOException? = null
            val list = try {
                geocoder.getFromLocation(lat!!, lon!!, 1)
            } catch (e: IOException) {
                lookupError = e
                null
            }
            // Main-thread handling matches check-out: rethrow a stored geocoder error, reject an
            // empty list or a null address, then build and send the request.
            AndroidSchedulers.mainThread().scheduleDirect {
                try {
                    if (lookupError != null) throw lookupError!!
                    if (list == null || list.size <= 0) {
                        LPLUtils.hideProgress(progress)
                        Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                        return@scheduleDirect
                    }
                    val address: Address? = list.get(0)
                    if (address == null) {
                        LPLUtils.hideProgress(progress)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                        return@scheduleDirect
                    }

                    try {
                        // Address lines are joined with commas as in check-out; no lines produce
                        // an empty string.
                        val addressArray = arrayOfNulls<String>(address.maxAddressLineIndex + 1)
                        for (i in addressArray.indices) {
                            addressArray[i] = address.getAddressLine(i)
                        }
                        val size = TextUtils.join(",", addressArray)
                        disposable.add(APIService.getEmployeeApi().particularCheckIn(id, size, lat.toString() + "", lon.toString() + "", PreferenceUtils.getInstance().userId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<BaseResponse> { response ->
                                    LPLUtils.hideProgress(progress)
                                    if (response !== null) {
                                        // Success is again a case-insensitive "1"; every response
                                        // shows the server message.
                                        if ("1".equals(response.success, true)) {
                                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                            EventBus.getInstance().sendCheckInStatus()
                                        } else {
                                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        Toast.makeText(context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show()
                                    }
                                }, Consumer<Throwable> { t ->
                                    LPLUtils.hideProgress(progress)
                                    if (t is ConnectException) {
                                        root?.let {
                                            Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        root?.let {
                                            Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                        }
                                    }
                                }))


                    } catch (e: Exception) {
                        // Any failure while building the request hides the progress and shows the
                        // exception text in a toast.
                        LPLUtils.hideProgress(progress)
                        Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    // A geocoder IOException rethrown above ends here; the progress is hidden and
                    // the same locate-failure toast as check-out is shown.
                    e.printStackTrace()
                    LPLUtils.hideProgress(progress)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }


    /**
     * Builds a new dialog on each call, with text chosen by the model's status compared
     * case-insensitively against three known values.
     */
    fun onClickStatus() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_status)

        val window: Window? = dialog.window
        // Widens the dialog window to the full screen width.
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val tvUserName = dialog.findViewById<TextView>(cylanor.my.wotra.tracker.R.id.status)
        val tvStatus = dialog.findViewById<TextView>(R.id.status1)
        val ivClose = dialog.findViewById<ImageView>(cylanor.my.wotra.tracker.R.id.close)
        if ("Not Interested".equals(model?.status, true)) {
            tvStatus.text = model?.status
            tvUserName.text = String.format("Reason: %s", model?.reason)

        } else if ("Interested".equals(model?.status, true)) {
            tvStatus.text = model?.status
            // For an Interested sale the detail reads "Meeting Time: <date> @ <time>", built from
            // next_date and next_time through M's formatters.
            tvUserName.text = String.format("Meeting Time: %s @ %s", M.getFormattedDate(model?.next_date), M.getFormattedTime(model?.next_time))
        } else if ("Registration Done".equals(model?.status, true)) {
            tvStatus.text = model?.status
            tvUserName.text = String.format("With INR %s", model?.p_o_detail)
        } else {
            // Unknown or null statuses leave the status view as laid out and set only the detail
            // text.
            tvUserName.setText("Status Not Available. ")
        }

        // The close icon only dismisses the dialog; nothing else is saved or changed.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Clearing disposes pending check-in and check-out subscriptions, so their handlers no longer
     * run; the disposable can still take new requests afterwards.
     */
    fun onDestroy() {
        disposable.clear()
    }

}
