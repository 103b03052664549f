/*
 * Loads one attendance record for a given date and fills observable fields with the check-in and
 * check-out times, locations, images and route plan, so a bound layout can display them. Each
 * onResume call sends a fresh request, so the fields refresh whenever the screen returns to the
 * foreground. The coordinates are kept privately and are read only when the user asks to open a
 * map. Opening a map casts the context to GetAttendanceActivity, so the view model must be created
 * with that activity. Network failures are reported as snackbars on the given view.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.view.View
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.GetAttendanceActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetAttendance
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class GetAttendanceVM(context: Context, view: View, date: String?, id: String?) : BaseObservable() {
    internal var context: Context
    internal var view: View
    internal var date: String? = null
    internal var id: String? = null
    /**
     * The text fields start as empty strings, while the two image fields start as null.
     */
    val checkInTime = ObservableField<String>("")
    val checkInLocation = ObservableField<String>("")
    val routePlan = ObservableField<String>("")
    val checkOutTime = ObservableField<String>("")
    val checkOutLocation = ObservableField<String>("")
    val checkInImage = ObservableField<String>()
    val checkOutImage = ObservableField<String>()
    /**
     * These stay null until a successful response arrives. Map requests made before then do
     * nothing, because TextUtils.isEmpty(null) is true.
     */
    private var latitudeIn: String? = null
    private var longitudeIn: String? = null
    private var latitudeOut: String? = null
    private var longitudeOut: String? = null

    init {
        this.context = context
        this.view = view
        this.date = date
        this.id = id
    }

    fun onResume() {
        getAttendance()
    }

    /**
     * Admins and sub-admins look up the employee id passed in, while any other user looks up their
     * own stored userId.
     */
    private fun getAttendance() {
        val empId: String? = if (PreferenceUtils.getInstance().isAdmin) {
            id
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            id
        } else {
            PreferenceUtils.getInstance().userId
        }

        APIService.getEmployeeApi().getAttendenceApi(empId, date).enqueue(object : Callback<GetAttendance> {
            override fun onResponse(call: Call<GetAttendance>, response: Response<GetAttendance>) {
                val body = response.body()
                // Success means the value "1", compared ignoring case. A null body or any other
                // value leaves every field unchanged and shows nothing.
                if (body != null && "1".equals(body.success, true)) {
                    val attendence = body.attendence
                    if (attendence != null) {
                        checkInTime.set(M.getFormattedTime(attendence.checkinTime))
                        checkInLocation.set(attendence.checkinLocation)
                        checkOutTime.set(M.getFormattedTime(attendence.checkoutTime))
                        checkOutLocation.set(attendence.checkoutLocation)

                        latitudeIn = attendence.checkinLatitude
                        longitudeIn = attendence.checkinLongitude
                        latitudeOut = attendence.checkoutLatitude
                        longitudeOut = attendence.checkoutLongitude

                        checkInImage.set(attendence.checkinImage)
                        checkOutImage.set(attendence.checkoutImage)

                        routePlan.set(attendence.routePlan)
                    } else {
                        // The response is successful but holds no attendance record, so the
                        // server's message is shown instead.
                        Snackbar.make(view, "" + body.message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<GetAttendance>, t: Throwable) {
                // A ConnectException is reported with the no_internet string. Any other throwable
                // shows its localized message.
                if (t is ConnectException) {
                    SnackBarUtils.show(view, R.string.no_internet)
                } else {
                    SnackBarUtils.show(view, t.localizedMessage)
                }
            }

        })
    }

    fun openInMap() {
        openMapToCheckinPath()
    }

    fun openMapToCheckinPath() {
        // Only the check-in latitude is tested here. For example, latitudeIn "12.9" with
        // longitudeIn "77.6" passes "12.9,77.6", while latitudeIn "0" opens nothing.
        if (!TextUtils.isEmpty(latitudeIn) && !"0".equals(latitudeIn, true)) {
            (context as GetAttendanceActivity).openRouteMap(latitudeIn + "," + longitudeIn)
        }
    }

    fun onThumbClick(url: String?) {
        M.openProfilePic(context, url)
    }

    fun openOutMap() {
        openMapToCheckoutPath()
    }

    fun openMapToCheckoutPath() {
        // This applies the same rule as the check-in map, using the check-out coordinates.
        if (!TextUtils.isEmpty(latitudeOut) && !"0".equals(latitudeOut, true)) {
            (context as GetAttendanceActivity).openRouteMap(latitudeOut + "," + longitudeOut)
        }
    }
}
