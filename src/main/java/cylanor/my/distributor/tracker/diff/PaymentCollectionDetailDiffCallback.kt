package cylanor.my.distributor.tracker.diff

import android.support.v7.util.DiffUtil
import cylanor.my.distributor.tracker.models.PaymentCollectionDetailModel

/**
 * Compares lists of collected payments for a ListAdapter: the same item is the same id, and its row is redrawn
 * only when some field changed.
 */
class PaymentCollectionDetailDiffCallback : DiffUtil.ItemCallback<PaymentCollectionDetailModel>() {

    override fun areItemsTheSame(oldItem: PaymentCollectionDetailModel, newItem: PaymentCollectionDetailModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PaymentCollectionDetailModel, newItem: PaymentCollectionDetailModel): Boolean {
        return oldItem == newItem
    }
}
