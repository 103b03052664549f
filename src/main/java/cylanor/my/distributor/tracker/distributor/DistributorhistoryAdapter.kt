/*
 * Binds each history entry's date and its requested and dispatched counts into a row. Tapping the
 * matching part of a row opens the requested-orders or dispatched-orders screen for that date.
 * setData swaps in a new list and distributor id and redraws all rows. The click listeners read
 * both fields when tapped, so they use whatever setData last stored.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.HistoryList

class DistributorhistoryAdapter(internal val context: Context, internal var list: ArrayList<HistoryList>,
                                internal var distId: String?) : RecyclerView.Adapter<DistributorhistoryAdapter.DistHistoryViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistHistoryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adpaterview_dist_history, parent, false)
        return DistHistoryViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Views are looked up on every bind rather than cached in the holder.
     */
    override fun onBindViewHolder(holder: DistHistoryViewHolder, position: Int) {
        val historyList = list[position]
        holder.itemView.findViewById<TextView>(R.id.textDate).text = historyList.date
        holder.itemView.findViewById<TextView>(R.id.requestCount).text = historyList.requested_orders_count
        holder.itemView.findViewById<TextView>(R.id.dispatchCount).text = historyList.dispatched_order_count
    }

    /**
     * Keeps the caller's list itself, not a copy, and notifyDataSetChanged redraws all rows.
     */
    fun setData(history_list: ArrayList<HistoryList>, distId: String?) {
        this.distId = distId
        this.list = history_list
        notifyDataSetChanged()
    }

    inner class DistHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Listeners are set once per holder, and adapterPosition is read at tap time, so a
            // recycled holder opens the entry it currently shows.
            itemView.findViewById<LinearLayout>(R.id.requestClick).setOnClickListener { GetRequestedOrderActivity.start(context, list[adapterPosition].date, distId) }
            itemView.findViewById<LinearLayout>(R.id.dispatchClick).setOnClickListener { GetDispatchedOrdersActivity.start(context, list[adapterPosition].date, distId) }
        }
    }
}
