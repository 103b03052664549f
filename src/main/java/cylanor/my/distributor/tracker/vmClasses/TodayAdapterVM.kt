/*
 * Acts as the view-model for one appointment row. The constructor turns the row's model, the
 * screen action, an optional date and the admin flags in PreferenceUtils into observable flags
 * that a bound layout reads to show or enable controls. Click handlers open DailyReportActivity,
 * show a status popup, open a map, or run check-in and check-out. Check-in and check-out read
 * App.location and reverse-geocode it on a new thread. Back on the main thread they post the
 * joined address to the employee API. Those network subscriptions collect in one
 * CompositeDisposable, which onDestroy clears, so the owner calls onDestroy when the row is
 * discarded.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.location.Geocoder
import android.net.Uri
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.ConnectException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.DailyReportActivity
import cylanor.my.distributor.tracker.activities.DailyStatusActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.AppointmentList
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * All flags are computed once in init from the constructor arguments and preferences. Changing the
 * model or preferences later does not recompute them.
 */
class TodayAdapterVM
constructor(
        private val context: Context,
        var model: AppointmentList?,
        private val action: String?,
        date: String?,
        private val root: View?) : BaseObservable() {

    // Holds the check-in and check-out API subscriptions so that onDestroy can cancel pending
    // requests and drop their callbacks.
    private val disposable = CompositeDisposable()

    // Set to true only when the action is ACTION_APPOINTMENT for a non-admin user.
    val isAppointment: ObservableField<Boolean> = ObservableField(false)

    // Becomes true only for a non-admin with ACTION_APPOINTMENT, no date, and no recorded check-in
    // time.
    val checkinVisible: ObservableField<Boolean> = ObservableField(false)

    // Follows the same rule as checkinVisible but tests checkout_time. The two are set
    // independently, so both can be true at once.
    val checkOutVisible: ObservableField<Boolean> = ObservableField(false)

    val updateStatusVisible: ObservableField<Boolean> = ObservableField(false)

    val checkintimeVisible: ObservableField<Boolean> = ObservableField(false)

    val statusVisible: ObservableField<Boolean> = ObservableField(false)

    // Starts true, but init sets it to false for admins, sub-admins, a non-null date, and the
    // read-only actions.
    val enabled: ObservableField<Boolean> = ObservableField(true)

    // Tracks whether a next meeting time exists, as judged by M.isTimeNull.
    val enabledTime: ObservableField<Boolean> = ObservableField(true)

    // Gates the row's action area. init always forces it false for admins and sub-admins at the
    // end.
    val linearEnable: ObservableField<Boolean> = ObservableField(false)

    val adminType: ObservableField<String> = ObservableField("Company")

    init {
        // The default "Company" is replaced here by the formatted title_name resource. The three
        // case-insensitive institute_type matches below then override it, and any other type, or a
        // null model, keeps this formatted value.
        adminType.set(context.getString(R.string.title_name,
                PreferenceUtils.getInstance().adminType))

        if ("Institute".equals(model?.institute_type, true)) {
            adminType.set("Institute Name")
        } else if ("Student".equals(model?.institute_type, true)) {
            adminType.set("Student Name")
        } else if ("Consultant".equals(model?.institute_type, true)) {
            adminType.set("Consultancy Name")
        }

        if (M.isTimeNull(model?.nextTime)) {
            enabledTime.set(false)
        } else {
            enabledTime.set(true)
        }

        // Only a user who is neither admin nor sub-admin gets editable rows. The branch starts
        // from enabled, so any action string that matches none of the cases below stays editable.
        if (!PreferenceUtils.getInstance().isAdmin
                && !PreferenceUtils.getInstance().isSubAdmin) {

            enabled.set(true)
            updateStatusVisible.set(true)

            // Action strings are compared ignoring case. A null action matches none of them.
            if ("cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT".equals(action, true)) {
                isAppointment.set(true)

                // A non-null date makes the row read-only whatever its content; without a date the
                // check-in and check-out buttons depend on the recorded times.
                if (date != null) {
                    enabled.set(false)
                    updateStatusVisible.set(false)
                } else {
                    enabled.set(true)
                    updateStatusVisible.set(true)

                    if (M.isTimeNull(model?.checkinTime)) {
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

                // The appointment row is only actionable when it is scheduled for today
                try {
                    // The parsed nextDate becomes midnight in the default time zone. cDate is
                    // cleared and then set to today's year, month and day, which also gives local
                    // midnight. The two Date values therefore compare equal only when nextDate is
                    // today. A null nextDate yields null, which never equals cDate, so
                    // linearEnable becomes false.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val nextDate = model?.nextDate?.let { sdf.parse(it) }

                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DATE)

                    val cDate = Calendar.getInstance()
                    // clear() zeroes the hour, minute, second and millisecond fields. Without it,
                    // cDate would keep the current time of day and never equal the parsed date.
                    cDate.clear()
                    cDate.set(year, month, day)

                    if (!PreferenceUtils.getInstance().isAdmin && !PreferenceUtils.getInstance().
                                    isSubAdmin
                            && nextDate == cDate.time) {
                        linearEnable.set(true)
                    } else {
                        linearEnable.set(false)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } else if ("cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS".equals(action, true)) {
                isAppointment.set(false)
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
                // Check-in, history and not-visited views are read-only for every user.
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
            // Admins and sub-admins can only view rows.
            updateStatusVisible.set(false)
            enabled.set(false)
        }

        // The check-in time label shows whenever a check-in is recorded, whatever the action or
        // role.
        if (M.isTimeNull(model?.checkinTime)) {
            checkintimeVisible.set(false)
        } else {
            checkintimeVisible.set(true)
        }

        // TextUtils.isEmpty treats a null status as empty, so a row without a status hides the
        // status control.
        if (!TextUtils.isEmpty(model?.status)) {
            statusVisible.set(true)
        } else {
            statusVisible.set(false)
        }

        // Runs after every branch above, so an admin or sub-admin never gets linearEnable, even
        // through the ACTION_STATUS case.
        if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin) {
            linearEnable.set(false)
        }
    }

    fun onCardClick() {
        // Passes the action on so the report screen can open in the matching mode. Nothing happens
        // when model is null.
        model?.let { DailyReportActivity.startView(context, it, action) }
    }

    fun onUpdateClick() {
        model?.let { DailyReportActivity.start(context, it) }
    }

    fun onCheckOutClick() {
        // Falls back to an empty id when there is no model, and the request is still sent with it.
        val id = if (model != null) model?.id else ""

        // When App.location is null, let is skipped and the elvis branch shows the toast.
        // Otherwise let returns Unit from Thread.start, so the toast is skipped.
        App.location?.let { location ->

            val latitude = location.latitude
            val longitude = location.longitude

            // getFromLocation blocks, so it runs on a plain Thread. Its result or IOException is
            // captured into locals and handed to the main thread, because toasts and the dialog
            // must be touched there.
            val geoCoder = Geocoder(context)
            val pd = LPLUtils.showProgress(context)
            Thread {
                var lookupError: IOException? = null
                val addressList = try {
                    geoCoder.getFromLocation(latitude, longitude,
                            1/*Only one result expected here*/)
                } catch (e: IOException) {
                    lookupError = e
                    null
                }
                AndroidSchedulers.mainThread().scheduleDirect {
                    var e: Exception? = null
                    try {
                        // Rethrows the captured lookup failure so it lands in the IOException
                        // handler at the bottom. That handler hides the dialog and shows the
                        // position error.
                        if (lookupError != null) throw lookupError!!
                        // With no address found, the flow stops here and no request is sent.
                        if (addressList == null || addressList.isEmpty()) {
                            LPLUtils.hideProgress(pd)
                            Toast.makeText(context, "Unable to locate your position",
                                    Toast.LENGTH_SHORT).show()
                        } else {
                            val address = addressList[0]

                            if (address != null) {
                                var addressLines: Array<String?>? = null
                                try {
                                    // Android reports maxAddressLineIndex as -1 when there are no
                                    // lines, giving a zero-size array and an empty joined string.
                                    // With an index of 1, two lines are read and joined as
                                    // "line0,line1".
                                    addressLines = arrayOfNulls(address.maxAddressLineIndex + 1)

                                    (0 until addressLines.size).forEach {
                                        addressLines[it] = address.getAddressLine(it)
                                    }

                                    val constructedLocation = TextUtils.join(",", addressLines)
                                    // Coordinates are sent as strings. The request runs on the IO
                                    // scheduler and its callbacks run on the main thread, each
                                    // hiding the progress dialog first.
                                    disposable.add(APIService.getEmployeeApi()
                                            .particularCheckOut(id, constructedLocation, "" + latitude,
                                                    "" + longitude, PreferenceUtils.getInstance().userId)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ response ->

                                                /**
                                                 * Dismiss the progress dialog
                                                 */
                                                LPLUtils.hideProgress(pd)

                                                if (response != null) {
                                                    // The server signals success with "1", compared
                                                    // ignoring case. Only then does EventBus broadcast
                                                    // the check-in status so listeners can refresh; a
                                                    // failure just shows the server message.
                                                    if ("1".equals(response.success, true)) {
                                                        Toast.makeText(context, response.message,
                                                                Toast.LENGTH_SHORT).show()

                                                        EventBus.getInstance().sendCheckInStatus()
                                                    } else {
                                                        Toast.makeText(context, response.message,
                                                                Toast.LENGTH_SHORT).show()
                                                    }
                                                } else {
                                                    Toast.makeText(context, "Unknown Error Occurred",
                                                            Toast.LENGTH_SHORT).show()
                                                }

                                            }, { throwable ->
                                                LPLUtils.hideProgress(pd)
                                                // A ConnectException shows the no-internet text and
                                                // other errors show their message. Both appear only
                                                // if a root view was supplied, otherwise nothing is
                                                // shown.
                                                if (throwable is ConnectException) {
                                                    root?.let {
                                                        Snackbar.make(it, R.string.no_internet,
                                                                Snackbar.LENGTH_SHORT).show()
                                                    }
                                                } else {
                                                    root?.let {
                                                        Snackbar.make(it, ""
                                                                + throwable.localizedMessage,
                                                                Snackbar.LENGTH_SHORT).show()
                                                    }
                                                }
                                            }))
                                } catch (ee: Exception) {
                                    // An exception while building the address or the request is
                                    // kept rather than thrown. It is reported once below, after
                                    // both address branches.
                                    e = ee
                                }

                            } else {
                                LPLUtils.hideProgress(pd)
                                Toast.makeText(context, "Unable to find your current position",
                                        Toast.LENGTH_SHORT).show()
                            }

                            // Runs only when the request could not be set up, so the dialog is
                            // hidden here instead of in a subscription callback.
                            if (e != null) {
                                LPLUtils.hideProgress(pd)
                                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                                e.printStackTrace()
                            }

                        }
                    } catch (ioException: IOException) {
                        // A geocoder IOException hides the progress dialog and tells the user.
                        ioException.printStackTrace()
                        LPLUtils.hideProgress(pd)
                        Toast.makeText(context, "Unable to find your current position",
                                Toast.LENGTH_SHORT).show()
                    }
                }
            }.start()
        } ?: Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
    }

    // Opens the check-in position in a map app through a geo: URI.
    fun onMapIconClick() {
        val latitude = model?.checkin_latitude
        val longitude = model?.checkin_longitude
        // Requires a non-empty latitude and a longitude other than "0", the latter compared
        // ignoring case. With latitude "12.9" and longitude "77.5", the URI is "geo:12.9,77.5".
        if (!TextUtils.isEmpty(latitude) && !"0".equals(longitude, true)) {
            // Locale.ENGLISH keeps the formatting independent of the device locale.
            val uri = String.format(Locale.ENGLISH, "geo:%s,%s", latitude, longitude)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            try {
                // If no app can handle the intent, the exception is printed and the click does
                // nothing.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // Follows the same geocode-then-request flow as onCheckOutClick but calls particularCheckIn.
    // It shares the same EventBus notification on success.
    fun onCheckIn() {
        val id = if (model != null) model?.id else ""

        App.location?.let { location ->
            val latitude = location.latitude
            val longitude = location.longitude

            val geoCoder = Geocoder(context)
            val pd = LPLUtils.showProgress(context)
            Thread {
                var lookupError: IOException? = null
                val addressList = try {
                    geoCoder.getFromLocation(latitude, longitude,
                            1/*Only one result expected here*/)
                } catch (e: IOException) {
                    lookupError = e
                    null
                }
                AndroidSchedulers.mainThread().scheduleDirect {
                    var e: Exception? = null
                    try {
                        // Sends a lookup failure to the IOException handler at the end of this
                        // block.
                        if (lookupError != null) throw lookupError!!
                        if (addressList == null || addressList.isEmpty()) {
                            LPLUtils.hideProgress(pd)
                            Toast.makeText(context, "Unable to locate your position",
                                    Toast.LENGTH_SHORT).show()
                        } else {
                            val address = addressList[0]

                            if (address != null) {
                                var addressLines: Array<String?>? = null
                                try {
                                    // Line count is maxAddressLineIndex + 1, so an address with no
                                    // lines joins to an empty string.
                                    addressLines = arrayOfNulls(address.maxAddressLineIndex + 1)

                                    (0 until addressLines.size).forEach {
                                        addressLines[it] = address.getAddressLine(it)
                                    }

                                    val constructedLocation = TextUtils.join(",", addressLines)
                                    disposable.add(APIService.getEmployeeApi()
                                            .particularCheckIn(id, constructedLocation, "" + latitude,
                                                    "" + longitude, PreferenceUtils
                                                    .getInstance().userId)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ response ->
                                                /**
                                                 * Dismiss the progress dialog
                                                 */
                                                LPLUtils.hideProgress(pd)

                                                if (response != null) {
                                                    if ("1".equals(response.success, true)) {
                                                        Toast.makeText(context, response.message,
                                                                Toast.LENGTH_SHORT).show()

                                                        EventBus.getInstance().sendCheckInStatus()
                                                    } else {
                                                        Toast.makeText(context, response.message,
                                                                Toast.LENGTH_SHORT).show()
                                                    }
                                                } else {
                                                    // A null response shows the unexpected_error
                                                    // resource, where check-out shows a literal message.
                                                    Toast.makeText(context, R.string.unexpected_error,
                                                            Toast.LENGTH_SHORT).show()
                                                }
                                            }, { throwable ->
                                                LPLUtils.hideProgress(pd)
                                                if (throwable is ConnectException) {
                                                    root?.let {
                                                        Snackbar.make(it, R.string.no_internet,
                                                                Snackbar.LENGTH_SHORT).show()
                                                    }
                                                } else {
                                                    root?.let {
                                                        Snackbar.make(it, ""
                                                                + throwable.localizedMessage,
                                                                Snackbar.LENGTH_SHORT).show()
                                                    }
                                                }
                                            }))
                                } catch (ee: Exception) {
                                    e = ee
                                }

                            } else {
                                LPLUtils.hideProgress(pd)
                                Toast.makeText(context, "Unable to find your current position",
                                        Toast.LENGTH_SHORT).show()
                            }

                            // Reports a setup failure; any subscribed request hides the dialog
                            // itself.
                            if (e != null) {
                                LPLUtils.hideProgress(pd)
                                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                                e.printStackTrace()
                            }
                        }
                    } catch (ioException: IOException) {
                        ioException.printStackTrace()
                        LPLUtils.hideProgress(pd)
                        Toast.makeText(context, "Unable to find your current position",
                                Toast.LENGTH_SHORT).show()
                    }
                }
            }.start()
        } ?: Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
    }

    // Builds a new popup each call. The cast lookups assume popup_status defines status, status1
    // and close with these view types.
    fun onClickStatus() {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_status)
        // The width is applied after setContentView so the popup spans the screen width.
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        val status = dialog.findViewById(R.id.status) as TextView
        val status1 = dialog.findViewById(R.id.status1) as TextView
        val close = dialog.findViewById(R.id.close) as ImageView

        // The three known statuses are matched ignoring case. Each fills status1 with the status
        // and status with its detail: the reason, the formatted next meeting date and time, or the
        // package amount.
        if ("Not Interested".equals(model?.status, true)) {
            status1.text = model?.status

            status.text = String.format("Reason: %s", model?.reason)
        } else if ("Interested".equals(model?.status, true)) {
            status1.text = model?.status

            status.text = String.format("Meeting Time: %s @ %s",
                    M.getFormattedDate(model?.nextDate), M.getFormattedTime(model?.nextTime))
        } else if ("Registration Done".equals(model?.status, true)) {
            status1.text = model?.status

            status.text = String.format("With INR %s", model?.packageAmount)
        } else {
            // For an unknown or null status, status1 keeps whatever text the layout gives it.
            status.text = " Status Not Available. "
        }

        close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun onDestroy() {
        // clear() disposes pending check-in and check-out requests, so their callbacks no longer
        // run. The container also stays usable for later additions.
        disposable.clear()
    }

}
