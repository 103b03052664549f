/*
 * Lists leave records using data binding: each row's binding gets a GetLeaveAdapterVM built from
 * its Leaves item. The created-time section is hidden for employees and shown otherwise.
 * setListData replaces the list and redraws every row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ViewGetLeavesBinding
import cylanor.my.distributor.tracker.models.Leaves
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.show
import cylanor.my.distributor.tracker.vmClasses.GetLeaveAdapterVM

class GetLeavesAdapter(internal var context: Context, private var leaves: ArrayList<Leaves>?) : RecyclerView.Adapter<GetLeavesAdapter.ViewHolder>() {

    /**
     * Holds only the binding most recently inflated by onCreateViewHolder; each ViewHolder keeps
     * its own binding.
     */
    internal var viewGetLeavesBinding: ViewGetLeavesBinding? = null

    inner class ViewHolder(private val viewGetLeavesBinding: ViewGetLeavesBinding) : RecyclerView.ViewHolder(viewGetLeavesBinding.root) {

        init {
            if (PreferenceUtils.getInstance().isEmployee) {
                viewGetLeavesBinding.root.findViewById<LinearLayout>(R.id.createdTimeLayout).hide()
            } else {
                viewGetLeavesBinding.root.findViewById<LinearLayout>(R.id.createdTimeLayout).show()
            }

        }

        fun setData(leaves: Leaves) {
            // A new view model is made on every bind, so a recycled row shows the record at its
            // current position.
            viewGetLeavesBinding.vm = viewGetLeavesBinding.root.context?.let { GetLeaveAdapterVM(it, leaves) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.viewGetLeavesBinding = ViewGetLeavesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewGetLeavesBinding!!)
    }

    /**
     * leaves must be non-null once the adapter is attached, because both onBindViewHolder and
     * getItemCount use the non-null assertion.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(leaves!![position])
    }

    fun setListData(listData : ArrayList<Leaves>){
        this.leaves = listData
        notifyDataSetChanged();
    }

    override fun getItemCount(): Int {
        return leaves!!.size
    }

}
