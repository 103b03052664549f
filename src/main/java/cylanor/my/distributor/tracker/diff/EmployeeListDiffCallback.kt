package cylanor.my.distributor.tracker.diff

import android.support.v7.util.DiffUtil
import cylanor.my.distributor.tracker.models.admin.EmployeeModel

/**
 * Compares lists of employees for a ListAdapter: the same item is the same id, and its row is redrawn
 * only when some field changed.
 */
class EmployeeListDiffCallback : DiffUtil.ItemCallback<EmployeeModel>() {

    override fun areItemsTheSame(oldItem: EmployeeModel, newItem: EmployeeModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EmployeeModel, newItem: EmployeeModel): Boolean {
        return oldItem == newItem
    }
}
