/*
 * Shows requested orders in a RecyclerView, one row per RequestedOrders entry, and hands the
 * tapped entry with the adapter's context to RequestOrderActivity.showDetailOfrequestedOrder. The
 * adapter binds rows and the click handler reads entries from the same list field, so a tap always
 * resolves against the list currently held. setData swaps in a new list and redraws every row.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.distributor.RequestOrderActivity
import cylanor.my.distributor.tracker.models.RequestedOrders

class TodaysGetRequestedOrderAdapter(
    internal val context: Context,
    internal var list: ArrayList<RequestedOrders>
) : RecyclerView.Adapter<TodaysGetRequestedOrderAdapter.ViewHolder>() {

    /**
     * Declared inner so the click listener can reach the adapter's context and its current list.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or before a relayout
                // after setData, and indexing the list with it (-1) would throw.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    RequestOrderActivity.showDetailOfrequestedOrder(context, list[adapterPosition])

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Passing parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row view itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_get_requested_order, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Views are looked up with findViewById on every bind, since the holder caches none.
        val orders = list[position]
        holder.itemView.findViewById<TextView>(R.id.postedDateOfRequestedOrder).text = orders.created
        holder.itemView.findViewById<TextView>(R.id.requestedOrderId).text = orders.id
        holder.itemView.findViewById<TextView>(R.id.adminIdOfRequestedOrder).text = orders.admin_id

        try {

            // Stock and quantity lists are summed, product ids listed: "3,4,5" shows "12". A space or empty piece ("3,
            // 4", "3,") makes toInt throw. A null field leaves the view's text null.
            val prevStock = orders.previous_stock?.split(",")?.map { it.toInt() }?.sum()?.toString()
            // Ids are parsed and rejoined, so "03,4" displays as "3,4", and any non-number sends
            // the row to the catch branch.
            val prodIds = orders.product_ids?.split(",")?.map { it.toInt() }?.joinToString(",")
            val qty = orders.quantities?.split(",")?.map { it.toInt() }?.sum()?.toString()

            // These assignments run only if all three fields parse, so one bad field makes all
            // three views show their raw strings.
            holder.itemView.findViewById<TextView>(R.id.prevStockOfRequestedOrder).text = prevStock
            holder.itemView.findViewById<TextView>(R.id.productIdOfRequestedOrder).text = prodIds
            holder.itemView.findViewById<TextView>(R.id.QuantityOfRequestedOrder).text = qty

        } catch (e: Exception) {
            // Non-numeric values are shown as they are
            holder.itemView.findViewById<TextView>(R.id.prevStockOfRequestedOrder).text = orders.previous_stock
            holder.itemView.findViewById<TextView>(R.id.productIdOfRequestedOrder).text = orders.product_ids
            holder.itemView.findViewById<TextView>(R.id.QuantityOfRequestedOrder).text = orders.quantities
        }
        holder.itemView.findViewById<TextView>(R.id.distIdOfRequestedOrder).text = orders.distributor_name
        holder.itemView.findViewById<TextView>(R.id.remarksOfRequestedOrder).text = orders.remarks

    }

    /**
     * Holds the given list object itself, and notifyDataSetChanged rebinds every visible row.
     */
    fun setData(data: ArrayList<RequestedOrders>) {
        this.list = data
        notifyDataSetChanged()
    }

}
