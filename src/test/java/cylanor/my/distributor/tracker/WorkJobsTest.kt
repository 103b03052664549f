package cylanor.my.distributor.tracker

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import cylanor.my.distributor.tracker.activities.AddRoutePlanActivity
import cylanor.my.distributor.tracker.activities.AllowanceMainActivity
import cylanor.my.distributor.tracker.activities.AllowancesActivity
import cylanor.my.distributor.tracker.activities.DistributorEnquiryActivity
import cylanor.my.distributor.tracker.activities.DistributorEnquiryListActivity
import cylanor.my.distributor.tracker.activities.GetLeavesActivity
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.LeaveActivity
import cylanor.my.distributor.tracker.activities.PaymentCollectionActivity
import cylanor.my.distributor.tracker.activities.QuotationFormActivity
import cylanor.my.distributor.tracker.activities.QuotationListActivity
import cylanor.my.distributor.tracker.activities.RouteOutletListActivity
import cylanor.my.distributor.tracker.activities.RoutePlanListActivity
import cylanor.my.distributor.tracker.activities.TargetInfoActivity
import cylanor.my.distributor.tracker.activities.TaskInfoActivity
import cylanor.my.distributor.tracker.activities.TaskListActivity
import cylanor.my.distributor.tracker.admin.AddNoticeAcitivity
import cylanor.my.distributor.tracker.admin.NoticeBoardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.util.Locale

/** Jobs 23–31: an employee's dues, route plans, leaves, allowances, notices, tasks, enquiries and new distributors. */
class WorkJobsTest : AppTest() {

    /** Spinners select as on a device: the listener hears of a choice when the spinner lays it out. */
    @Before
    fun realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun plainSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** Chooses the spinner's item at [position], as a tap in its list does. */
    private fun Activity.choose(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        shown(this)
        idle()
    }

    /** The signed-in employee's home screen; returns it with the employee's id. */
    private fun home(): Pair<HomeActivity, String> {
        val id = employee()
        session("user", id)
        return launch(HomeActivity::class.java) to id
    }

    /** Taps the home grid tile of that id and starts the screen it asks for, with its controller. */
    private fun HomeActivity.tile(id: Long): ActivityController<Activity> {
        val grid = findViewById<GridView>(R.id.gridView)
        val pos = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == id }
        grid.performItemClick(null, pos, id)
        return nextController()
    }

    private fun nextController(): ActivityController<Activity> {
        val intent = nextStarted()!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The user comes back to a screen: it pauses and resumes, and reloads what it shows. */
    private fun <T : Activity> ActivityController<T>.back(): T = pause().resume().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Picks the day in the date picker dialog just opened. */
    private fun pickDate(day: LocalDate) {
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The list of the popup menu just shown. */
    private fun popupMenu(): ListView {
        idle()
        fun list(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).mapNotNull { list(g.getChildAt(it)) }.firstOrNull() }
        return list(shadowOf(app).latestPopupWindow.contentView)!!
    }

    /** Titles of the items of the popup menu just shown. */
    private fun popupTitles(): List<String> = popupMenu().let { menu ->
        (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as MenuItem).title.toString() }
    }

    /** Taps the item of that title in the popup menu just shown. */
    private fun pickFromPopup(title: String) {
        popupMenu().performItemClick(null, popupTitles().indexOf(title).also { assertTrue("no menu item $title", it >= 0) }, 0)
        idle()
    }

    /** The shown EditText with that hint. */
    private fun Activity.field(hint: String): EditText {
        fun find(v: View): EditText? = if (v is EditText && v.hint?.toString() == hint && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        return find(window.decorView)!!
    }

    /** Texts shown anywhere in the view tree, laid out so lists bind their rows. */
    private fun shown(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, 4000)
        return texts(root)
    }

    private fun shown(a: Activity) = shown(a.window.decorView)

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps the row (the nearest clickable view) around the shown text. */
    private fun Activity.tapRow(text: String) {
        var v: View = findViewByText<TextView>(text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** A picture on the device, as the photo picker hands it back. */
    private fun picture(name: String): String {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /** Answers the photo picker the screen just opened with one picture. */
    private fun Activity.pickPhoto(name: String) {
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(233, picker.requestCode)
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(picture(name))))
    }

    /** Location allowed, and the device's GPS reports this position. */
    private fun deviceAt(lat: Double, lon: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
        }
    }

    private fun Activity.attachments(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun duesAreListedAndAPaymentCollectedLowersThem() {
        val (home, me) = home()
        val dist = distributor()
        post("place_distributor_order", "user_id" to me, "distributor_id" to dist, "product_id" to "7",
            "quantity_unit" to "5", "total_order_value" to "500")

        val screen = home.tile(22).get() as PaymentCollectionActivity
        waitUntil { shown(screen).contains("Pending: 500") }
        assertTrue(shown(screen).containsAll(listOf("City Traders", "Total: 500", "Collected: 0")))

        screen.findViewByText<Button>("Collect").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.save).performClick()
        assertEquals("Enter the amount", dialog.findViewById<EditText>(R.id.collectAmount).error)

        dialog.type(R.id.collectAmount, "200")
        dialog.findViewById<RadioButton>(R.id.modeCheque).performClick()
        dialog.type(R.id.collectTransactionId, "CHQ-11")
        dialog.findViewById<Button>(R.id.save).performClick()
        waitUntil { shown(screen).contains("Pending: 300") }
        assertEquals("Payment collected.", ShadowToast.getTextOfLatestToast())
        assertTrue(!dialog.isShowing && shown(screen).contains("Collected: 200"))
        val stored = post("get_collected_payments", "order_id" to dist).getAsJsonArray("data")[0].asJsonObject
        assertEquals(listOf("200", "Cheque", "CHQ-11", "dist"),
            listOf("collected", "payment_mode", "transaction_id", "order_type").map { stored.get(it).asString })
    }

    @Test
    fun ownRoutePlanIsAddedEditedAndDeleted() {
        val (home, me) = home()
        val list = home.tile(15)
        assertTrue(list.get() is RoutePlanListActivity)
        list.get().findViewById<View>(R.id.fab).performClick()
        val form = next() as AddRoutePlanActivity
        val submit = form.findViewByText<Button>("Submit")

        // dates, then the location, are required
        submit.performClick()
        idle()
        assertTrue(shown(form).contains("Please select date."))
        val start = LocalDate.now().plusDays(1)
        form.findViewById<View>(R.id.startDate).performClick()
        pickDate(start)
        form.findViewById<View>(R.id.endDate).performClick()
        pickDate(start.plusDays(2))
        submit.performClick()
        idle()
        assertTrue(shown(form).contains("Please enter route location."))

        form.field("Route plan").setText("Market visits")
        form.field("Location").setText("Sector 5")
        form.field("Message").setText("Cover the new shops")
        submit.performClick()
        waitUntil { form.isFinishing }
        assertEquals("Route plan saved.", ShadowToast.getTextOfLatestToast())

        val screen = list.back()
        waitUntil { shown(screen).contains("Sector 5") }
        assertTrue(shown(screen).containsAll(listOf("Market visits", "Cover the new shops")))

        screen.findViewById<View>(R.id.options).performClick()
        pickFromPopup("Edit")
        val edit = next() as AddRoutePlanActivity
        assertEquals("Sector 5", edit.field("Location").text.toString())
        edit.field("Location").setText("Sector 9")
        edit.findViewByText<Button>("Update").performClick()
        waitUntil { edit.isFinishing }
        val plan = post("get_route_plans", "user_id" to me).getAsJsonArray("data").single().asJsonObject
        assertEquals(listOf("Sector 9", "Market visits", start.toString(), "employees", me),
            listOf("location", "route_plan", "start_date", "user_type", "user_ids").map { plan.get(it).asString })

        list.back()
        waitUntil { shown(screen).contains("Sector 9") }
        screen.findViewById<View>(R.id.options).performClick()
        pickFromPopup("Delete")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitUntil { !shown(screen).contains("Sector 9") }
        assertEquals(0, post("get_route_plans", "user_id" to me).getAsJsonArray("data").size())
    }

    @Test
    fun assignedRoutePlanShowsItsOutletsVisitedOrNotAndFiltersByDistance() {
        val (home, me) = home()
        for ((name, lat) in listOf("Near Mart" to "28.6010", "Far Stores" to "28.6600"))
            post("add_outlets", "admin_id" to "1", "name" to name, "address" to "$name Road", "lat" to lat, "lon" to "77.2000")
        val outlets = post("get_outlets", "admin_id" to "1").getAsJsonArray("data").map { it.asJsonObject.get("id").asString }
        val today = LocalDate.now().toString()
        post("admin_route_plan", "admin_id" to "1", "route_plan" to "North beat", "location" to "North", "user_type" to "admin",
            "user_ids" to me, "start_date" to today, "end_date" to today, "outlet_ids" to outlets.joinToString(","))
        post("place_outlet_order", "user_id" to me, "outlet_id" to outlets[0], "product_id" to "7", "quantity_unit" to "1",
            "total_order_value" to "90")
        deviceAt(28.6, 77.2)

        val plans = home.tile(15).get()
        waitUntil { shown(plans).contains("North beat") }
        plans.tapRow("North beat")
        val outletsShown = next() as RouteOutletListActivity
        waitUntil { shown(outletsShown).contains("Far Stores") }
        val rows = shown(outletsShown)
        assertEquals("Visited", rows.drop(rows.indexOf("Near Mart") + 1).first { it.endsWith("Visited") })
        assertEquals("Not Visited", rows.drop(rows.indexOf("Far Stores") + 1).first { it.endsWith("Visited") })

        outletsShown.onOptionsItemSelected(RoboMenuItem(R.id.radius_1))
        waitUntil { !shown(outletsShown).contains("Far Stores") }
        assertTrue(shown(outletsShown).contains("Near Mart"))
    }

    @Test
    fun assignedRoutePlansViewButtonOpensThePlansOutlets() {
        val (home, me) = home()
        prefs.setCanAssignOutlet(true)
        post("add_outlets", "admin_id" to "1", "name" to "Near Mart", "address" to "Near Mart Road", "lat" to "28.6010", "lon" to "77.2000")
        val outlet = post("get_outlets", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        val today = LocalDate.now().toString()
        post("admin_route_plan", "admin_id" to "1", "route_plan" to "North beat", "location" to "North", "user_type" to "admin",
            "user_ids" to me, "start_date" to today, "end_date" to today, "outlet_ids" to outlet)
        deviceAt(28.6, 77.2)

        val plans = home.tile(15).get()
        waitUntil { shown(plans).contains("North beat") }
        plans.findViewByText<TextView>("View").performClick()
        val outlets = next() as RouteOutletListActivity
        waitUntil { shown(outlets).contains("Near Mart") }
    }

    @Test
    fun leaveIsAppliedEditedAndDeletedWhileWaiting() {
        val (home, me) = home()
        val list = home.tile(11)
        assertTrue(list.get() is GetLeavesActivity)
        list.get().findViewById<View>(R.id.fab).performClick()
        val form = next() as LeaveActivity
        val spinner = form.findViewById<Spinner>(R.id.spinner)
        waitUntil { spinner.adapter != null }

        form.findViewByText<Button>("Apply Leave").performClick()
        assertEquals("Select Date From", ShadowToast.getTextOfLatestToast())
        val from = LocalDate.now().plusDays(3)
        form.findViewByText<Button>("From Date").performClick()
        pickDate(from)
        form.findViewByText<Button>("To Date").performClick()
        pickDate(from.plusDays(1))
        form.findViewByText<Button>("Apply Leave").performClick()
        assertEquals("Select Leave Type", ShadowToast.getTextOfLatestToast())

        form.choose(spinner, 1)
        form.field("Reason for leave").setText("Family function")
        form.findViewByText<Button>("Apply Leave").performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertFalse(confirm.findViewById<Button>(R.id.confirm).isEnabled)
        confirm.findViewById<CheckBox>(R.id.checkBox).performClick()
        confirm.findViewById<Button>(R.id.confirm).performClick()
        waitUntil { form.isFinishing }
        val leave = post("get_leaves", "user_id" to me).getAsJsonArray("leaves").single().asJsonObject
        assertEquals(listOf("Casual Leave", from.toString(), "Family function", "0"),
            listOf("type_of_leave", "date_from", "leave_reason", "status").map { leave.get(it).asString })

        val screen = list.back()
        waitUntil { shown(screen).contains("Family function") }
        screen.findViewById<View>(R.id.options).performClick()
        pickFromPopup("Edit")
        val edit = next() as LeaveActivity
        waitUntil { shown(edit); edit.findViewById<Spinner>(R.id.spinner).selectedItem == "Casual Leave" }
        idle()
        edit.field("Reason for leave").setText("Wedding")
        edit.findViewByText<Button>("Apply Leave").performClick()
        ShadowDialog.getLatestDialog().apply { findViewById<CheckBox>(R.id.checkBox).performClick(); findViewById<Button>(R.id.confirm).performClick() }
        waitUntil { edit.isFinishing }
        assertEquals("Wedding", post("get_leaves", "user_id" to me).getAsJsonArray("leaves").single().asJsonObject.get("leave_reason").asString)

        // once decided, a leave can no longer be edited, only deleted
        post("update_leave_status", "leave_id" to leave.get("id").asString, "status" to "1", "reason" to "")
        list.back()
        waitUntil { shown(screen).contains("Wedding") }
        screen.findViewById<View>(R.id.options).performClick()
        assertEquals(listOf("Delete"), popupTitles())
        pickFromPopup("Delete")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitUntil { !shown(screen).contains("Wedding") }
        assertEquals(0, post("get_leaves", "user_id" to me).getAsJsonArray("leaves").size())
    }

    @Test
    fun allowanceIsClaimedWithATravelLegAndABill() {
        val (home, me) = home()
        val list = home.tile(10)
        assertTrue(list.get() is AllowanceMainActivity)
        list.get().findViewById<View>(R.id.fab).performClick()
        val form = next() as AllowancesActivity
        val spinner = form.findViewById<Spinner>(R.id.spinner)
        waitUntil { spinner.adapter != null }
        form.choose(spinner, 1)
        val day = LocalDate.now()
        form.findViewByText<Button>("From Date").performClick()
        pickDate(day)
        form.findViewByText<Button>("To Date").performClick()
        pickDate(day)

        // a claim needs at least one travel leg
        form.findViewByText<Button>("Request Allowance").performClick()
        assertEquals("Fill Your Travel Allowance Detail ", ShadowToast.getTextOfLatestToast())

        form.findViewByText<Button>("Add travel").performClick()
        val leg = ShadowDialog.getLatestDialog()
        leg.findViewById<View>(R.id.from).performClick()
        pickDate(day)
        leg.findViewById<View>(R.id.to).performClick()
        pickDate(day)
        leg.findViewById<RadioButton>(R.id.toFro).performClick()
        leg.type(R.id.source, "Pune")
        leg.type(R.id.destination, "Lonavala")
        leg.type(R.id.km, "130")
        leg.findViewById<CheckBox>(R.id.travelAmountCheckBox).performClick()
        leg.type(R.id.travelAmountText, "450")
        leg.findViewById<Button>(R.id.save).performClick()
        assertTrue(shown(form).containsAll(listOf("Pune to Lonavala", "To and Fro, 130 km, amount 450")))

        // the stay total leaves the food out once "Without food" is chosen, also when the stay changes after
        form.findViewByText<CheckBox>("Stay").performClick()
        idle()
        form.field("Stay amount").setText("500")
        form.findViewByText<RadioButton>("With food").performClick()
        idle()
        form.field("Food amount").setText("200")
        idle()
        val total = (form.findViewByText<TextView>("Total: ").parent as ViewGroup).getChildAt(3) as TextView
        assertEquals("700", total.text.toString())
        form.findViewByText<RadioButton>("Without food").performClick()
        form.field("Stay amount").setText("600")
        idle()
        assertEquals("600", total.text.toString())
        form.findViewByText<CheckBox>("Stay").performClick()

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.findViewById<View>(R.id.btnAdd).performClick()
        form.pickPhoto("bus-ticket.jpg")
        waitUntil { form.attachments(R.id.attachment_list) == 1 }

        form.findViewByText<Button>("Request Allowance").performClick()
        ShadowDialog.getLatestDialog().apply { findViewById<CheckBox>(R.id.checkBox).performClick(); findViewById<Button>(R.id.confirm).performClick() }
        waitUntil { form.isFinishing }
        val claim = post("allowance_list", "user_id" to me).getAsJsonArray("allowance_list").single().asJsonObject
        assertEquals(listOf("Bike", "Pune", "Lonavala", "130", "450", "To and Fro", day.toString()),
            listOf("Mode_transportation", "source", "destination", "killometers", "travel_amount", "travel_type", "date_from")
                .map { claim.get(it).asString })
        assertEquals(1, claim.getAsJsonArray("attachments").size())

        val screen = list.back()
        waitUntil { shown(screen).any { it.contains("Bike") } }
    }

    @Test
    fun meetingNoticeIsReadMarkedViewedAndAnsweredWhileAGeneralOneAsksNothing() {
        val (home, me) = home()
        for ((title, type) in listOf("Sales meet" to "meeting", "Office closed" to "general notice"))
            post("add_notice_board", "user_id" to "1", "title" to title, "description" to "$title details", "is_urgent" to "0",
                "notice_type" to type, "user_type" to "employee", "user_name" to "Admin")
        val notices = post("admin_notice_list", "admin_id" to "1").getAsJsonArray("notice_list").map { it.asJsonObject.get("id").asString }

        val board = home.tile(12)
        assertTrue(board.get() is NoticeBoardActivity)
        waitUntil { shown(board.get()).containsAll(listOf("Sales meet", "Office closed")) }
        board.get().tapRow("Sales meet")
        val notice = next() as AddNoticeAcitivity
        fun viewers() = post("notice_view_list", "notice_id" to notices[0]).getAsJsonArray("notice_view_list")
        waitUntil { viewers().size() == 1 }
        assertEquals(me, viewers()[0].asJsonObject.get("id").asString)
        assertTrue(shown(notice).contains("Sales meet"))

        notice.findViewByText<Button>("Interested").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Thanks for response." }
        fun answer() = post("admin_notice_list", "admin_id" to "1", "employee_id" to me).getAsJsonArray("notice_list")[0].asJsonObject.get("intrest_status").asString
        assertEquals("1", answer())
        assertFalse(notice.findViewByText<Button>("Interested").isEnabled)
        notice.findViewByText<Button>("Not interested").performClick()
        waitUntil { answer() == "0" }

        board.back().tapRow("Office closed")
        val general = next()
        idle()
        assertTrue(shown(general).contains("Office closed"))
        assertFalse(shown(general).contains("Interested"))
    }

    @Test
    fun tasksAreMarkedDoneOrNotDoneWithAReasonAndTargetsShowProgress() {
        val (home, me) = home()
        val today = LocalDate.now()
        post("post_task", "admin_id" to "1", "employee_id" to me, "from_date" to today.toString(),
            "to_date" to today.plusDays(2).toString(), "task_details" to "Visit ten shops,Collect dues")
        post("post_target112", "admin_id" to "1", "employee_id" to me, "from_date" to today.toString(),
            "to_date" to today.plusDays(5).toString(), "product_id" to "7", "quantity" to "20", "type" to "product")
        post("place_outlet_order", "user_id" to me, "outlet_id" to "99", "product_id" to "7", "quantity_unit" to "5",
            "total_order_value" to "500")

        home.findViewById<View>(R.id.linearTargets).performClick()
        val lists = nextController().get() as TaskListActivity
        waitUntil { shown(lists).containsAll(listOf("2 Tasks", "5 Completed")) }
        lists.tapRow("5 Completed")
        val target = next() as TargetInfoActivity
        waitUntil { shown(target).contains("Pending: 15") }

        lists.tapRow("2 Tasks")
        val info = next() as TaskInfoActivity
        waitUntil { shown(info).contains("Collect dues") }
        val rows = info.findViewById<RecyclerView>(R.id.taskDetailList)
        rows.getChildAt(0).findViewById<View>(R.id.done).performClick()
        waitUntil { shown(info); rows.getChildAt(0).findViewById<TextView>(R.id.status).text == "Done" }

        rows.getChildAt(1).findViewById<View>(R.id.not_done).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<Button>(R.id.buttonPositive).performClick()
        assertEquals("Please Enter reason", (sheet.findViewById<View>(R.id.task_layout) as android.support.design.widget.TextInputLayout).error)
        sheet.type(R.id.task, "Shop was closed")
        sheet.findViewById<Button>(R.id.buttonPositive).performClick()
        val details = { post("get_single_task", "target_id" to post("get_all_tasks", "employee_id" to me)
            .getAsJsonObject("data").getAsJsonArray("upcoming")[0].asJsonObject.get("id").asString)
            .getAsJsonObject("data").getAsJsonArray("task_details").map { it.asJsonObject } }
        waitUntil { details()[1].get("status").asString == "0" }
        assertEquals(listOf("1", "0", "Shop was closed"),
            listOf(details()[0].get("status").asString, details()[1].get("status").asString, details()[1].get("reason").asString))
    }

    @Test
    fun enquiryFormIsCheckedAndSavedWithAPhoto() {
        val (home, me) = home()
        home.findViewById<View>(R.id.linearEnquiryForm).performClick()
        val list = nextController()
        assertTrue(list.get() is QuotationListActivity)
        list.get().findViewById<View>(R.id.fab).performClick()
        val form = next() as QuotationFormActivity
        val submit = form.findViewByText<Button>("Submit")

        submit.performClick()
        assertEquals("Please enter company name", ShadowToast.getTextOfLatestToast())
        for ((hint, text) in listOf("Company name" to "Acme Pumps", "Concerned person" to "Mr Rao", "Designation" to "Buyer",
                "Mobile number" to "9000011111", "Email" to "rao@acme", "Address" to "Industrial Area",
                "Quotation required for" to "50 pumps"))
            form.field(hint).setText(text)
        submit.performClick()
        assertEquals("Please Enter valid Email ID", ShadowToast.getTextOfLatestToast())
        form.field("Email").setText("rao@acme.com")

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.findViewById<View>(R.id.imageView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image).performClick()
        form.pickPhoto("pump-plate.jpg")
        waitUntil { form.attachments(R.id.attachmentList) == 1 }
        submit.performClick()
        waitUntil { form.isFinishing }
        assertEquals("Enquiry saved.", ShadowToast.getTextOfLatestToast())
        val saved = post("get_quotation_list", "user_id" to me).getAsJsonArray("quotation_list").single().asJsonObject
        assertEquals(listOf("Acme Pumps", "rao@acme.com", "50 pumps"),
            listOf("company_name", "email", "quotation_required").map { saved.get(it).asString })
        assertEquals(1, saved.getAsJsonArray("attachments").size())

        val screen = list.back()
        waitUntil { shown(screen).contains("Acme Pumps") }
    }

    @Test
    fun enquiryRowOpensItToViewAndUpdateStatusEditsIt() {
        val (home, me) = home()
        post("create_tracker_quotation", "user_id" to me, "company_name" to "Acme Pumps", "concerned_person" to "Mr Rao",
            "company_address" to "Industrial Area", "concerned_person_designation" to "Buyer", "phone" to "9000011111",
            "email" to "rao@acme.com", "quotation_required" to "50 pumps")
        home.findViewById<View>(R.id.linearEnquiryForm).performClick()
        val list = nextController().get()
        waitUntil { shown(list).contains("Acme Pumps") }

        list.tapRow("Acme Pumps")
        val view = next() as QuotationFormActivity
        assertEquals(listOf("View Enquiry", "50 pumps"), listOf(view.title.toString(), view.field("Quotation required for").text.toString()))
        list.findViewByText<TextView>("Update Status").performClick()
        val edit = next() as QuotationFormActivity
        edit.field("Quotation required for").setText("60 pumps")
        edit.findViewByText<Button>("Submit").performClick()
        waitUntil { edit.isFinishing }
        assertEquals("60 pumps", post("get_quotation_list", "user_id" to me).getAsJsonArray("quotation_list").single().asJsonObject
            .get("quotation_required").asString)
    }

    @Test
    @Config(shadows = [TestGeocoder::class])
    fun prospectiveDistributorIsRegisteredAtTheTaggedPlaceThenEdited() {
        val (home, me) = home()
        val list = home.tile(19)
        assertTrue(list.get() is DistributorEnquiryListActivity)
        list.get().findViewById<View>(R.id.fab).performClick()
        val form = next() as DistributorEnquiryActivity
        val submit = form.findViewByText<Button>("Submit")
        form.field("Firm name").setText("Shree Agencies")
        form.field("Owner name").setText("Mr Shah")
        form.field("Mobile number").setText("9000022222")
        form.field("Existing business").setText("FMCG")
        form.findViewById<RadioButton>(R.id.hot).performClick()

        // the place must be tagged before the enquiry is sent
        submit.performClick()
        assertEquals("Please tag location", ShadowToast.getTextOfLatestToast())
        deviceAt(18.52, 73.85)
        form.findViewByText<Button>("Tag location").performClick()
        waitUntil { form.field("Location").text.toString() == "MG Road, Pune" }
        submit.performClick()
        waitUntil { form.isFinishing }
        fun saved() = post("get_enquiry_form", "user_id" to me).getAsJsonArray("data").single().asJsonObject
        assertEquals(listOf("Shree Agencies", "Hot", "MG Road, Pune", "18.52", "73.85"),
            listOf("first_name", "status", "location", "lat", "lon").map { saved().get(it).asString })

        val screen = list.back()
        waitUntil { shown(screen).contains("Shree Agencies") }
        screen.findViewById<View>(R.id.optionsClickEnquiry).performClick()
        pickFromPopup("Edit")
        val edit = next() as DistributorEnquiryActivity
        assertEquals("Shree Agencies", edit.field("Firm name").text.toString())
        edit.findViewById<RadioButton>(R.id.warm).performClick()
        edit.findViewByText<Button>("Submit").performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Warm", saved().get("status").asString)
    }
}

