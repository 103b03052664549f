package cylanor.my.distributor.tracker.diff

import android.support.v7.util.DiffUtil
import cylanor.my.distributor.tracker.models.GetDistributorModel

/**
 * Compares lists of distributors or outlets for a ListAdapter: the same item is the same id, and its row is redrawn
 * only when some field changed.
 */
class DistributorDiffCallback : DiffUtil.ItemCallback<GetDistributorModel>() {

    override fun areItemsTheSame(oldItem: GetDistributorModel, newItem: GetDistributorModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GetDistributorModel, newItem: GetDistributorModel): Boolean {
        return oldItem == newItem
    }
}
