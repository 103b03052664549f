package cylanor.my.distributor.tracker.subadmin

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.ArrayList

import cylanor.my.distributor.tracker.callback.DeleteEmployee
import cylanor.my.distributor.tracker.databinding.ViewSubadminListBinding
import cylanor.my.distributor.tracker.models.subadmin.Sub_employee_list
import cylanor.my.distributor.tracker.subadmin.vm.SubAdminAdapterVM

/**
 * Rows of the sub-admin list; a row that deletes its sub-admin tells deleteEmployee.
 */
class SubAdminListAdapter(private val context: Context, private var arrayList: ArrayList<Sub_employee_list>, private val deleteEmployee: DeleteEmployee?) : RecyclerView.Adapter<SubAdminListAdapter.ViewHolder>() {

    inner class ViewHolder(private val subadminListBinding: ViewSubadminListBinding) : RecyclerView.ViewHolder(subadminListBinding.root) {

        fun setData(employee_list: Sub_employee_list) {
            subadminListBinding.vm = SubAdminAdapterVM(context, employee_list, deleteEmployee)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewSubadminListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(arrayList[position])
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun setArrayListData(employee_list: ArrayList<Sub_employee_list>) {
        arrayList = employee_list
        notifyDataSetChanged()
    }
}
