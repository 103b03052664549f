package cylanor.my.distributor.tracker

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.support.v4.content.FileProvider
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import cylanor.my.distributor.tracker.activities.AddDistributorActivity
import cylanor.my.distributor.tracker.activities.DistributorListActivity
import cylanor.my.distributor.tracker.activities.ExportActivity
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.HistoryActivity
import cylanor.my.distributor.tracker.activities.PreviewActivity
import cylanor.my.distributor.tracker.admin.AdminDashboardActivity
import cylanor.my.distributor.tracker.admin.ConsolidateTargetActivity
import cylanor.my.distributor.tracker.admin.NeedHelpActivity
import cylanor.my.distributor.tracker.admin.ProductListActivity
import cylanor.my.distributor.tracker.admin.SelectableEmployeeActivity
import cylanor.my.distributor.tracker.admin.ExportAndView
import cylanor.my.distributor.tracker.admin.ExportReportsActivity
import cylanor.my.distributor.tracker.admin.SubAdminSelectActivity
import cylanor.my.distributor.tracker.admin.SubscriptionActivity
import cylanor.my.distributor.tracker.admin.TodaysGetRequestedOrderActivity
import cylanor.my.distributor.tracker.distributor.DistributorDashboardActivity
import cylanor.my.distributor.tracker.distributor.RequestOrderActivity
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.mychat.activity.ChatWithActivity
import cylanor.my.distributor.tracker.mychat.activity.ContactActivity
import cylanor.my.distributor.tracker.subadmin.AddSubAdminActivity
import cylanor.my.distributor.tracker.subadmin.SubAdminListActivity
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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

    /** Touches the tile labelled [text] of a grid, scrolled to it as a finger would. */
    private fun tile(grid: AdapterView<*>, text: String) {
        val pos = (0 until grid.adapter.count).first {
            val v = grid.adapter.getView(it, null, grid as ViewGroup)
            ArrayList<View>().also { found -> v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT) }.any { (it as TextView).text.toString() == text }
        }
        grid.performItemClick(null, pos, grid.adapter.getItemId(pos))
    }

    /** Touches the view described as [description] (an icon button). */
    private fun touchDescribed(activity: Activity, description: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.first { it.isShown }.performClick()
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

    /** Chooses [title] in the pop-up menu shown last, as a finger on the item would. */
    private fun choose(title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).mapNotNull { list(g.getChildAt(it)) }.firstOrNull() }
        val menu = list(shadowOf(app).latestPopupWindow.contentView)!!
        val pos = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title == title }
        menu.performItemClick(null, pos, menu.adapter.getItemId(pos))
    }

    /** The EditText whose hint (its own or its TextInputLayout's) is [hint]. */
    private fun field(activity: Activity, hint: String): EditText {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(activity.window.decorView).mapNotNull {
            when {
                it is EditText && it.hint?.toString() == hint -> it
                it is TextInputLayout && it.hint?.toString() == hint -> it.editText
                else -> null
            }
        }.first()
    }

    private fun employeeModel(id: String) = Gson().fromJson("""{"id":"$id","name":"Ravi Kumar"}""", EmployeeModel::class.java)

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
    fun dailyStatusFilterClearsOnlyTheBoxThatIsUnchecked() {
        session("employee", "1")
        ExportAndView.startDailyStatusBasedFilterReport(launch(ExportReportsActivity::class.java))
        val view = next() as ExportAndView
        view.onOptionsItemSelected(RoboMenuItem(R.id.filter))
        val sheet = ShadowDialog.getLatestDialog()
        fun boxes() = listOf(R.id.checkBoxAll, R.id.checkBoxVisited, R.id.checkBoxNotVisited)
            .map { sheet.findViewById<CheckBox>(it).isChecked }
        assertEquals(listOf(true, true, true), boxes())
        sheet.findViewById<View>(R.id.backgroundColor5).performClick()
        assertEquals(listOf(false, false, true), boxes())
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

    @Test
    fun adminAddsADistributorWhoseLoginWorks() {
        employee()
        val home = admin()
        home.findViewById<View>(R.id.addDistributor).performClick()
        val form = next()
        assertTrue(form is AddDistributorActivity)
        form.findViewById<View>(R.id.btnAdd).performClick()
        shown(form, "Enter Distributor name")

        type(form, R.id.distributorName, "Delhi Traders")
        type(form, R.id.personName, "Mohan")
        type(form, R.id.mobile, "9000000011")
        type(form, R.id.email, "delhi@example.com")
        type(form, R.id.password, "secret1")
        type(form, R.id.cPassword, "secret2")
        form.findViewById<View>(R.id.btnAdd).performClick()
        shown(form, "Password doesn't match")
        assertTrue(post("get_dist_out_all", "user_id" to "1", "type" to "distributor").getAsJsonArray("data").size() == 0)

        type(form, R.id.cPassword, "secret1")
        form.findViewById<View>(R.id.btnAdd).performClick()
        waitUntil { form.isFinishing }
        val login = post("distributor_login", "username" to "delhi@example.com", "password" to "secret1").getAsJsonObject("details")
        assertEquals("Delhi Traders", login.get("name").asString)
        assertEquals("Mohan", login.get("concerned_person").asString)
    }

    @Test
    fun adminMasterListViewsExportsAndDeletesADistributor() {
        employee()
        val dist = distributor()
        post("add_outlets", "admin_id" to "1", "name" to "Corner Store", "distributor_id" to dist)
        val home = admin()
        home.findViewById<View>(R.id.viewDistributor).performClick()
        val list = next()
        assertTrue(list is DistributorListActivity)
        shown(list, "City Traders")
        val page = (list as DistributorListActivity).supportFragmentManager.fragments.first { it.arguments?.getInt("section_number") == 1 }
        val row = page.view!!.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals("City Traders", row.findViewById<TextView>(R.id.distributorName).text.toString())

        row.findViewById<View>(R.id.viewDistributor).performClick()
        val dashboard = next()
        assertTrue(dashboard is DistributorDashboardActivity)
        assertTrue(texts(dashboard).containsAll(listOf("Product Wise Orders", "History")))
        assertFalse(texts(dashboard).contains("Dispatch Order"))
        waitUntil { dashboard.findViewById<TextView>(R.id.totalOutlets).text.toString() == "1" }

        list.onOptionsItemSelected(RoboMenuItem(R.id.action_export))
        shown(list, "Download Complete")
        assertTrue(downloaded().contains("City Traders"))

        row.findViewById<View>(R.id.options).performClick()
        choose("Delete")
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.delete).performClick()
        waitUntil { post("get_dist_out_all", "user_id" to "1", "type" to "distributor").getAsJsonArray("data").size() == 0 }
        waitUntil { !texts(list).contains("City Traders") }
    }

    @Test
    fun adminKeepsTheProductCatalogue() {
        val home = admin()
        home.findViewById<View>(R.id.addProduct).performClick()
        val products = next()
        assertTrue(products is ProductListActivity)
        shown(products, "No products")

        products.findViewById<View>(R.id.btnAdd).performClick()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<View>(R.id.positive).performClick()
        assertEquals("Enter product name first", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.productName).setText("Mint Supari")
        add.findViewById<EditText>(R.id.price).setText("12")
        add.findViewById<EditText>(R.id.productCode).setText("MS1")
        add.findViewById<EditText>(R.id.distrbtrPrc).setText("10")
        add.findViewById<View>(R.id.positive).performClick()
        shown(products, "Mint Supari")
        var stored = post("get_products_list", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject
        assertEquals("MS1", stored.get("pro_code").asString)
        assertEquals("10", stored.get("distributor_price").asString)

        products.findViewById<View>(R.id.edit).performClick()
        val edit = ShadowDialog.getLatestDialog()
        assertEquals("Mint Supari", edit.findViewById<EditText>(R.id.productName).text.toString())
        edit.findViewById<EditText>(R.id.price).setText("15")
        edit.findViewById<View>(R.id.positive).performClick()
        waitUntil { post("get_products_list", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("price").asString == "15" }
        stored = post("get_products_list", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject
        assertEquals("Mint Supari", stored.get("name").asString)
        shown(products, "15")

        products.onOptionsItemSelected(RoboMenuItem(R.id.action_export))
        shown(products, "Download Complete")
        assertTrue(downloaded().contains("Mint Supari"))

        products.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        shown(products, "No products")
        assertEquals(0, post("get_products_list", "admin_id" to "1").getAsJsonArray("data").size())
    }

    @Test
    fun adminAddsASubAdminWithPermissionsAndEmployeesThenDeletesIt() {
        val emp = employee()
        val home = admin()
        home.findViewById<View>(R.id.addSubAdmin).performClick()
        val form = next()
        assertTrue(form is AddSubAdminActivity)
        for ((hint, text) in listOf("Name" to "Sunil", "Email" to "sunil@example.com", "Address" to "Park Street",
                "Mobile number" to "9000000021", "Designation" to "Area Manager", "Branch" to "East",
                "Password" to "secret1", "Confirm password" to "secret1"))
            field(form, hint).setText(text)
        form.findViewByText<View>("Consolidated reports").performClick()
        form.findViewByText<View>("Save").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, post("sub_employee_list", "user_id" to "1").getAsJsonArray("sub_employee_list").size())

        form.findViewByText<View>("Assign employees").performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(SelectableEmployeeActivity::class.java.name, pick.intent.component!!.className)
        val picker = org.robolectric.Robolectric.buildActivity(SelectableEmployeeActivity::class.java, pick.intent).setup().get()
        shown(picker, "Ravi Kumar")
        touch(picker, "Ravi Kumar")
        picker.onOptionsItemSelected(RoboMenuItem(R.id.action_done))
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        form.findViewByText<View>("Save").performClick()
        waitUntil { form.isFinishing }
        assertEquals("SubAdmin Added successfully.", ShadowToast.getTextOfLatestToast())
        val saved = post("sub_employee_list", "user_id" to "1").getAsJsonArray("sub_employee_list")[0].asJsonObject
        assertEquals("Sunil", saved.get("name").asString)
        assertEquals("1", saved.get("is_consolidate").asString)
        assertEquals("0", saved.get("is_leave").asString)
        assertEquals(emp, saved.get("employee_ids").asString)

        home.findViewById<View>(R.id.viewSubAdmin).performClick()
        val list = next()
        assertTrue(list is SubAdminListActivity)
        shown(list, "Sunil")
        touchDescribed(list, "Options")
        choose("Delete")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        waitUntil { !texts(list).contains("Sunil") }
        assertEquals(0, post("sub_employee_list", "user_id" to "1").getAsJsonArray("sub_employee_list").size())
    }

    @Test
    fun adminAndEmployeeChat() {
        val emp = employee()
        val home = admin()
        HomeActivity.startAdmin(home, employeeModel(emp), null)
        val workspace = next()
        tile(workspace.findViewById(R.id.gridView), "Chat")
        val chat = next()
        assertTrue(chat is ChatWithActivity)
        assertEquals("Ravi Kumar", chat.title.toString())

        chat.findViewById<View>(R.id.imageView3).performClick()
        assertEquals("Enter your message.", ShadowToast.getTextOfLatestToast())
        chat.findViewById<EditText>(R.id.editText).setText("Please visit Corner Store")
        chat.findViewById<View>(R.id.imageView3).performClick()
        shown(chat, "Please visit Corner Store")
        val sent = post("get_conversation112", "sender_id" to "1", "receiver_id" to emp).getAsJsonArray("conversation_list")
        assertEquals("Please visit Corner Store", sent[0].asJsonObject.get("message").asString)

        post("send_message", "sender_id" to emp, "receiver_id" to "1", "message" to "On my way", "sender_type" to "user")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        shown(chat, "On my way")

        ContactActivity.start(home)
        val contacts = next()
        shown(contacts, "Ravi Kumar")
        touch(contacts, "Ravi Kumar")
        val again = next()
        assertTrue(again is ChatWithActivity)
        shown(again, "On my way")
    }

    @Test
    fun aFileSentInAChatOpensInThePreview() {
        val emp = employee()
        val file = File(app.cacheDir, "price-list.pdf").apply { writeText("prices") }
        post("send_messagess", "sender_id" to emp, "receiver_id" to "1", "sender_type" to "user", "type" to "file",
            files = listOf("attachment[]" to file))
        HomeActivity.startAdmin(admin(), employeeModel(emp), null)
        tile(next().findViewById(R.id.gridView), "Chat")
        val chat = next()
        waitUntil { texts(chat).any { it.endsWith("price-list.pdf") } }
        val name = texts(chat).first { it.endsWith("price-list.pdf") }
        touch(chat, name)
        val preview = next()
        assertTrue(preview is PreviewActivity)
        assertEquals("chat", preview.intent.action)
        assertTrue(preview.intent.getStringExtra("path")!!.endsWith("/$name"))
    }

    @Test
    fun adminWritesToTheVendorForHelp() {
        prefs.employeeName = "Demo Admin"
        NeedHelpActivity.start(admin())
        val help = next()
        assertEquals("Demo Admin", help.findViewById<EditText>(R.id.name).text.toString())
        help.findViewById<View>(R.id.send).performClick()
        assertEquals("Please write something.", help.findViewById<EditText>(R.id.message).error.toString())
        assertFalse(help.isFinishing)

        help.findViewById<EditText>(R.id.mobile).setText("9000000001")
        help.findViewById<EditText>(R.id.message).setText("Exports are slow")
        help.findViewById<View>(R.id.send).performClick()
        waitUntil { help.isFinishing }
        assertEquals("Thank You for writing to us, we will Revert shortly.", ShadowToast.getTextOfLatestToast())
    }
}
