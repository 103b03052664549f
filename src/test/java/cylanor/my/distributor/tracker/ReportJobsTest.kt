package cylanor.my.distributor.tracker

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import cylanor.my.distributor.tracker.activities.ExportActivity
import cylanor.my.distributor.tracker.activities.HistoryActivity
import cylanor.my.distributor.tracker.admin.AdminDashboardActivity
import cylanor.my.distributor.tracker.admin.ConsolidateTargetActivity
import cylanor.my.distributor.tracker.admin.ExportAndView
import cylanor.my.distributor.tracker.admin.ExportReportsActivity
import cylanor.my.distributor.tracker.admin.SubAdminSelectActivity
import cylanor.my.distributor.tracker.admin.SubscriptionActivity
import cylanor.my.distributor.tracker.admin.TodaysGetRequestedOrderActivity
import cylanor.my.distributor.tracker.distributor.RequestOrderActivity
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** Jobs 53–64: the admin's and sub-admin's reports, master lists, sub-admins, requested orders, plan, chat, tracking and help. */
class ReportJobsTest : AppTest() {

    private val today: String = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** Opens the app with the stored session; [employees] is the count the login stores. */
    private fun home(type: String, id: String, employees: String = "1", consolidate: String = "1"): Activity {
        session(type, id)
        prefs.setCurrentEmployeeCount(employees)
        prefs.setPermissionConsolidateReport(consolidate)
        launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return next()
    }

    private fun admin() = home("employee", "1").also { assertTrue(it is AdminDashboardActivity) }

    private fun shown(activity: Activity, text: String) = try {
        waitUntil { texts(activity).contains(text) }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not shown; shown: ${texts(activity)}; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Touches the row, card or tile that shows [text], as a finger on the text would. */
    private fun touch(activity: Activity, text: String) {
        var v: View = activity.findViewByText(text)
        while (!v.isClickable && v.parent !is AdapterView<*>) v = v.parent as View
        val grid = v.parent as? AdapterView<*>
        if (grid != null && !v.isClickable) {
            val pos = grid.getPositionForView(v)
            grid.performItemClick(v, pos, grid.getItemIdAtPosition(pos))
        } else v.performClick()
    }

    /** Brings the slider item at [position] into view and touches it. */
    private fun slider(home: Activity, position: Int, text: String) {
        home.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).scrollToPosition(position)
        shown(home, text)
        touch(home, text)
    }

    /** Picks [date] in the picker each of the views opens. */
    private fun pickDates(activity: Activity, vararg ids: Int, date: Calendar = Calendar.getInstance()) {
        for (id in ids) {
            activity.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The cells of the first sheet of the newest downloaded .xls under ChaseApp. */
    private fun downloaded(): List<String> {
        val file = File(Environment.getExternalStorageDirectory(), "ChaseApp").walk()
            .filter { it.isFile && it.name.endsWith(".xls") }.maxByOrNull { it.lastModified() }!!
        val sheet = Workbook.getWorkbook(file).getSheet(0)
        return (0 until sheet.rows).flatMap { r -> sheet.getRow(r).map { it.contents } }
    }

    private fun leave(emp: String, from: String, reason: String) =
        post("add_leave", "user_id" to emp, "date_from" to from, "date_to" to from, "type_of_leave" to "Sick Leave", "leave_reason" to reason)

    @Test
    fun subAdminViewsAndExportsConsolidatedLeavesOfTheChosenDates() {
        val emp = employee()
        leave(emp, today, "Fever")
        leave(emp, "2020-01-06", "Wedding")
        val sub = home("sub_empoyees", subAdmin())
        assertTrue(sub is SubAdminSelectActivity)
        touch(sub, "Export Reports")
        val reports = next()
        assertTrue(reports is ExportReportsActivity)
        touch(reports, "Export Leaves")
        val view = next()
        assertTrue(view is ExportAndView)

        view.findViewByText<View>("View").performClick()
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())

        pickDates(view, R.id.startDate, R.id.endDate)
        view.findViewByText<View>("View").performClick()
        shown(view, "Fever")
        assertFalse(texts(view).contains("Wedding"))

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        view.findViewByText<View>("Export").performClick()
        shown(view, "Download Complete")
        val cells = downloaded()
        assertTrue(cells.contains("Fever"))
        assertFalse(cells.contains("Wedding"))
    }

    @Test
    fun subAdminHomeShowsOnlyPermittedTilesAndNeedsAnEmployee() {
        val withoutReports = home("sub_empoyees", subAdmin(), employees = "0", consolidate = "0")
        assertTrue(withoutReports is SubAdminSelectActivity)
        assertFalse(texts(withoutReports).contains("Export Reports"))
        touch(withoutReports, "Notice Board")
        assertEquals("Please add atleast one employee", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted())
        withoutReports.findViewById<View>(R.id.viewEmployee).performClick()
        assertEquals("Please, Add atleast 1 employee", ShadowToast.getTextOfLatestToast())

        withoutReports.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(withoutReports.isFinishing)
    }

    @Test
    fun consolidatedTargetShowsCompletedAgainstPending() {
        val emp = employee()
        post("add_products", "admin_id" to "1", "name" to "Mint Supari", "price" to "12")
        val product = post("get_products_list", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        post("post_target112", "admin_id" to "1", "employee_id" to emp, "from_date" to today, "to_date" to today,
            "product_id" to product, "quantity" to "10", "type" to "product")
        post("add_outlets", "admin_id" to "1", "name" to "Corner Store")
        val outlet = post("get_outlets", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        post("place_outlet_order", "user_id" to emp, "outlet_id" to outlet, "product_id" to product, "quantity_unit" to "4",
            "price_incl_vat" to "12", "total_order_value" to "48")

        val home = admin()
        slider(home, 7, "Consolidate Target")
        val chart = next()
        assertTrue(chart is ConsolidateTargetActivity)
        waitUntil { chart.findViewById<TextView>(R.id.total).text.toString() == "10.0" }
        assertEquals("4.0", chart.findViewById<TextView>(R.id.completed).text.toString())
        assertEquals("6.0", chart.findViewById<TextView>(R.id.pending).text.toString())
        assertEquals(View.GONE, chart.findViewById<View>(R.id.startEndViewExportLinear).visibility)
    }

    @Test
    fun adminExportsOneEmployeesOutletOrdersFromTheirHistory() {
        val emp = employee()
        post("add_outlets", "admin_id" to "1", "name" to "Corner Store")
        val outlet = post("get_outlets", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        post("add_products", "admin_id" to "1", "name" to "Mint Supari", "price" to "12")
        val product = post("get_products_list", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        post("place_outlet_order", "user_id" to emp, "outlet_id" to outlet, "product_id" to product, "quantity_unit" to "4",
            "price_incl_vat" to "12", "total_order_value" to "48")

        val home = admin()
        val model = Gson().fromJson("""{"id":"$emp","name":"Ravi Kumar"}""", EmployeeModel::class.java)
        HistoryActivity.start(home, model)
        val history = next()
        history.onOptionsItemSelected(RoboMenuItem(R.id.action_export))
        val export = next()
        assertTrue(export is ExportActivity)
        assertEquals("Export Record", export.title.toString())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        export.findViewByText<View>("Export outlets").performClick()
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())

        pickDates(export, R.id.start, R.id.end)
        export.findViewByText<View>("Export distributors").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "No records to export." }

        export.findViewByText<View>("Export outlets").performClick()
        shown(export, "Download Complete")
        val cells = downloaded()
        assertTrue(cells.contains("Corner Store"))
        assertTrue(cells.contains("Mint Supari"))
    }

    @Test
    fun adminReviewsTodaysRequestedOrdersOfDistributors() {
        val dist = distributor()
        post("add_products", "admin_id" to "1", "name" to "Mint Supari", "price" to "12")
        val product = post("get_products_list", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        post("distributor_request_order", "distributor_id" to dist, "product_ids" to product, "quantities" to "8",
            "remarks" to "Weekly stock", "previous_stock" to "1", "distributor_price" to "80", "total_price" to "96")

        val home = admin()
        slider(home, 8, "Requested Orders")
        val list = next()
        assertTrue(list is TodaysGetRequestedOrderActivity)
        shown(list, "Weekly stock")
        assertTrue(texts(list).contains("City Traders"))
        touch(list, "Weekly stock")
        val detail = next()
        assertTrue(detail is RequestOrderActivity)
        assertEquals("Request History", detail.title.toString())
        assertEquals("View Products 1", detail.findViewById<TextView>(R.id.viewProduct).text.toString())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btnSubmit).visibility)
    }

    @Test
    fun subscriptionShowsTheUnpaidPlanAndBuyingLeavesItUnpaid() {
        val home = admin()
        home.findViewById<View>(R.id.subscription).performClick()
        val plan = next()
        assertTrue(plan is SubscriptionActivity)
        shown(plan, "No Plan")
        val pay = plan.findViewById<View>(R.id.pay)
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = post("get_payment_detail", "user_id" to "1").getAsJsonObject("subscription_details")
        assertTrue(details == null || details.get("is_prime")?.asString != "1")
    }
}
