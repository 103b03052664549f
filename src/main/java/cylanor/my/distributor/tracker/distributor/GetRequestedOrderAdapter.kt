/*
 * Binds RequestedOrders into list rows and opens an order's detail when a row is tapped. The
 * activity passes new lists in through setData, which swaps the list reference and redraws every
 * row. The inner ViewHolder reads that same list at click time, so a tap resolves against the
 * current data.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.adapter_item_get_requested_order.view.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.RequestedOrders

class GetRequestedOrderAdapter(internal val context: Context, internal var list: ArrayList<RequestedOrders>): RecyclerView.Adapter<GetRequestedOrderAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_get_requested_order, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orders  = list[position]
        holder.itemView.apply {
            postedDateOfRequestedOrder.text=orders.created
            requestedOrderId.text=orders.id
            adminIdOfRequestedOrder.text=orders.admin_id

            // Each field holds comma-separated numbers; show their sum (product ids as listed), or the raw text on failure
            try {
                // Blank or non-numeric parts count as 0, so "2,3,x" shows 5. A null field gives
                // null text.
                val prStock = orders.previous_stock?.split(",")?.map { it.toIntOrNull() ?:0 }?.sum()?.toString()
                prevStockOfRequestedOrder.text = prStock
            }catch (e : Exception) {
                prevStockOfRequestedOrder.text = orders.previous_stock
            }

            try {
                val quantity = orders.quantities?.split(",")?.map { it.toIntOrNull() ?:0 }?.sum()?.toString()
                QuantityOfRequestedOrder.text = quantity
            }catch (e : Exception) {
                QuantityOfRequestedOrder.text = orders.quantities
            }

            try {
                val prodID = orders.product_ids
                productIdOfRequestedOrder.text = prodID
            }catch (e : Exception) {
                productIdOfRequestedOrder.text = orders.product_ids
            }

            // The distributor view shows the name rather than an id.
            distIdOfRequestedOrder.text=orders.distributor_name
            remarksOfRequestedOrder.text=orders.remarks
        }
    }


    fun setData(data: ArrayList<RequestedOrders>) {
        // The given list is kept by reference, not copied. notifyDataSetChanged redraws all rows
        // because no diff is computed.
        this.list = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or a layout is
                // pending, so it is checked before the list is indexed.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    RequestOrderActivity.showDetailOfrequestedOrder(context, list[adapterPosition])

            }
        }
    }
}
