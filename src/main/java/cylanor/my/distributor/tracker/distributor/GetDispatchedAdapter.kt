/*
 * Shows dispatched orders in a RecyclerView with one row per list entry, copying the entry's text
 * fields into the row's views. Tapping a row opens its detail through
 * DispatchActivity.showDetailOfHistory with the tapped entry. setData swaps in a new list and
 * redraws every row. ctx supplies the row colours and the context for the detail screen.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.adapter_item_get_dispatch_oreders.view.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.DispatchedOrders

class GetDispatchedAdapter(internal val ctx: Context, internal var lis: ArrayList<DispatchedOrders>) : RecyclerView.Adapter<GetDispatchedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_get_dispatch_oreders, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return lis.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The RecyclerView asks only for positions below getItemCount, so the index lies within
        // lis.
        val orders = lis.get(position)
        holder.itemView.postedDateOfDispatchOrder.text = orders.created
        holder.itemView.idOfDispatchOrder.text = orders.id
        holder.itemView.orderIdOfDispatchOrder.text = orders.order_id
        holder.itemView.distIdOfDispatchOrder.text = orders.distributor_name
        holder.itemView.totalQuantityOfDispatchOrder.text = orders.total_quantity
        holder.itemView.quantityOfDispatchOrder.text = orders.quantity
        holder.itemView.productIdOfDispatchOrder.text = orders.product_name
        holder.itemView.pendingOfDispatchOrder.text = orders.pending
        holder.itemView.outletNameOfDispatchOrder.text = orders.outlet_name
        // The colours are set on every bind: pending text in red and quantity text in green.
        holder.itemView.pendingOfDispatchOrder.setTextColor(ContextCompat.getColor(ctx, R.color.red))
        holder.itemView.quantityOfDispatchOrder.setTextColor(ContextCompat.getColor(ctx, R.color.green))

    }

    fun setData(arrayList: ArrayList<DispatchedOrders>) {
        // This keeps the caller's list itself, so later edits to that list appear only after
        // another notify call.
        this.lis = arrayList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while a layout is pending. The size check skips a
                // tap whose position is beyond the current list.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < lis.size) {
                    DispatchActivity.showDetailOfHistory(ctx, lis[pos])
                }
            }
        }
    }

}
