package cylanor.my.distributor.tracker

import android.app.Activity
import android.app.Dialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioButton
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.PaymentCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 23–31: an employee's dues, route plans, leaves, allowances, notices, tasks, enquiries and new distributors. */
class WorkJobsTest : AppTest() {

    /** The signed-in employee's home screen; returns it with the employee's id. */
    private fun home(): Pair<HomeActivity, String> {
        val id = employee()
        session("user", id)
        return launch(HomeActivity::class.java) to id
    }

    /** Taps the home grid tile of that id and starts the screen it asks for. */
    private fun HomeActivity.tile(id: Long): Activity {
        val grid = findViewById<GridView>(R.id.gridView)
        val pos = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == id }
        grid.performItemClick(null, pos, id)
        return next()
    }

    /** Texts shown anywhere in the view tree, laid out so lists bind their rows. */
    private fun shown(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, 4000)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is android.widget.TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun shown(a: Activity) = shown(a.window.decorView)

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun duesAreListedAndAPaymentCollectedLowersThem() {
        val (home, me) = home()
        val dist = distributor()
        post("place_distributor_order", "user_id" to me, "distributor_id" to dist, "product_id" to "7",
            "quantity_unit" to "5", "total_order_value" to "500")

        val screen = home.tile(22) as PaymentCollectionActivity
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
}
