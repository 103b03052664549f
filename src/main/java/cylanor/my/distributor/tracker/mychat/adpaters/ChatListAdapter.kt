/*
 * Lists employees as chat entries in a RecyclerView. Each row inflates ViewChatListBinding and
 * binds a ChatListAdapterVM built from the adapter's context, the row's root view and the
 * EmployeeModel at that position.
 */
package cylanor.my.distributor.tracker.mychat.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cylanor.my.distributor.tracker.databinding.ViewChatListBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.mychat.vm.ChatListAdapterVM

class ChatListAdapter(private val context: Context, private var employeeModel: ArrayList<EmployeeModel>) : RecyclerView.Adapter<ChatListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listHolderBinding = ViewChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(listHolderBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val `object` = employeeModel[position]
        holder.setListData(`object`)
    }

    /**
     * Keeps the given list by reference and redraws every row. Later edits to that list show only
     * after another notify call.
     */
    fun setArrayList(employeeModels: ArrayList<EmployeeModel>) {
        this.employeeModel = employeeModels
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return employeeModel.size
    }

    inner class ViewHolder(private val employeelistBinding: ViewChatListBinding) : RecyclerView.ViewHolder(employeelistBinding.getRoot()) {

        fun setListData(employeeModel: EmployeeModel) {
            // A new view model is created on every bind, including when a recycled holder is
            // rebound to a different employee.
            employeelistBinding.setList(ChatListAdapterVM(context, employeelistBinding.getRoot(), employeeModel))
        }
    }
}
