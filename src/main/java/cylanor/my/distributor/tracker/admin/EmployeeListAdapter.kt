/*
 * Shows a list of EmployeeModel items in a RecyclerView and uses a diff callback to work out row
 * changes when a new list is submitted. Each row comes from a data binding. Binding a row gives it
 * a new EmployeeListAdapterVM built from the context, the row's root view, the item, the delete
 * callback and the action string. It also sets the distributor title and hides the options icon
 * for sub-admins.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.vm.EmployeeListAdapterVM
import cylanor.my.distributor.tracker.callback.DeleteEmployee
import cylanor.my.distributor.tracker.databinding.ViewEmployeelistBinding
import cylanor.my.distributor.tracker.diff.EmployeeListDiffCallback
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * The deleteEmployee and action values are passed unchanged to every row's view model.
 */
class EmployeeListAdapter(
    private val context: Context,
    internal var deleteEmployee: DeleteEmployee,
    private val action: String?
) :
    ListAdapter<EmployeeModel, EmployeeListAdapter.ViewHolder>(EmployeeListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The attach flag is false because RecyclerView adds the row to the parent itself.
        val employeelistBinding = ViewEmployeelistBinding.inflate(inflater, parent, false)
        return ViewHolder(employeelistBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setListData(getItem(position))
        val textView = holder.itemView.findViewById<TextView>(R.id.distributorText)
        textView.text = M.getDistributorTitle(false)
        // The options icon is hidden only while the sub-admin flag is set.
        if (PreferenceUtils.getInstance().isSubAdmin) {
            holder.options.visibility = View.GONE
        }
    }

    inner class ViewHolder(private val employeelistBinding: ViewEmployeelistBinding) :
        RecyclerView.ViewHolder(employeelistBinding.root) {
        internal var options: ImageView

        init {
            options = employeelistBinding.root.findViewById(cylanor.my.wotra.tracker.R.id.options)
        }

        internal fun setListData(employeeModel: EmployeeModel) {
            employeelistBinding.list = EmployeeListAdapterVM(
                context,
                employeelistBinding.root,
                employeeModel,
                deleteEmployee,
                action
            )
        }

    }
}
