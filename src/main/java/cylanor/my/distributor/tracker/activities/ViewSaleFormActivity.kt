package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.databinding.ActivityViewSaleFormBinding
import cylanor.my.distributor.tracker.models.Sale_list
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.M

/**
 * A daily sales record, read-only: the customer, the visit, its status with the detail that
 * status carries, the meeting check-in and check-out, and the attachments.
 */
class ViewSaleFormActivity : BaseActivity() {
    private lateinit var binding: ActivityViewSaleFormBinding
    private var sale_list: Sale_list? = null

    companion object {
        fun start(context: Context, sale_list: Sale_list?) {
            val intent = Intent(context, ViewSaleFormActivity::class.java)
            intent.putExtra("sale_list", sale_list)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_sale_form)
        sale_list = intent.getParcelableExtra("sale_list")
        title = "View Daily Sales Record"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Nothing on this screen is editable.
        binding.submit.visibility = View.GONE
        binding.parent.visibility = View.GONE
        for (view in arrayOf(binding.newCustomer, binding.existingCustomer, binding.companyName, binding.concernedPerson,
                binding.concernedPersonDesignation, binding.mobile, binding.emailId, binding.adress, binding.meetingI,
                binding.meetingOut, binding.productDiscussed, binding.status1, binding.nextDate, binding.nextTime,
                binding.resonForNotInterested, binding.poReceived, binding.poCollected, binding.materialDelivered)) {
            view.isEnabled = false
        }
        sale_list?.let { setData(it) }
    }

    private fun setData(sale: Sale_list) {
        if ("1" == sale.is_existing) binding.existingCustomer.isChecked = true else binding.newCustomer.isChecked = true
        binding.companyName.setText(sale.company_name)
        binding.concernedPerson.setText(sale.concerned_person)
        binding.concernedPersonDesignation.setText(sale.concerned_person_designation)
        binding.mobile.setText(sale.phone)
        binding.emailId.setText(sale.email)
        binding.adress.setText(sale.company_address)
        binding.visitThrough.text = sale.company_visit
        binding.visitType.text = sale.visit_type
        binding.productDiscussed.setText(sale.product)
        binding.brand.text = sale.brand
        binding.industry.text = sale.industry
        binding.status1.adapter = ArrayAdapter(this, R.layout.item_spinner_text, listOf(sale.status ?: ""))

        // Only the detail the record's status carries is shown, as on the sales form.
        binding.nextMeetingDateAndTimeLinear.visibility = if ("Interested".equals(sale.status, true)) View.VISIBLE else View.GONE
        binding.rsnnotInterestedLinear.visibility = if ("Not Interested".equals(sale.status, true)) View.VISIBLE else View.GONE
        binding.poReceivedLinear.visibility = if ("P.O Received".equals(sale.status, true)) View.VISIBLE else View.GONE
        binding.poCollectedLinear.visibility = if ("Payment collected".equals(sale.status, true)) View.VISIBLE else View.GONE
        binding.matrialLinear.visibility = if ("Material Delivered".equals(sale.status, true)) View.VISIBLE else View.GONE
        binding.nextDate.text = sale.formattedAppointmentDate ?: "-"
        binding.nextTime.text = if (M.isTimeNull(sale.next_time)) "-" else sale.formattedAppointmentTime
        binding.resonForNotInterested.setText(sale.reason)
        binding.poReceived.setText(sale.detail)
        binding.poCollected.setText(sale.p_o_detail)
        binding.materialDelivered.setText(sale.material_delivered)

        binding.viewMeetingIn.text = if (M.isTimeNull(sale.status_checkin_time)) "Meeting check in: -"
        else "Meeting check in: ${M.getFormattedTime(sale.status_checkin_time)}, ${sale.status_checkin_address ?: ""}"
        binding.viewMeetingOut.text = if (M.isTimeNull(sale.status_checkout_time)) "Meeting check out: -"
        else "Meeting check out: ${M.getFormattedTime(sale.status_checkout_time)}, ${sale.status_checkout_address ?: ""}"
        if (!M.isTimeNull(sale.status_checkin_time)) {
            binding.meetingI.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }
        if (!M.isTimeNull(sale.status_checkout_time)) {
            binding.meetingOut.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }

        val attachments = sale.attachments
        if (attachments == null || attachments.isEmpty()) {
            binding.attachmentRoot.visibility = View.GONE
            binding.attcahmentText.text = "No Attachments"
        } else {
            val adapter = AttachmentListAdapter(this, DownloadTask.DownloadType.SALES_TEAM)
            binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.attachmentList.adapter = adapter
            for (attachment in attachments) {
                adapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
