/*
 * Backs one card in the history list. Each click handler opens a screen for the card's date,
 * history_.created, and picks both the screen and whose data it shows from role flags read from
 * PreferenceUtils at click time. Card, check-in and not-visited clicks go to SalesListActivity
 * when sales are enabled and to DailyStatusActivity otherwise. Order clicks go to
 * PlacedOrderActivity. Attendance, route, service and liaison clicks each open their own screen.
 * The signed-in user's own userId, or the constructor's id, is forwarded as the person whose
 * records are opened.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.content.Context
import android.databinding.ObservableField
import android.view.View
import cylanor.my.distributor.tracker.activities.DailyStatusActivity
import cylanor.my.distributor.tracker.activities.GetAttendanceActivity
import cylanor.my.distributor.tracker.activities.LiaisonListActivity
import cylanor.my.distributor.tracker.activities.PlacedOrderActivity
import cylanor.my.distributor.tracker.activities.RouteOutletListActivity
import cylanor.my.distributor.tracker.activities.SalesListActivity
import cylanor.my.distributor.tracker.activities.ServiceListActivity
import cylanor.my.distributor.tracker.models.History_
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * id may be null. It is only forwarded to the started screens and never checked here.
 */
class HistoryAdapterVM(private val context: Context, historyData: History_, view: View, id: String?) {
    val salesEnable = ObservableField(false)
    var history_: History_ = historyData
        internal set
    internal var view = view
    internal var id = id

    init {
        // This field is read once, for binding, while the click handlers call getSalesEnable again
        // on every click. A preference change after construction therefore alters navigation but
        // not this field.
        salesEnable.set(PreferenceUtils.getInstance().getSalesEnable())
    }

    /**
     * This is a two-level choice: the sales flag first, then the employee flag. For example, sales
     * enabled with an employee opens SalesListActivity with the user's own userId. Sales disabled
     * with a non-employee opens DailyStatusActivity.startCompany with the constructor's id.
     */
    fun onCardClick() {
        if (PreferenceUtils.getInstance().getSalesEnable()) {
            if ((PreferenceUtils.getInstance().isEmployee)) {
                SalesListActivity.startToViewFromHistory(context, history_.created, PreferenceUtils.getInstance().userId)
            } else {
                SalesListActivity.startToViewFromHistory(context, history_.created, id)
            }
        } else {
            if ((PreferenceUtils.getInstance().isEmployee))
                // On the employee path without sales, only the date is passed and no id.
                DailyStatusActivity.startHistory(context, history_.created)
            else {
                DailyStatusActivity.startCompany(context, history_.created, id)
            }
        }
    }

    /**
     * Same decision tree as onCardClick, but it opens the check-in list variants.
     */
    fun onCardClickCheckIn() {
        if (PreferenceUtils.getInstance().getSalesEnable()) {
            if ((PreferenceUtils.getInstance().isEmployee)) {
                SalesListActivity.startToViewFromHistoryCheckinList(context, history_.created, PreferenceUtils.getInstance().userId)
            } else {
                SalesListActivity.startToViewFromHistoryCheckinList(context, history_.created, id)
            }
        } else {
            if ((PreferenceUtils.getInstance().isEmployee))
                DailyStatusActivity.startCheckIn(context, history_.created)
            else
                DailyStatusActivity.startCompanyCheckIn(context, history_.created, id)

        }
    }

    /**
     * Distributor and outlet clicks ignore the sales flag. They differ only in the type string,
     * "distributor" or "outlets", passed to PlacedOrderActivity.
     */
    fun onCardClickDistributor() {
        if ((PreferenceUtils.getInstance().isEmployee)) {
            PlacedOrderActivity.start(context, PreferenceUtils.getInstance().userId, "distributor", history_.created)
        } else {
            PlacedOrderActivity.start(context, id, "distributor", history_.created)
        }
    }

    fun onCardClickOutlet() {
        if ((PreferenceUtils.getInstance().isEmployee)) {
            PlacedOrderActivity.start(context, PreferenceUtils.getInstance().userId, "outlets", history_.created)
        } else {
            PlacedOrderActivity.start(context, id, "outlets", history_.created)
        }
    }

    /**
     * Same decision tree as onCardClick, for the not-visited lists.
     */
    fun onCardClickNotVisited() {

        if (PreferenceUtils.getInstance().getSalesEnable()) {
            if ((PreferenceUtils.getInstance().isEmployee)) {
                SalesListActivity.startToViewFromHistoryNotCheckinList(context, history_.created, PreferenceUtils.getInstance().userId)
            } else {
                SalesListActivity.startToViewFromHistoryNotCheckinList(context, history_.created, id)
            }
        } else {
            if ((PreferenceUtils.getInstance().isEmployee))
                // Unlike the other DailyStatusActivity branches, both roles here call the same
                // startCompanyNotVisited. Only the id differs: the user's own userId or the
                // constructor's id.
                DailyStatusActivity.startCompanyNotVisited(context, history_.created, PreferenceUtils.getInstance().userId)
            else
                DailyStatusActivity.startCompanyNotVisited(context, history_.created, id)
        }
    }

    fun onAttendanceClick() {
        // The last four handlers test the admin and sub-admin flags instead of isEmployee. Any
        // user who is neither admin nor sub-admin is sent with their own data, even when
        // isEmployee is false.
        if (!PreferenceUtils.getInstance().isAdmin && !PreferenceUtils.getInstance().isSubAdmin) {
            // For a non-admin, attendance is opened by date alone, with no id.
            GetAttendanceActivity.start(context, history_.created)
        } else {
            GetAttendanceActivity.startForId(context, history_.created, id)
        }
    }

    fun onNotVisitedClick() {

        if (!PreferenceUtils.getInstance().isAdmin && !PreferenceUtils.getInstance().isSubAdmin)
            RouteOutletListActivity.startToViewFromHistory(context, history_.created, PreferenceUtils.getInstance().userId)
        else
            RouteOutletListActivity.startToViewFromHistory(context, history_.created, id)
    }

    fun onServiceClick() {

        if (!PreferenceUtils.getInstance().isAdmin && !PreferenceUtils.getInstance().isSubAdmin)
            ServiceListActivity.startToViewFromHistory(context, history_.created, PreferenceUtils.getInstance().userId)
        else
            ServiceListActivity.startToViewFromHistory(context, history_.created, id)
    }

    fun onLiaisonClick() {

        if (!PreferenceUtils.getInstance().isAdmin && !PreferenceUtils.getInstance().isSubAdmin)
            LiaisonListActivity.startFromHistoryToView(context, history_.created, PreferenceUtils.getInstance().userId)
        else
            LiaisonListActivity.startFromHistoryToView(context, history_.created, id)
    }
}
