package cylanor.my.distributor.tracker.diff

import android.support.v7.util.DiffUtil
import cylanor.my.distributor.tracker.models.ProductListResponse

/**
 * Compares lists of products for a ListAdapter: the same item is the same id, and its row is redrawn
 * only when some field changed.
 */
class ProductListDiffCallback : DiffUtil.ItemCallback<ProductListResponse.ProductListModel>() {

    override fun areItemsTheSame(oldItem: ProductListResponse.ProductListModel, newItem: ProductListResponse.ProductListModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProductListResponse.ProductListModel, newItem: ProductListResponse.ProductListModel): Boolean {
        return oldItem == newItem
    }
}
