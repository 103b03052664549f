package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import kotlinx.android.synthetic.main.activity_view_distributor_place_order.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.models.OutletProductModel
import cylanor.my.distributor.tracker.models.PlacedDistributorModel
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.M

/**
 * A placed distributor order, read-only: the party, the visit (check-in and check-out), remarks,
 * total and attachments; its lines open in OutletProductsActivity.
 */
class ViewDistributorPlaceOrderActivity : BaseActivity() {
    private var placedDistributorModel: PlacedDistributorModel? = null

    companion object {
        /**
         * The lines of the order last opened here; OutletProductsActivity falls back to them when
         * the order it is given carries none.
         */
        val selectedProducts = ArrayList<OutletProductModel>()

        fun nonEditableDistributor(context: Context, placedDistributorModel: PlacedDistributorModel) {
            val intent = Intent(context, ViewDistributorPlaceOrderActivity::class.java)
            intent.putExtra("placedDistributorModel", placedDistributorModel)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_distributor_place_order)
        placedDistributorModel = intent.getParcelableExtra("placedDistributorModel")
        title = M.getDistributorTitle(false) + " Order"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val model = placedDistributorModel ?: return
        selectedProducts.clear()
        model.products?.let { selectedProducts.addAll(it) }

        orderParty.text = model.name
        orderPerson.text = "Concerned person: ${orDash(model.concernedPerson)}"
        orderPhone.text = "Phone: ${orDash(model.phone)}"
        orderAddress.text = "Address: ${orDash(model.address)}"
        orderEmployee.text = "Employee: ${orDash(model.employee_name)}"
        orderDate.text = "Order ID ${orDash(model.id)}, ${M.getFormattedDateTime(model.created)}"
        orderCheckIn.text = "Check in: ${if (M.isTimeNull(model.checkin_time)) "-" else M.getFormattedTime(model.checkin_time) + ", " + orDash(model.checkin_address)}"
        orderCheckOut.text = "Check out: ${if (M.isTimeNull(model.checkout_time)) "-" else M.getFormattedTime(model.checkout_time) + ", " + orDash(model.checkout_address)}"
        orderMeetingTime.text = "Meeting time: ${orDash(model.spent_meeting_time)}"
        orderRemarks.text = "Remarks: ${orDash(model.remarks)}"
        orderTotal.text = "Total order value: ${orDash(model.totalAmount)}"

        val attachmentAdapter = AttachmentListAdapter(this, DownloadTask.DownloadType.DAILY_RECORD)
        orderAttachments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        orderAttachments.adapter = attachmentAdapter
        model.checkin_image?.let { attachmentAdapter.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment)) }
        model.attachment?.let { attachmentAdapter.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment)) }
        if (model.checkin_image == null && model.attachment == null) {
            orderAttachmentText.text = "No Attachments"
            orderAttachments.visibility = View.GONE
        }

        orderViewProducts.text = "View products (${selectedProducts.size})"
        orderViewProducts.setOnClickListener {
            OutletProductsActivity.startHistoryDist(this, "distributor", placedDistributorModel)
        }
    }

    private fun orDash(text: String?): String = if (TextUtils.isEmpty(text)) "-" else text!!

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
