/*
 * Binds each Allowance_list entry to a row through data binding, giving every bound row a new
 * AllowanceAdapterVM built from the context and that entry. The list may be null when the adapter
 * is built, but getItemCount and onBindViewHolder dereference it with !!, so it must be non-null
 * before the RecyclerView asks for rows. setAllowanceList swaps in a new list and redraws every
 * row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import cylanor.my.distributor.tracker.databinding.ViewAllowanceListBinding
import cylanor.my.distributor.tracker.models.Allowance.Allowance_list
import cylanor.my.distributor.tracker.vmClasses.AllowanceAdapterVM

class AllowanceAdapter(private val context: Context, private var allowance_lists: ArrayList<Allowance_list>?) : RecyclerView.Adapter<AllowanceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewAllowanceListBinding = ViewAllowanceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewAllowanceListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's index maps straight to the list with no offset.
        holder.setData(allowance_lists!![position])
    }

    override fun getItemCount(): Int {
        return allowance_lists!!.size
    }

    fun setAllowanceList(allowance_list: ArrayList<Allowance_list>) {
        this.allowance_lists = allowance_list
        // Redraws every row, since no per-item change is reported.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val viewAllowanceListBinding: ViewAllowanceListBinding) : RecyclerView.ViewHolder(viewAllowanceListBinding.root) {
        fun setData(allowance_list: Allowance_list) {
            // A new view model is built on each bind, so a recycled holder drops the one made for
            // its previous entry.
            viewAllowanceListBinding.vm= AllowanceAdapterVM(context,allowance_list)

        }

    }
}
