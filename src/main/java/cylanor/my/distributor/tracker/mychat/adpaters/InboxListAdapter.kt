/*
 * Feeds a RecyclerView with chat entries: each row is inflated from the ViewInboxListBinding
 * layout, and on bind it gets a fresh InboxAdapterListVM built from the adapter's context, the
 * row's root view and that entry. setArrayList swaps the whole list and redraws every row.
 */
package cylanor.my.distributor.tracker.mychat.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.databinding.ViewInboxListBinding
import cylanor.my.distributor.tracker.models.ChatResponse
import cylanor.my.distributor.tracker.mychat.vm.InboxAdapterListVM
import cylanor.my.wotra.tracker.R

class InboxListAdapter(private val context: Context, private var employeesLists: ArrayList<ChatResponse.ChatModel>) : RecyclerView.Adapter<InboxListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView, not the inflater, adds the row to its
        // parent.
        val browserListBinding = ViewInboxListBinding.inflate(inflater, parent, false)
        return ViewHolder(browserListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val employeesListres: ChatResponse.ChatModel = employeesLists[position]
        holder.setListData(employeesListres)
    }

    /**
     * Keeps the passed list by reference and then calls notifyDataSetChanged so every visible row
     * rebinds; later edits to that list show only after another notify.
     */
    fun setArrayList(employeesLists: ArrayList<ChatResponse.ChatModel>) {
        this.employeesLists = employeesLists
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return employeesLists.size
    }

    inner class ViewHolder(private val inboxListBinding: ViewInboxListBinding) : RecyclerView.ViewHolder(inboxListBinding.root) {

        internal var name: TextView = inboxListBinding.root.findViewById<TextView>(R.id.name)
        internal var startChat: TextView = inboxListBinding.root.findViewById<TextView>(cylanor.my.distributor.tracker.R.id.startChat)

        internal var mob: TextView = inboxListBinding.root.findViewById<TextView>(cylanor.my.distributor.tracker.R.id.mob)


        fun setListData(employeesList: ChatResponse.ChatModel) {
            // A new view model is set on every bind, so a recycled row never keeps the previous
            // entry's model.
            inboxListBinding.list = InboxAdapterListVM(context, inboxListBinding.root, employeesList)

        }
    }
}
