package cylanor.my.distributor.tracker

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TextInputLayout
import android.support.v4.content.FileProvider
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.Gson
import com.google.gson.JsonObject
import cylanor.my.distributor.tracker.activities.CurrentLocationActivity
import cylanor.my.distributor.tracker.activities.ExportActivity
import cylanor.my.distributor.tracker.activities.GetLeavesActivity
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.LocationHistoryActivity
import cylanor.my.distributor.tracker.activities.OnlyDistributorListActivity
import cylanor.my.distributor.tracker.activities.OnlyOutletListActivity
import cylanor.my.distributor.tracker.activities.TaskListActivity
import cylanor.my.distributor.tracker.admin.AddEmployeeDetailActivity
import cylanor.my.distributor.tracker.admin.AddTargetActivity
import cylanor.my.distributor.tracker.admin.AddTaskActivity
import cylanor.my.distributor.tracker.admin.AdminDashboardActivity
import cylanor.my.distributor.tracker.admin.AssignRoutePlanActivity
import cylanor.my.distributor.tracker.admin.ChangePasswordActivity
import cylanor.my.distributor.tracker.admin.DeviceInfoActivity
import cylanor.my.distributor.tracker.admin.EmployeeListActivity
import cylanor.my.distributor.tracker.admin.ExportAndView
import cylanor.my.distributor.tracker.admin.LocationHistoryListActivity
import cylanor.my.distributor.tracker.admin.NoticeBoardActivity
import cylanor.my.distributor.tracker.admin.SubscriptionActivity
import cylanor.my.distributor.tracker.fragments.TargetListFragment
import cylanor.my.distributor.tracker.fragments.TaskListFragment
import cylanor.my.distributor.tracker.models.DeviceInfoModel
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.widgets.MaterialSearchView
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import jxl.Workbook
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 40–52: the admin's dashboard, employees and what the admin assigns, approves and exports. */
class AdminJobsTest : AppTest() {

    private val today: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** The admin's session as its login stores it (company settings of the seed admin, employee count). */
    private fun adminSession(employees: Int) {
        session("employee", "1")
        prefs.setEmployeeCount("10")
        prefs.setCurrentEmployeeCount(employees.toString())
        prefs.setCanAssignOutlet(true)
    }


    private fun dashboard(): AdminDashboardActivity {
        launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return next() as AdminDashboardActivity
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    private fun <T : View> descendants(root: View, cls: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (cls.isInstance(v)) out.add(cls.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Types into the EditText whose hint is [hint]. */
    private fun Activity.type(hint: String, text: String) =
        (descendants(window.decorView, EditText::class.java).firstOrNull { it.hint?.toString() == hint }
            ?: descendants(window.decorView, TextInputLayout::class.java).first { it.hint?.toString() == hint }.editText!!)
            .setText(text)

    /** Clicks the item titled [title] in a shown popup menu or list dialog. */
    private fun clickListItem(title: String) {
        val g = WindowManagerGlobal.getInstance()
        for (name in g.viewRootNames) for (list in descendants(g.getRootView(name), ListView::class.java)) {
            val a = list.adapter ?: continue
            for (i in 0 until a.count) if (a.getItem(i).toString() == title) {
                list.performItemClick(null, i, a.getItemId(i))
                return
            }
        }
        throw AssertionError("no list item $title")
    }

    /** Waits until a snackbar of the activity shows [text]. */
    private fun snackbar(activity: Activity, text: String) {
        fun shown() = descendants(activity.window.decorView, TextView::class.java)
            .filter { it.id == android.support.design.R.id.snackbar_text }.map { it.text.toString() }
        try {
            waitUntil { shown().contains(text) }
        } catch (e: AssertionError) {
            throw AssertionError("no snackbar \"$text\"; shown: ${shown()}, last toast: ${ShadowToast.getTextOfLatestToast()}")
        }
    }

    /** The row of the list showing [text] (or a text holding it), scrolled into view; null when none does. */
    private fun rowOrNull(list: RecyclerView, text: String): View? {
        for (pos in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(pos)
            shadowOf(Looper.getMainLooper()).idle()
            val v = list.findViewHolderForAdapterPosition(pos)?.itemView ?: continue
            if (descendants(v, TextView::class.java).any { it.visibility == View.VISIBLE && it.text.contains(text) }) return v
        }
        return null
    }

    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        waitUntil { found = rowOrNull(list, text); found != null }
        return found!!
    }

    /** Taps a list row: the first of its views that listens for clicks. */
    private fun tap(row: View) = descendants(row, View::class.java).first { it.hasOnClickListeners() }.performClick()

    /** The employee's workspace, opened from their card in the employee list. */
    private fun workspace(name: String): HomeActivity {
        val list = launch(EmployeeListActivity::class.java)
        tap(row(list.view(R.id.recyclerview), name))
        return next() as HomeActivity
    }

    /** Taps the workspace tile titled [title] and returns the screen it opens. */
    private fun tile(home: HomeActivity, title: String): Activity {
        val grid = home.view<GridView>(R.id.gridView)
        val pos = (0 until grid.adapter.count).first {
            descendants(grid.adapter.getView(it, null, grid), TextView::class.java).any { t -> t.text == title }
        }
        grid.performItemClick(grid.getChildAt(pos), pos, grid.adapter.getItemId(pos))
        return next()
    }

    /** Picks [date] (yyyy-MM-dd) in the date picker that tapping [button] opens. */
    private fun pickDate(button: View, date: String) {
        val before = ShadowDialog.getLatestDialog()
        button.performClick()
        waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it is DatePickerDialog && it.isShowing } }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val (y, m, d) = date.split("-").map { it.toInt() }
        picker.updateDate(y, m - 1, d)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent as another activity receives it: through a Parcel, as the system passes it. */
    private fun parceled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    private fun rows(activity: Activity): RecyclerView = descendants(activity.window.decorView, RecyclerView::class.java).first()

    /** The count shown on the dashboard slider's card titled [title]. */
    private fun sliderCount(dash: AdminDashboardActivity, title: String): String =
        row(dash.view(R.id.recyclerViewofTodaysSummary), title).findViewById<TextView>(R.id.todaysItemCount).text.toString()

    private fun slider(dash: AdminDashboardActivity, title: String) =
        row(dash.view(R.id.recyclerViewofTodaysSummary), title).performClick()

    // ---- dashboard ----

    @Test
    fun dashboardShowsTodaysCountsChartSliderAndTheUnpaidPlan() {
        val ravi = employee()
        val asha = employee("Asha Rao", "asha@example.com")
        post("mark_attendence", "user_id" to ravi, "checkin_location" to "Main Road")
        post("add_leave", "user_id" to asha, "date_from" to today, "date_to" to today, "type_of_leave" to "Sick Leave",
            "leave_reason" to "Fever")
        adminSession(2)

        val dash = dashboard()
        waitUntil { dash.view<TextView>(R.id.presentEmployeesCount).text == "1" }
        assertEquals("1", dash.view<TextView>(R.id.absentEmployeesCount).text)
        assertEquals("2", dash.view<TextView>(R.id.totalEmployees).text)
        assertEquals(listOf("Absent" to 1f, "Present" to 1f),
            dash.view<PieChart>(R.id.pieChart).data.dataSet.entries.map { it.label to it.value })
        assertEquals("1", sliderCount(dash, "Leaves"))
        assertEquals("0", sliderCount(dash, "Tasks"))

        // The licence server reports no paid plan: the panel keeps its blanks and the plan screen says so.
        assertEquals("-", dash.view<TextView>(R.id.memberId).text)
        dash.view<View>(R.id.subscription).performClick()
        val plan = next()
        assertTrue(plan is SubscriptionActivity)
        waitUntil { texts(plan).contains("No Plan") }
        assertEquals(View.VISIBLE, plan.view<View>(R.id.pay).visibility)
    }

    @Test
    fun withoutEmployeesTheDashboardHidesTheSummaryAndRefusesTheEmployeeScreens() {
        adminSession(0)
        val dash = dashboard()
        assertEquals(View.VISIBLE, dash.view<View>(R.id.noEmployeesTextView).visibility)
        assertEquals(View.GONE, dash.view<View>(R.id.linearRecycler).visibility)
        for (button in listOf(R.id.viewEmployee, R.id.addNotice, R.id.viewDistributor)) {
            dash.view<View>(button).performClick()
            assertEquals("Please, Add atleast 1 employee", ShadowToast.getTextOfLatestToast())
            assertNull(nextStarted())
        }
    }

    @Test
    fun drawerOpensChangePasswordHelpAndForTheSuperAdminTheSupportChats() {
        post("add_support_customer", "email_id" to "neha@shop.example", "mobile" to "9822200000", "name" to "Neha")
        post("send_customer_message", "email_id" to "neha@shop.example", "message" to "How do I add employees?", "sender_type" to "customer")
        adminSession(1)
        prefs.employeeName = "Demo Admin"
        val dash = dashboard()
        dash.view<View>(R.id.backBtn).performClick()
        assertEquals(View.GONE, dash.view<View>(R.id.supportChats).visibility)
        dash.view<View>(R.id.changePassword).performClick()
        assertTrue(next() is ChangePasswordActivity)
        dash.view<View>(R.id.needHelp).performClick()
        assertEquals("Demo Admin", next().view<EditText>(R.id.name).text.toString())

        prefs.setSuperAdmin("1")
        val superDash = dashboard()
        superDash.view<View>(R.id.backBtn).performClick()
        assertEquals(View.VISIBLE, superDash.view<View>(R.id.supportChats).visibility)
        superDash.view<View>(R.id.supportChats).performClick()
        val chats = next()
        waitUntil { texts(chats).containsAll(listOf("Neha", "How do I add employees?")) }
    }

    // ---- today's numbers in detail ----

    @Test
    fun dashboardCardsAndSliderOpenTodaysLists() {
        val ravi = employee()
        val asha = employee("Asha Rao", "asha@example.com")
        post("mark_attendence", "user_id" to ravi, "checkin_location" to "Main Road")
        post("add_leave", "user_id" to asha, "date_from" to today, "date_to" to today, "type_of_leave" to "Sick Leave",
            "leave_reason" to "Fever")
        post("post_task", "admin_id" to "1", "employee_id" to ravi, "from_date" to today, "to_date" to today,
            "task_details" to "Visit City Traders")
        // Today's tasks list only tasks with a completed entry: the employee marks it done.
        val detail = post("get_all_tasks", "employee_id" to ravi).getAsJsonObject("data").getAsJsonArray("upcoming")[0]
            .asJsonObject.getAsJsonArray("task_details")[0].asJsonObject.get("id").asString
        post("update_task_status", "task_id" to detail, "status" to "1")
        adminSession(2)
        val dash = dashboard()
        waitUntil { dash.view<TextView>(R.id.presentEmployeesCount).text == "1" }

        dash.view<View>(R.id.presentEmployees).performClick()
        val present = next()
        assertEquals("Present Employees List", present.title)
        row(present.view(R.id.recyclerViewAndExport), "Ravi Kumar")
        assertNull(rowOrNull(present.view(R.id.recyclerViewAndExport), "Asha Rao"))

        dash.view<View>(R.id.absentEmployees).performClick()
        val absent = next()
        assertEquals("Absent Employees List", absent.title)
        row(absent.view(R.id.recyclerViewAndExport), "Asha Rao")
        assertNull(rowOrNull(absent.view(R.id.recyclerViewAndExport), "Ravi Kumar"))

        slider(dash, "Leaves")
        val leaves = next()
        assertEquals("Leaves", leaves.title)
        row(leaves.view(R.id.recyclerViewAndExport), "Fever")

        slider(dash, "Tasks")
        val tasks = next()
        assertTrue(tasks is ExportAndView)
        assertEquals("Tasks", tasks.title)
        val task = row(tasks.view(R.id.recyclerViewAndExport), "Ravi Kumar")
        assertTrue(descendants(task, TextView::class.java).any { it.text == "1 Task" })
    }

    @Test
    fun todaysOrderDrillDownsShowThePartysIdAndTheProducts() {
        val ravi = employee()
        val dist = distributor()
        post("add_products", "admin_id" to "1", "name" to "Green Tea", "price" to "120", "pro_code" to "GT1")
        val product = post("get_products_list", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        post("add_outlets", "admin_id" to "1", "name" to "Corner Store", "address" to "Lane 4", "lat" to "28.6", "lon" to "77.2")
        val outlet = post("get_outlets", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        // Each order's id (the next one the backend gives) differs from its party's.
        for ((path, party) in listOf("place_distributor_order" to ("distributor_id" to dist), "place_outlet_order" to ("outlet_id" to outlet)))
            post(path, "user_id" to ravi, party, "product_id" to product, "quantity_unit" to "5", "total_order_value" to "600")
        adminSession(1)
        val dash = dashboard()
        slider(dash, "Distributors")
        val d = row(next().view(R.id.recyclerViewAndExport), "City Traders")
        assertEquals(listOf(dist, "Green Tea"), listOf(R.id.distributorId, R.id.productName).map { d.findViewById<TextView>(it).text.toString() })
        slider(dash, "Outlets")
        val o = row(next().view(R.id.recyclerViewAndExport), "Corner Store")
        assertEquals(listOf(outlet, "Green Tea"), listOf(R.id.outletId, R.id.productName).map { o.findViewById<TextView>(it).text.toString() })
    }

    // ---- add / edit employee ----

    @Test
    fun addEmployeeFromTheDashboardThenEditIt() {
        adminSession(0)
        val dash = dashboard()
        dash.view<View>(R.id.addEmployee).performClick()
        val form = next() as AddEmployeeDetailActivity
        form.type("Employee name", "Meena Das")
        form.type("Email", "meena@example.com")
        form.type("Address", "2 Lake View")
        form.type("Mobile number", "9000000005")
        form.type("Designation", "Field Officer")
        form.type("Password", "secret1")
        form.type("Confirm password", "secret1")
        form.findViewByText<CheckBox>("IMEI lock").performClick()
        form.view<View>(R.id.signup).performClick()
        snackbar(form, "Please enter valid IMEI number")
        form.type("IMEI number", "356938035643809")
        form.view<View>(R.id.signup).performClick()
        waitUntil { form.isFinishing }

        val stored = post("employees_list", "admin_id" to "1").getAsJsonArray("employees_list")
        assertEquals(1, stored.size())
        val meena = stored[0].asJsonObject
        assertEquals("Meena Das", meena.get("name").asString)
        assertEquals("1", meena.get("iemi_number_validation").asString)
        assertEquals("356938035643809", meena.get("iemi_number").asString)
        assertTrue(prefs.hasEmployee())

        // With an employee on record the list opens; its row menu edits her.
        dash.view<View>(R.id.viewEmployee).performClick()
        val list = next() as EmployeeListActivity
        val card = row(list.view(R.id.recyclerview), "Meena Das")
        descendants(card, View::class.java).first { it.id == R.id.options }.performClick()
        clickListItem("Edit")
        val edit = next() as AddEmployeeDetailActivity
        assertEquals("Update Employee Details", edit.title)
        edit.type("Designation", "Area Manager")
        // a password typed and then switched off again is not sent
        edit.findViewByText<CheckBox>("Change password").performClick()
        edit.type("Password", "typo99")
        edit.findViewByText<CheckBox>("Change password").performClick()
        edit.view<View>(R.id.signup).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Area Manager", post("employees_list", "admin_id" to "1").getAsJsonArray("employees_list")[0]
            .asJsonObject.get("designation").asString)
        assertNotEquals("Invalid username or password.", post("login_tracker_user", "username" to "meena@example.com",
            "password" to "secret1").get("message").asString)
    }

    @Test
    fun employeeFormRefusesMissingOrMismatchedFields() {
        adminSession(0)
        val form = launch(AddEmployeeDetailActivity::class.java)
        form.view<View>(R.id.signup).performClick()
        snackbar(form, "Please Enter Name")
        form.type("Employee name", "Meena Das")
        form.type("Email", "meena")
        form.view<View>(R.id.signup).performClick()
        snackbar(form, "Please Enter valid email")
        form.type("Email", "ravi@example.com")
        form.type("Address", "2 Lake View")
        form.type("Mobile number", "9000000005")
        form.type("Designation", "Field Officer")
        form.type("Password", "secret1")
        form.type("Confirm password", "secret2")
        form.view<View>(R.id.signup).performClick()
        snackbar(form, "Password doesn't match")

        // The backend refuses an email already in use and the form shows its message.
        employee()
        form.type("Confirm password", "secret1")
        form.view<View>(R.id.signup).performClick()
        snackbar(form, "This email is already registered.")
        assertFalse(form.isFinishing)
    }

    // ---- employee list ----

    @Test
    fun employeeListSearchesCallsAndDeletes() {
        employee()
        employee("Asha Rao", "asha@example.com")
        adminSession(2)
        val dash = dashboard()
        dash.view<View>(R.id.viewEmployee).performClick()
        val list = next() as EmployeeListActivity
        val rows = list.view<RecyclerView>(R.id.recyclerview)
        row(rows, "Ravi Kumar")
        row(rows, "Asha Rao")
        assertEquals("Employees: 2 of 10", list.view<TextView>(R.id.employeeCount).text.toString())

        shadowOf(list).clickMenuItem(R.id.action_search)
        list.view<MaterialSearchView>(R.id.searchHolder).editText.setText("asha")
        waitUntil { rowOrNull(rows, "Ravi Kumar") == null }
        row(rows, "Asha Rao")
        list.view<MaterialSearchView>(R.id.searchHolder).editText.setText("")
        row(rows, "Ravi Kumar")

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val ravi = row(rows, "Ravi Kumar")
        // OK without a number chosen places no call
        descendants(ravi, View::class.java).first { it.contentDescription == "Call" }.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertNull(nextStarted())
        descendants(ravi, View::class.java).first { it.contentDescription == "Call" }.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val call = ShadowDialog.getLatestDialog()
        descendants(call.window!!.decorView, TextView::class.java).first { it.text == "9000000002" }.performClick()
        call.findViewById<View>(R.id.btn_ok).performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:9000000002", dial.dataString)

        // deleted while a search is on, the row leaves the filtered list
        list.view<MaterialSearchView>(R.id.searchHolder).editText.setText("ravi")
        waitUntil { rowOrNull(rows, "Asha Rao") == null }
        descendants(row(rows, "Ravi Kumar"), View::class.java).first { it.id == R.id.options }.performClick()
        clickListItem("Delete")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        waitUntil { rowOrNull(rows, "Ravi Kumar") == null }
        assertEquals("Employee deleted successfully.", ShadowToast.getTextOfLatestToast())
        val left = post("employees_list", "admin_id" to "1").getAsJsonArray("employees_list")
        assertEquals(listOf("Asha Rao"), left.map { it.asJsonObject.get("name").asString })
        assertEquals("1", prefs.currentEmployeeCount)
    }

    // ---- export the employee list ----

    @Test
    fun employeeListExportsToAnExcelFileAndShares() {
        employee()
        employee("Asha Rao", "asha@example.com")
        adminSession(2)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = launch(EmployeeListActivity::class.java)
        row(list.view(R.id.recyclerview), "Asha Rao")

        shadowOf(list).clickMenuItem(R.id.action_export_employees)
        val folder = File(Environment.getExternalStorageDirectory(), "ChaseApp/Employee List")
        val file = folder.listFiles()!!.single { it.name.startsWith("XLS_") && it.name.endsWith(".xls") }
        val sheet = Workbook.getWorkbook(file).getSheet(0)
        assertEquals(listOf("Employee ID", "Name", "Designation", "Mobile No.", "Address", "Email ID"),
            (0 until 6).map { sheet.getCell(it, 0).contents })
        assertEquals(setOf("Ravi Kumar", "Asha Rao"), (1 until sheet.rows).map { sheet.getCell(1, it).contents }.toSet())

        snackbar(list, "Employee List exported successfully.")
        list.findViewByText<TextView>("SHARE").performClick()
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
    }

    // ---- an employee's workspace ----

    @Test
    fun employeeCardOpensTheirWorkspaceWhoseTilesCarryTheEmployee() {
        val ravi = employee()
        adminSession(1)
        val home = workspace("Ravi Kumar")
        assertTrue(texts(home).containsAll(listOf("Ravi Kumar", "Sales Executive", ravi)))

        val leaves = tile(home, "Leaves")
        assertTrue(leaves is GetLeavesActivity)
        assertEquals(ravi, leaves.intent.getParcelableExtra<EmployeeModel>("data")!!.id)
        val tasks = tile(home, "Tasks") as TaskListActivity
        assertEquals(ravi, tasks.userId_2)

        home.view<View>(R.id.signOfExclamation).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun liveTrackOpensTheEmployeesLocationHistoryListAndDevice() {
        val ravi = employee()
        for ((lat, place) in listOf("28.61" to "Connaught Place", "28.62" to "Janpath"))
            post("employee_location", "employee_id" to ravi, "lat" to lat, "lon" to "77.20", "location" to place)
        post("save_device_info", "user_id" to ravi, "device_info" to Gson().toJson(DeviceInfoModel(7, "Samsung", "SM-A505",
            "Android", "10", "1.2 GB", "20 GB", "2.1", mutableListOf("356938035643809"), mutableListOf("8991101200003204510"))))
        adminSession(1)
        prefs.setLiveLocationStatus("1")
        val live = tile(workspace("Ravi Kumar"), "Live Track")
        assertTrue(live is CurrentLocationActivity)
        waitUntil { live.view<TextView>(R.id.address).text.startsWith("Janpath") }

        shadowOf(live).clickMenuItem(R.id.action_location_history)
        val map = next() as LocationHistoryActivity
        waitUntil { map.view<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(View.GONE, map.view<View>(R.id.empty).visibility)
        map.onOptionsItemSelected(RoboMenuItem(R.id.action_info))
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.distance).let { it.isShown && it.text.isNotBlank() })
        map.onOptionsItemSelected(RoboMenuItem(R.id.action_export))
        assertEquals(ExportActivity::class.java.name, nextStarted()!!.component!!.className)
        shadowOf(live).clickMenuItem(R.id.action_location_list)
        val list = next() as LocationHistoryListActivity
        row(rows(list), "Connaught Place")
        row(rows(list), "Janpath")
        shadowOf(live).clickMenuItem(R.id.action_device_info)
        val device = next() as DeviceInfoActivity
        waitUntil { texts(device).contains("Samsung") }
        assertEquals("Ravi's DeviceInfo", device.title.toString())
        assertTrue(texts(device).containsAll(listOf("SM-A505", "2.1 (7)", "356938035643809", "8991101200003204510")))
    }

    // ---- assign distributors and outlets ----

    @Test
    fun assignDistributorsAndOutletsToAnEmployee() {
        employee()
        distributor()
        post("add_outlets", "admin_id" to "1", "name" to "Corner Store", "concerned_person" to "Lata",
            "phone" to "9000000006", "address" to "Lane 4", "lat" to "28.6", "lon" to "77.2")
        adminSession(1)
        val list = launch(EmployeeListActivity::class.java)
        val assign = descendants(row(list.view(R.id.recyclerview), "Ravi Kumar"), TextView::class.java)
            .filter { it.text == "Assign >>>" }
        assertEquals(2, assign.size)

        assign[0].performClick()
        val distributors = next() as OnlyDistributorListActivity
        tap(row(rows(distributors), "City Traders"))
        shadowOf(distributors).clickMenuItem(R.id.action_assign)
        waitUntil { distributors.isFinishing }

        assign[1].performClick()
        val outlets = next() as OnlyOutletListActivity
        tap(row(rows(outlets), "Corner Store"))
        shadowOf(outlets).clickMenuItem(R.id.action_assign)
        waitUntil { outlets.isFinishing }

        val ravi = post("employees_list", "admin_id" to "1").getAsJsonArray("employees_list")[0].asJsonObject
        assertEquals("1", ravi.get("distributor_count").asString)
        assertEquals("1", ravi.get("outlet_count").asString)
    }

    // ---- leaves ----

    @Test
    fun approveAndRejectLeavesInTheWorkspaceAndExportThem() {
        val ravi = employee()
        for (reason in listOf("Fever", "Wedding"))
            post("add_leave", "user_id" to ravi, "date_from" to today, "date_to" to today, "type_of_leave" to "Sick Leave",
                "leave_reason" to reason)
        adminSession(1)
        val leaves = tile(workspace("Ravi Kumar"), "Leaves") as GetLeavesActivity

        tap(row(rows(leaves), "Fever"))
        val fever = next()
        assertEquals("View Leave", fever.title)
        fever.findViewByText<View>("Approve").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save).performClick()
        waitUntil { fever.isFinishing }
        assertEquals("Leave Approved.", ShadowToast.getTextOfLatestToast())

        tap(row(rows(leaves), "Wedding"))
        val wedding = next()
        wedding.findViewByText<View>("Reject").performClick()
        val reason = ShadowDialog.getLatestDialog()
        reason.findViewById<View>(R.id.save).performClick()
        assertEquals("Enter Reason", ShadowToast.getTextOfLatestToast())
        reason.findViewById<EditText>(R.id.reasonReject).setText("Peak season")
        reason.findViewById<View>(R.id.save).performClick()
        waitUntil { wedding.isFinishing }

        val stored = post("get_leaves", "user_id" to ravi).getAsJsonArray("leaves").map { it.asJsonObject }
            .associate { it.get("leave_reason").asString to (it.get("status").asString to it.get("reason").asString) }
        assertEquals(mapOf("Fever" to ("1" to ""), "Wedding" to ("2" to "Peak season")), stored)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(leaves).clickMenuItem(R.id.action_export)
        snackbar(leaves, "Download Complete")
        assertTrue(sheetTexts("Leaves").containsAll(listOf("Fever", "Wedding", "Peak season")))
    }

    /** Every cell text of the one Excel file downloaded into ChaseApp/[folder]. */
    private fun sheetTexts(folder: String): List<String> {
        val file = File(Environment.getExternalStorageDirectory(), "ChaseApp/$folder").listFiles()!!.single()
        val sheet = Workbook.getWorkbook(file).getSheet(0)
        return (0 until sheet.rows).flatMap { r -> (0 until sheet.columns).map { sheet.getCell(it, r).contents } }
    }

    // ---- allowances ----

    @Test
    fun approveAndRejectAllowancesInTheWorkspaceAndExportThem() {
        val ravi = employee()
        for (mode in listOf("Train", "Bus"))
            post("add_allowance", "user_id" to ravi, "date_from" to today, "date_to" to today, "Mode_transportation" to mode,
                "source" to "Delhi", "destination" to "Agra", "total_km" to "230", "travel_amount" to "900",
                "total_amount" to "900", "currency" to "INR")
        adminSession(1)
        val allowances = tile(workspace("Ravi Kumar"), "Allowances")

        tap(row(rows(allowances), "Train"))
        val train = next()
        train.findViewByText<View>("Approve").performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save).performClick()
        waitUntil { train.isFinishing }

        tap(row(rows(allowances), "Bus"))
        val bus = next()
        bus.findViewByText<View>("Reject").performClick()
        val reason = ShadowDialog.getLatestDialog()
        reason.findViewById<View>(R.id.save).performClick()
        assertEquals("Enter Reason", ShadowToast.getTextOfLatestToast())
        reason.findViewById<EditText>(R.id.reasonReject).setText("No ticket attached")
        reason.findViewById<View>(R.id.save).performClick()
        waitUntil { bus.isFinishing }

        val stored = post("allowance_list", "user_id" to ravi).getAsJsonArray("allowance_list").map { it.asJsonObject }
            .associate { it.get("Mode_transportation").asString to (it.get("status").asString to it.get("reason").asString) }
        assertEquals(mapOf("Train" to ("1" to ""), "Bus" to ("2" to "No ticket attached")), stored)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(allowances).clickMenuItem(R.id.action_export)
        snackbar(allowances, "Download Complete")
        assertTrue(sheetTexts("Allowances").containsAll(listOf("Train", "Bus", "Approved", "Rejected")))
    }

    // ---- notices ----

    @Test
    fun postEditAndDeleteANoticeAndSeeWhoViewedIt() {
        val ravi = employee()
        adminSession(1)
        val dash = dashboard()
        dash.view<View>(R.id.viewNotice).performClick()
        val board = Robolectric.buildActivity(NoticeBoardActivity::class.java, nextStarted()).setup()
        shadowOf(board.get()).clickMenuItem(R.id.addNotice)
        val add = next()
        add.findViewByText<View>("Add Notice").performClick()
        assertEquals("Enter title", ShadowToast.getTextOfLatestToast())
        add.findViewByText<View>("Meeting").performClick()
        add.type("Title", "Sales meet")
        add.type("Description", "Friday 10 am at the head office")
        add.findViewByText<View>("Add Notice").performClick()
        waitUntil { add.isFinishing }
        assertEquals("Notice Added successfully", ShadowToast.getTextOfLatestToast())
        val notice = post("admin_notice_list", "admin_id" to "1").getAsJsonArray("notice_list").single().asJsonObject
        assertEquals("meeting", notice.get("notice_type").asString)

        // The employee reads it; back on the board the admin sees who viewed it.
        post("notice_view", "user_id" to ravi, "notice_id" to notice.get("id").asString)
        board.pause().resume()
        val card = row(rows(board.get()), "Sales meet")
        descendants(card, View::class.java).first { it.id == R.id.views }.performClick()
        val viewers = next()
        waitUntil { texts(viewers).contains("Ravi Kumar") }

        tap(card)
        val view = next()
        assertEquals("View Notice", view.title)
        shadowOf(view).clickMenuItem(R.id.action_edit)
        val edit = next()
        assertEquals("Update Notice", edit.title)
        edit.type("Title", "Sales meet moved")
        edit.findViewByText<View>("Update Your Notice").performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Sales meet moved", post("admin_notice_list", "admin_id" to "1").getAsJsonArray("notice_list")
            .single().asJsonObject.get("title").asString)

        board.pause().resume()
        tap(row(rows(board.get()), "Sales meet moved"))
        shadowOf(next()).clickMenuItem(R.id.action_edit)
        val again = next()
        shadowOf(again).clickMenuItem(R.id.action_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        waitUntil { again.isFinishing }
        assertEquals("Notice deleted successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, post("admin_notice_list", "admin_id" to "1").getAsJsonArray("notice_list").size())
    }

    // ---- tasks ----

    @Test
    fun assignTasksToAnEmployee() {
        val ravi = employee()
        adminSession(1)
        val tasks = Robolectric.buildActivity(TaskListActivity::class.java,
            Intent(app, TaskListActivity::class.java).putExtra("userId", ravi)).setup()
        val fab = tasks.get().supportFragmentManager.fragments.first { it is TaskListFragment }.view!!
            .findViewById<View>(R.id.fab)
        fab.performClick()
        val add = next() as AddTaskActivity
        add.findViewByText<View>("Submit").performClick()
        snackbar(add, "Please select Start Date")
        pickDate(add.findViewByText("Start date"), today)
        pickDate(add.findViewByText("End date"), today)
        add.findViewByText<View>("Submit").performClick()
        snackbar(add, "Please add atleast 1 Task.")
        add.type("Task", "Visit City Traders")
        descendants(add.window.decorView, FloatingActionButton::class.java).single().performClick()
        add.type("Task", "Collect payment")
        add.findViewByText<View>("Submit").performClick()
        waitUntil { add.isFinishing }
        assertEquals("Task assigned.", ShadowToast.getTextOfLatestToast())

        val task = post("get_all_tasks", "employee_id" to ravi).getAsJsonObject("data").getAsJsonArray("upcoming")
            .single().asJsonObject
        assertEquals(today, task.get("from_date").asString)
        assertEquals(listOf("Visit City Traders", "Collect payment"),
            task.getAsJsonArray("task_details").map { it.asJsonObject.get("task").asString })
        tasks.pause().resume()
        waitUntil { texts(tasks.get()).contains("2 Tasks") }
    }

    // ---- targets ----

    @Test
    fun assignProductAndOverallTargets() {
        val ravi = employee()
        post("add_products", "admin_id" to "1", "name" to "Green Tea", "price" to "120", "pro_code" to "GT1")
        adminSession(1)
        val tasks = Robolectric.buildActivity(TaskListActivity::class.java,
            Intent(app, TaskListActivity::class.java).putExtra("userId", ravi)).setup().get()
        fun fab(type: String?): View {
            val pager = descendants(tasks.window.decorView, ViewPager::class.java).single()
            pager.currentItem = if (type == null) 1 else 2
            shadowOf(Looper.getMainLooper()).idle()
            return tasks.supportFragmentManager.fragments
                .first { it is TargetListFragment && it.arguments?.getString("type") == type }.view!!.findViewById(R.id.fab)
        }

        fab(null).performClick()
        val product = next() as AddTargetActivity
        pickDate(product.findViewByText("Start date"), today)
        pickDate(product.findViewByText("End date"), today)
        waitUntil { product.view<View>(R.id.quantityLayout).visibility == View.VISIBLE }
        product.type("Quantity", "50")
        product.view<View>(R.id.submit).performClick()
        snackbar(product, "Please select product")
        product.view<View>(R.id.product).performClick()
        clickListItem("Green Tea (GT1)")
        product.view<View>(R.id.submit).performClick()
        waitUntil { product.isFinishing }

        fab("overall").performClick()
        val overall = next() as AddTargetActivity
        assertEquals(View.VISIBLE, overall.view<View>(R.id.valueLayout).visibility)
        pickDate(overall.findViewByText("Start date"), today)
        pickDate(overall.findViewByText("End date"), today)
        overall.type("Value", "25000")
        overall.view<View>(R.id.submit).performClick()
        waitUntil { overall.isFinishing }

        val stored = post("complete_target_list", "admin_id" to "1", "start_date" to today, "end_date" to today)
            .getAsJsonArray("data").map { it.asJsonObject }
        fun JsonObject.str(key: String) = get(key)?.asString ?: ""
        assertEquals(setOf(Triple("", "50", "Green Tea"), Triple("overall", "", "")),
            stored.map { Triple(it.str("type"), it.str("quantity"), it.str("product_name")) }.toSet())
        assertEquals("25000", stored.first { it.str("type") == "overall" }.str("amount"))

        // Editing a target that can't be loaded says so.
        stopBackend()
        AddTargetActivity.startEdit(tasks, stored[0].str("id"), null)
        snackbar(next(), "An error occurred.")
    }

    @Test
    fun tabsLeftWhileTheirListsLoadDropTheLoad() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            val ravi = employee()
            adminSession(1)
            val tasks = Robolectric.buildActivity(TaskListActivity::class.java,
                Intent(app, TaskListActivity::class.java).putExtra("userId", ravi)).setup()
            val pager = descendants(tasks.get().window.decorView, ViewPager::class.java).single()
            fun loaded(page: Int) = waitUntil {
                tasks.get().supportFragmentManager.fragments.any {
                    (if (page == 0) it is TaskListFragment else it.arguments?.getString("type") == "overall")
                        && it.view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing == false
                }
            }
            loaded(0)
            // The tasks tab, then the overall targets tab, goes out of reach while its reload runs.
            for (to in listOf(2, 0)) {
                tasks.pause().resume()
                pager.currentItem = to
                loaded(to)
            }
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    // ---- route plans ----

    @Test
    fun assignARoutePlanWithOutletsToAnEmployee() {
        val ravi = employee()
        post("add_outlets", "admin_id" to "1", "name" to "Corner Store", "address" to "Lane 4", "lat" to "28.6", "lon" to "77.2")
        val outlet = post("get_outlets", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        post("assign_outlets", "user_id" to ravi, "outlet_id" to outlet)
        adminSession(1)
        val dash = dashboard()
        row(launch(EmployeeListActivity::class.java).view(R.id.recyclerview), "Ravi Kumar") // caches the employees

        dash.view<View>(R.id.assignRoute).performClick()
        val plan = next() as AssignRoutePlanActivity
        plan.view<View>(R.id.assignOutlets).performClick()
        snackbar(plan, "Select employee first!")
        plan.view<View>(R.id.employeeList).performClick()
        clickListItem("Ravi Kumar")
        plan.view<View>(R.id.assign).performClick()
        snackbar(plan, "Please select date.")
        pickDate(plan.view(R.id.startDate), today)
        pickDate(plan.view(R.id.endDate), today)
        plan.type("Route plan", "Market round")

        plan.view<View>(R.id.assignOutlets).performClick()
        val request = nextStarted()!!
        val outlets = Robolectric.buildActivity(OnlyOutletListActivity::class.java, parceled(request)).setup().get()
        tap(row(rows(outlets), "Corner Store"))
        shadowOf(outlets).clickMenuItem(R.id.action_assign)
        assertTrue(outlets.isFinishing)
        shadowOf(plan).receiveResult(request, shadowOf(outlets).resultCode, parceled(shadowOf(outlets).resultIntent))
        assertEquals("Assign Outlets 1", plan.view<TextView>(R.id.assignOutlets).text.toString())

        plan.view<View>(R.id.assign).performClick()
        waitUntil { plan.isFinishing }
        val stored = post("get_route_plans_list", "employee_id" to ravi).getAsJsonArray("data").single().asJsonObject
        assertEquals("Market round", stored.get("route_plan").asString)
        assertEquals(outlet, stored.get("outlet_ids").asString)
        assertEquals("1", stored.get("plan_status").asString)
    }

    @Test
    fun approveAndRejectEmployeesRoutePlansFromTheDashboard() {
        val ravi = employee()
        for (zone in listOf("North zone", "South zone"))
            post("route_plan", "admin_id" to ravi, "route_plan" to zone, "location" to "Sector 5", "user_type" to "employees",
                "user_ids" to ravi, "start_date" to today, "end_date" to today)
        adminSession(1)
        val dash = dashboard()
        waitUntil { sliderCount(dash, "Route Plan") == "2" }
        slider(dash, "Route Plan")
        val plans = next()
        assertEquals("Route Plan", plans.title)

        for ((zone, button, message) in listOf(Triple("North zone", "Approve", "Route plan approved."),
                Triple("South zone", "Reject", "Route plan rejected."))) {
            tap(row(rows(plans), zone))
            val detail = next()
            detail.findViewByText<View>(button).performClick()
            snackbar(detail, message)
        }
        val stored = post("complete_admin_route_plans", "admin_id" to "1", "start_date" to today, "end_date" to today)
            .getAsJsonArray("data").map { it.asJsonObject }.associate { it.get("route_plan").asString to it.get("plan_status").asString }
        assertEquals(mapOf("North zone" to "1", "South zone" to "2"), stored)
    }

    // ---- a sub-admin's permission flags gate the approvals and notices ----

    @Test
    fun subAdminPermissionFlagsGateLeaveAllowanceAndNoticeActions() {
        val ravi = employee()
        post("add_leave", "user_id" to ravi, "date_from" to today, "date_to" to today, "type_of_leave" to "Sick Leave",
            "leave_reason" to "Fever")
        post("add_allowance", "user_id" to ravi, "date_from" to today, "date_to" to today, "Mode_transportation" to "Train",
            "total_amount" to "900")
        for (flag in listOf("0", "1")) {
            val email = "sub$flag@example.com"
            post("add_sub_empoyee", "admin_id" to "1", "name" to "Sunita", "email" to email, "password" to "secret1",
                "phone" to "9000000003", "is_leave" to flag, "is_ta_da" to flag, "is_notice" to flag, "employee_ids" to ravi)
            val details = post("sub_employee_login", "username" to email, "password" to "secret1").getAsJsonObject("details")
            session("sub_empoyees", details.get("id").asString)
            prefs.setPermissionLeave(details.get("is_leave").asString)
            prefs.setPermissionTaDa(details.get("is_ta_da").asString)
            prefs.setPermissionNotice(details.get("is_notice").asString)
            prefs.setCurrentEmployeeCount(details.get("employee_count").asString)
            val allowed = flag == "1"

            val home = workspace("Ravi Kumar")
            val leaves = tile(home, "Leaves")
            tap(row(rows(leaves), "Fever"))
            assertEquals(allowed, texts(next()).containsAll(listOf("Approve", "Reject")))
            val allowances = tile(home, "Allowances")
            tap(row(rows(allowances), "Train"))
            assertEquals(allowed, texts(next()).containsAll(listOf("Approve", "Reject")))
            val board = launch(NoticeBoardActivity::class.java)
            val menu = RoboMenu(board).also { board.onCreateOptionsMenu(it) }
            assertEquals(allowed, menu.findItem(R.id.addNotice) != null)
        }
    }
}
