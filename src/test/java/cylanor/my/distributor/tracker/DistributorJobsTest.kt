package cylanor.my.distributor.tracker

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.support.v4.content.FileProvider
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cylanor.my.distributor.tracker.activities.AddOutletActivity
import cylanor.my.distributor.tracker.activities.OutletProductsActivity
import cylanor.my.distributor.tracker.activities.SelectUserActivity
import cylanor.my.distributor.tracker.distributor.DispatchActivity
import cylanor.my.distributor.tracker.distributor.DistributorDashboardActivity
import cylanor.my.distributor.tracker.distributor.DistributorHistoryActivity
import cylanor.my.distributor.tracker.distributor.ExportDataActivity
import cylanor.my.distributor.tracker.distributor.GetDispatchedOrdersActivity
import cylanor.my.distributor.tracker.distributor.GetPendingRequestOrdersActivity
import cylanor.my.distributor.tracker.distributor.GetRequestedOrderActivity
import cylanor.my.distributor.tracker.distributor.OutletListActivity
import cylanor.my.distributor.tracker.distributor.PlaceOrderListActivity
import cylanor.my.distributor.tracker.distributor.RequestOrderActivity
import cylanor.my.distributor.tracker.distributor.TodaysPlacedOutletOrdersActivity
import cylanor.my.distributor.tracker.distributor.ViewSelectedProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Jobs 65–72: the distributor's dashboard, stock requests, dispatch, pending, history, exports and outlets. */
class DistributorJobsTest : AppTest() {

    private lateinit var dist: String

    private lateinit var product: String
    private lateinit var outlet: String

    /** A product of admin 1, an outlet under the distributor and, when [qty] is given, an employee's order there today. */
    private fun world(qty: String? = "10"): String? {
        dist = distributor()
        post("add_products", "admin_id" to "1", "name" to "Mint Supari", "price" to "12", "price_inc_vat" to "12",
            "pro_code" to "MS1", "distributor_price" to "10", "unit" to "1")
        product = post("get_products_list", "admin_id" to "1").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        post("add_outlets", "admin_id" to "1", "name" to "Corner Store", "concerned_person" to "Raju", "phone" to "9000000005",
            "address" to "Station Road", "distributor_id" to dist)
        outlet = post("get_distributor_outlets", "distributor_id" to dist).getAsJsonArray("data")[0].asJsonObject.get("id").asString
        if (qty == null) return null
        val emp = employee()
        return post("place_outlet_order", "user_id" to emp, "outlet_id" to outlet, "product_id" to product,
            "quantity_unit" to qty, "price_incl_vat" to "12", "total_order_value" to "120", "previous_orders" to "2").get("id").asString
    }

    /** The distributor's stored session opened from the app's start. */
    private fun dashboard(): Activity {
        session("distributor", dist)
        launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return next().also { assertTrue(it is DistributorDashboardActivity) }
    }

    /** Touches the grid tile labelled [text]. */
    private fun tile(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var v: View = found.first { (it as TextView).text.toString() == text && inGrid(it) }
        while (v.parent !is AdapterView<*>) v = v.parent as View
        val grid = v.parent as AdapterView<*>
        val pos = grid.getPositionForView(v)
        grid.performItemClick(v, pos, grid.getItemIdAtPosition(pos))
    }

    private fun inGrid(v: View): Boolean = v.parent is AdapterView<*> || (v.parent is View && inGrid(v.parent as View))

    /** Touches the row or card that shows [text], as a finger on the text would. */
    private fun touch(activity: Activity, text: String) {
        var v: View = activity.findViewByText(text)
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun shown(activity: Activity, text: String) = try {
        waitUntil { texts(activity).contains(text) }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not shown; shown: ${texts(activity)}; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** The distributor's request form, opened from the dashboard's tile once its products have loaded. */
    private fun requestForm(): Activity {
        world(null)
        tile(dashboard(), "Request Order")
        return next().also { form -> waitUntil { (form as RequestOrderActivity).spinnerDialog != null } }
    }

    /** Opens the request form's product picker and picks its first product. */
    private fun pickFirstProduct(form: Activity) {
        form.findViewById<View>(R.id.productList).performClick()
        val picker = ShadowDialog.getLatestDialog()
        waitUntil { picker.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        picker.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
    }

    @Test
    fun dashboardShowsTodaysCountsAndOpensEachTile() {
        world()
        val home = dashboard()
        waitUntil { home.findViewById<TextView>(R.id.outletsCount).text == "1" }
        assertEquals("1", home.findViewById<TextView>(R.id.totalOutlets).text.toString())

        for ((label, screen) in listOf("Dispatch Order" to OutletListActivity::class.java,
                "Request Order" to RequestOrderActivity::class.java,
                "Product Wise Orders" to GetPendingRequestOrdersActivity::class.java,
                "History" to DistributorHistoryActivity::class.java)) {
            tile(home, label)
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }
        home.findViewById<View>(R.id.placedOutlets).performClick()
        assertEquals(TodaysPlacedOutletOrdersActivity::class.java.name, nextStarted()!!.component!!.className)

        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(!home.isFinishing)
    }

    @Test
    fun requestOrderPicksAProductAndSendsItToTheCompany() {
        val form = requestForm()

        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Select product name", ShadowToast.getTextOfLatestToast())

        pickFirstProduct(form)
        assertEquals("Mint Supari", form.findViewById<TextView>(R.id.productList).text.toString())

        type(form, R.id.done, "5")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Enter previous stock", ShadowToast.getTextOfLatestToast())

        type(form, R.id.prevStock, "3")
        type(form, R.id.done, "5")
        assertEquals("50.0", form.findViewById<TextView>(R.id.distributorPrice).text.toString())
        type(form, R.id.remarks, "Before the festival")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { form.isFinishing }
        assertEquals("Order requested.", ShadowToast.getTextOfLatestToast())

        val stored = post("get_requested_orders", "user_id" to dist).getAsJsonArray("data")
        assertEquals(1, stored.size())
        val order = stored[0].asJsonObject
        assertEquals(product, order.get("product_ids").asString)
        assertEquals("5", order.get("quantities").asString)
        assertEquals("3", order.get("previous_stock").asString)
        assertEquals("50.0", order.get("distributor_price").asString)
        assertEquals("60.0", order.get("total_price").asString)
        assertEquals("Before the festival", order.get("remarks").asString)
    }

    @Test
    fun editingALinesQuantityScalesItsTotalsFromTheUnitPrices() {
        val form = requestForm()
        pickFirstProduct(form)
        type(form, R.id.prevStock, "3")
        type(form, R.id.done, "4")
        form.findViewByText<View>("Add product").performClick()
        form.findViewByText<View>("View Products 1").performClick()
        val products = next()
        shown(products, "48.0")

        products.findViewById<View>(R.id.btnEdit).performClick()
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.qtyinPcs).setText("6")
        edit.findViewById<View>(R.id.positive).performClick()
        shown(products, "72.0")
        assertTrue(texts(products).contains("60.0"))

        // a product picked while the quantity is empty prices one piece
        products.findViewById<View>(R.id.btnEdit).performClick()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<EditText>(R.id.qtyinPcs).setText("")
        waitUntil { again.findViewById<View>(R.id.productList).performClick(); ShadowDialog.getLatestDialog() != again }
        val picker = ShadowDialog.getLatestDialog()
        waitUntil { picker.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        picker.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        assertEquals("12.0", again.findViewById<EditText>(R.id.totalOrderValuel).text.toString())
    }

    @Test
    fun dispatchOfAnOutletOrderRecordsTheQuantityAndWhatIsLeft() {
        val orderId = world()!!
        val home = dashboard()
        tile(home, "Dispatch Order")
        val outlets = next()
        shown(outlets, "Corner Store")
        outlets.findViewByText<View>("View Orders>>>").performClick()
        val orders = next()
        assertTrue(orders is PlaceOrderListActivity)
        shown(orders, orderId)
        touch(orders, orderId)
        val lines = next()
        assertTrue(lines is OutletProductsActivity)
        shown(lines, "Mint Supari")
        lines.findViewByText<View>("Dispatch").performClick()
        val dispatch = next()
        assertTrue(dispatch is DispatchActivity)
        assertEquals("10", dispatch.findViewById<TextView>(R.id.quantityInDispatch).text.toString())

        type(dispatch, R.id.dispatchQuantity, "4")
        dispatch.findViewById<View>(R.id.submitDispatch).performClick()
        waitUntil { dispatch.isFinishing }
        assertTrue(lines.isFinishing)

        val done = post("get_dispatched_orders", "user_id" to dist).getAsJsonArray("data")[0].asJsonObject
        assertEquals("4", done.get("quantity").asString)
        assertEquals("6", done.get("pending").asString)
        assertEquals(orderId, done.get("order_id").asString)
    }

    @Test
    fun pendingQuantitiesPerProductDropFullyDispatchedLines() {
        val orderId = world()!!
        post("dispatch_order", "distributor_id" to dist, "product_id" to product, "quantity" to "3", "order_id" to orderId,
            "total_quantity" to "10", "outlet_id" to outlet)
        val home = dashboard()
        tile(home, "Product Wise Orders")
        val pending = next()
        shown(pending, "Mint Supari")
        assertEquals("7", pending.findViewById<TextView>(R.id.pending).text.toString())
        assertEquals("3", pending.findViewById<TextView>(R.id.dispatchedQuantity).text.toString())
        assertEquals("Corner Store", pending.findViewById<TextView>(R.id.outletName).text.toString())

        post("dispatch_order", "distributor_id" to dist, "product_id" to product, "quantity" to "7", "order_id" to orderId,
            "total_quantity" to "10", "outlet_id" to outlet)
        tile(home, "Product Wise Orders")
        val after = next()
        waitUntil { after.findViewById<RecyclerView>(R.id.recyclerviewOfGetPendingRequestOrders).adapter!!.itemCount == 0 &&
            !texts(after).contains("Mint Supari") }
    }

    @Test
    fun todaysOutletOrdersListTheOrderAndOpenItsLines() {
        val orderId = world()!!
        val home = dashboard()
        home.findViewById<View>(R.id.placedOutlets).performClick()
        val today = next()
        shown(today, "Corner Store")
        assertTrue(texts(today).contains(orderId))
        assertTrue(texts(today).containsAll(listOf("120.0", "Mint Supari")))
        touch(today, "Corner Store")
        val lines = next()
        assertTrue(lines is OutletProductsActivity)
        shown(lines, "Mint Supari")
    }

    @Test
    fun historyByDateOpensRequestedAndDispatchedOrders() {
        val orderId = world()!!
        post("distributor_request_order", "distributor_id" to dist, "product_ids" to product, "quantities" to "8",
            "remarks" to "Weekly stock", "previous_stock" to "1", "distributor_price" to "80", "total_price" to "96")
        post("dispatch_order", "distributor_id" to dist, "product_id" to product, "quantity" to "2", "order_id" to orderId,
            "total_quantity" to "10", "outlet_id" to outlet)
        val home = dashboard()
        tile(home, "History")
        val history = next()
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        shown(history, today)
        assertEquals("1", history.findViewById<TextView>(R.id.requestCount).text.toString())
        assertEquals("1", history.findViewById<TextView>(R.id.dispatchCount).text.toString())

        history.findViewById<View>(R.id.requestClick).performClick()
        val requested = next()
        assertTrue(requested is GetRequestedOrderActivity)
        shown(requested, "Weekly stock")
        touch(requested, "Weekly stock")
        val detail = next()
        assertTrue(detail is RequestOrderActivity)
        assertEquals("Weekly stock", detail.findViewById<TextView>(R.id.remarks).text.toString())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btnSubmit).visibility)
        detail.findViewByText<View>("View Products 1").performClick()
        val products = next()
        assertTrue(products is ViewSelectedProductsActivity)
        shown(products, "Mint Supari")

        history.findViewById<View>(R.id.dispatchClick).performClick()
        val dispatched = next()
        assertTrue(dispatched is GetDispatchedOrdersActivity)
        shown(dispatched, "Corner Store")
        touch(dispatched, "Corner Store")
        val shownDispatch = next()
        assertTrue(shownDispatch is DispatchActivity)
        assertEquals("2", shownDispatch.findViewById<EditText>(R.id.dispatchQuantity).text.toString())
        assertEquals(View.GONE, shownDispatch.findViewById<View>(R.id.submitDispatch).visibility)
    }

    @Test
    fun exportOfRequestedOrdersDownloadsTheServersFile() {
        world(null)
        post("distributor_request_order", "distributor_id" to dist, "product_ids" to product, "quantities" to "8",
            "remarks" to "Weekly stock", "previous_stock" to "1", "distributor_price" to "80", "total_price" to "96")
        val home = dashboard()
        shown(home, "Requested Orders")
        touch(home, "Requested Orders")
        val export = next()
        assertTrue(export is ExportDataActivity)
        assertEquals("Export Requested Orders", export.title.toString())

        val today = java.util.Calendar.getInstance()
        for (id in listOf(R.id.start, R.id.end)) {
            export.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        export.findViewById<View>(R.id.exportData).performClick()
        shown(export, "Download Complete")
        val file = File(android.os.Environment.getExternalStorageDirectory(), "ChaseApp").walk().first { it.name.endsWith(".xls") }
        val sheet = jxl.Workbook.getWorkbook(file).getSheet(0)
        val cells = (0 until sheet.rows).flatMap { r -> sheet.getRow(r).map { it.contents } }
        assertTrue(cells.containsAll(listOf("Mint Supari", "8", "Weekly stock")))

        home.findViewById<RecyclerView>(R.id.recyclerviewDistributorDashboard).scrollToPosition(2)
        shown(home, "Dispatch Orders")
        touch(home, "Dispatch Orders")
        val dispatched = next()
        assertEquals("Export Dispatched Orders", dispatched.title.toString())
        dispatched.findViewById<View>(R.id.exportData).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "No records to export." }
    }

    @Test
    fun distributorAddsAnOutletUnderItself() {
        world(null)
        val add = dashboard().findViewById<View>(R.id.addoutlet)
        assertEquals(View.VISIBLE, add.visibility)
        add.performClick()
        val form = next()
        assertTrue(form is AddOutletActivity)
        assertEquals(View.GONE, form.findViewById<View>(R.id.distributor).visibility)
        form.findViewById<View>(R.id.btnAdd).performClick()
        shown(form, "Enter Outlet name")

        type(form, R.id.outletName, "Lake View Mart")
        type(form, R.id.personName, "Meena")
        type(form, R.id.mobile, "9000000009")
        form.findViewById<View>(R.id.btnAdd).performClick()
        waitUntil { form.isFinishing }
        assertEquals("Outlet added.", ShadowToast.getTextOfLatestToast())
        val names = post("get_distributor_outlets", "distributor_id" to dist).getAsJsonArray("data").map { it.asJsonObject.get("name").asString }
        assertEquals(listOf("Corner Store", "Lake View Mart"), names)
    }

    @Test
    fun distributorMenuOpensFaqsAndLogsOut() {
        dist = distributor()
        val menu = dashboard().findViewById<Toolbar>(R.id.toolbar).menu
        waitUntil { menu.findItem(R.id.action_logout) != null }
        menu.performIdentifierAction(R.id.action_faqs, 0)
        assertEquals(FAQsActivity::class.java.name, nextStarted()!!.component!!.className)

        menu.performIdentifierAction(R.id.action_logout, 0)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.positive).performClick()
        assertEquals(SelectUserActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(prefs.sessionExists())
    }
}
