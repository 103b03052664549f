/*
 * Shows a list of History_ records in a RecyclerView. Each row is inflated through data binding
 * and, on every bind, gets a new HistoryAdapterVM built from the adapter's context, that row's
 * record and the id last passed to setId.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ViewHistoryAdapterBinding
import cylanor.my.distributor.tracker.models.History_
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.vmClasses.HistoryAdapterVM

class HistoryAdapter(
        internal var context: Context,
        internal var arrayList: ArrayList<History_>
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Read only when a row binds, and setId does not notify the adapter, so rows already on screen
     * keep the id they were built with until they rebind.
     */
    private var id: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewHistoryAdapterBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = arrayList[position]
        holder.setHistoryData(history)
        
        // Set after the view model on every bind: the text is whatever
        // M.getDistributorTitle(false) returns, followed by " VISITS".
        holder.itemView.findViewById<TextView>(R.id.distributorText).text = M.getDistributorTitle(false) + " VISITS"
    }

    fun setId(id: String?) {
        this.id = id
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits to that list show only
     * after another notify call.
     */
    fun setArrayList(arrayList: ArrayList<History_>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    inner class ViewHolder(internal var adapterBinding: ViewHistoryAdapterBinding)
        : RecyclerView.ViewHolder(adapterBinding.root) {


        fun setHistoryData(historyData: History_) {
            adapterBinding.vmhistory = HistoryAdapterVM(context, historyData, adapterBinding.root, id)
        }
    }

    companion object {
        private val TAG = "HistoryAdapter"
    }
}
