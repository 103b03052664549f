/*
 * Binds payment collection records to RecyclerView rows, inflating one row layout per item. Items
 * come from the list submitted to ListAdapter, and PaymentCollectionDetailDiffCallback decides
 * which rows are rebound when a new list arrives. The party name is given once at construction and
 * shown on every row, not read from each item.
 */
package cylanor.my.distributor.tracker.adpaters

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.adapter_item_payment_collection_detail.view.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.diff.PaymentCollectionDetailDiffCallback
import cylanor.my.distributor.tracker.models.PaymentCollectionDetailModel
import cylanor.my.distributor.tracker.utils.M

/**
 * partyName is nullable; every row shows this same value.
 */
class PaymentCollectionDetailAdapter(private val partyName: String?) : ListAdapter<PaymentCollectionDetailModel, PaymentCollectionDetailAdapter.PaymentCollectionDetailViewHolder>(PaymentCollectionDetailDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCollectionDetailViewHolder = PaymentCollectionDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_payment_collection_detail, parent, false))

    override fun onBindViewHolder(viewHolder: PaymentCollectionDetailViewHolder, position: Int) {
        // getItem reads from the list snapshot that ListAdapter currently holds, so position must
        // be within that list.
        val item = getItem(position)
        viewHolder.itemView.oID.text = item.id
        viewHolder.itemView.date.text = M.getFormattedDateTime(item.updated)
        viewHolder.itemView.collected.text = item.collected
        viewHolder.itemView.paymentMode.text = item.paymentMode
        viewHolder.itemView.transactionId.text = item.transactionId
        viewHolder.itemView.remarks.text = item.remarks
        // A null partyName leaves the field empty, because TextView shows null text as empty.
        viewHolder.itemView.partyName.text = partyName
    }

    /**
     * The holder has no fields; onBindViewHolder reaches the row's views through the synthetic
     * properties on itemView.
     */
    inner class PaymentCollectionDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
