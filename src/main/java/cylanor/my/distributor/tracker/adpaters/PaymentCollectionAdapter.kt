package cylanor.my.distributor.tracker.adpaters

import android.app.Dialog
import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.adapter_item_payment_collection.view.*
import org.greenrobot.eventbus.EventBus
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.events.CollectionRefreshEvent
import cylanor.my.distributor.tracker.models.PaymentCollectionDetailModel
import cylanor.my.distributor.tracker.models.PaymentCollectionModel
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.toast

/**
 * Dues of one party per row: total ordered, collected and pending. "Collect" records a payment
 * for the party (order type "dist" or "out", as the page sets it) and asks the screen to reload;
 * "Payments" lists what was collected from it.
 */
class PaymentCollectionAdapter : ListAdapter<PaymentCollectionModel, PaymentCollectionAdapter.PaymentCollectionViewHolder>(DIFF) {

    var orderType: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCollectionViewHolder =
            PaymentCollectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_payment_collection, parent, false))

    override fun onBindViewHolder(viewHolder: PaymentCollectionViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.itemView.partyName.text = item.partyName
        viewHolder.itemView.partyId.text = "ID: ${item.partyId ?: "-"}"
        viewHolder.itemView.partyLocation.text = if (TextUtils.isEmpty(item.partyLocation)) "-" else item.partyLocation
        viewHolder.itemView.partyMobile.text = item.partyMobile
        viewHolder.itemView.employeeName.text = "Employee: ${item.employeeName ?: "-"}"
        // Employees see their own dues only, so their name is left out.
        viewHolder.itemView.employeeName.visibility = if (PreferenceUtils.getInstance().isEmployee) View.GONE else View.VISIBLE
        viewHolder.itemView.total.text = "Total: ${item.total ?: "0"}"
        viewHolder.itemView.collected.text = "Collected: ${item.collected ?: "0"}"
        viewHolder.itemView.pending.text = "Pending: ${item.pending ?: "0"}"
    }

    inner class PaymentCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.btnCollect.setOnClickListener { openCollect(itemView.context, getItem(adapterPosition)) }
            itemView.btnPayments.setOnClickListener { openPayments(itemView.context, getItem(adapterPosition)) }
        }
    }

    private fun openCollect(context: Context, item: PaymentCollectionModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_collect_payment)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<TextView>(R.id.collectTitle).text = "Collect from ${item.partyName ?: ""}"
        val amount = dialog.findViewById<EditText>(R.id.collectAmount)
        val modes = dialog.findViewById<RadioGroup>(R.id.paymentModeGroup)
        val transactionId = dialog.findViewById<EditText>(R.id.collectTransactionId)
        val remarks = dialog.findViewById<EditText>(R.id.collectRemarks)
        dialog.findViewById<Button>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.save).setOnClickListener { button ->
            if (TextUtils.isEmpty(amount.text.toString())) {
                amount.error = "Enter the amount"
                return@setOnClickListener
            }
            val mode = when (modes.checkedRadioButtonId) {
                R.id.modeCheque -> "Cheque"
                R.id.modeOnline -> "Online"
                else -> "Cash"
            }
            button.isEnabled = false
            val progress = LPLUtils.showProgress(context)
            APIService.employeeApi.collect(amount.text.toString(), mode, transactionId.text.toString(),
                    item.partyId, orderType, remarks.text.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        LPLUtils.hideProgress(progress)
                        button.isEnabled = true
                        context.toast(it.message)
                        if ("1".equals(it.success, true)) {
                            dialog.dismiss()
                            EventBus.getDefault().post(CollectionRefreshEvent())
                        }
                    }, {
                        LPLUtils.hideProgress(progress)
                        button.isEnabled = true
                        context.toast(it.localizedMessage)
                        L.e(TAG, "collect: ", it)
                    })
        }
        dialog.show()
    }

    private fun openPayments(context: Context, item: PaymentCollectionModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_collected_payments)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val detailAdapter = PaymentCollectionDetailAdapter(item.partyName)
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val empty = dialog.findViewById<TextView>(R.id.empty)
        val export = dialog.findViewById<Button>(R.id.export)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = detailAdapter
        var payments: List<PaymentCollectionDetailModel> = ArrayList()
        export.isEnabled = false
        export.setOnClickListener { M.exportCollectionDetail(context, payments, item.partyName) }
        dialog.findViewById<Button>(R.id.close).setOnClickListener { dialog.dismiss() }
        dialog.show()
        APIService.employeeApi.getCollectedPayments(item.partyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    payments = if ("1" == it.success) it.data ?: ArrayList() else ArrayList()
                    detailAdapter.submitList(payments)
                    empty.visibility = if (payments.isEmpty()) View.VISIBLE else View.GONE
                    export.isEnabled = payments.isNotEmpty()
                }, {
                    empty.visibility = View.VISIBLE
                    L.e(TAG, "getCollectedPayments: ", it)
                })
    }

    companion object {
        private const val TAG = "PaymentCollectionAdapter"

        private val DIFF = object : DiffUtil.ItemCallback<PaymentCollectionModel>() {
            override fun areItemsTheSame(oldItem: PaymentCollectionModel, newItem: PaymentCollectionModel): Boolean =
                    oldItem.partyId == newItem.partyId

            override fun areContentsTheSame(oldItem: PaymentCollectionModel, newItem: PaymentCollectionModel): Boolean =
                    oldItem == newItem
        }
    }
}
