/*
 * Shows one row per pending product, with the product, outlet, distributor, total, dispatched and
 * pending values as text. The activity creates it with an empty list and replaces that list
 * through setData when new data arrives.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.DistributorPendingProducts

class GetPendingRequestOrdersAdp(internal val context: Context, internal var list: ArrayList<DistributorPendingProducts>) :
        RecyclerView.Adapter<GetPendingRequestOrdersAdp.ViewHolder>() {
    /**
     * There is one row layout, so the view type is ignored; attachToRoot is false because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(p0.context).inflate(R.layout.adapter_item_pending_req_orders, p0, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Views are looked up by id on every bind, because ViewHolder keeps no references; the pending
     * and dispatched values are turned into text with toString.
     */
    override fun onBindViewHolder(p0: ViewHolder, p1: Int) {
        val distributorPendingProducts = list[p1]
        p0.itemView.findViewById<TextView>(R.id.pending).text = distributorPendingProducts.pending.toString()
        p0.itemView.findViewById<TextView>(R.id.totalQuantity).text = distributorPendingProducts.total_quantity
        p0.itemView.findViewById<TextView>(R.id.distributorName).text = distributorPendingProducts.distributor_name
        p0.itemView.findViewById<TextView>(R.id.outletName).text = distributorPendingProducts.outlet_name
        p0.itemView.findViewById<TextView>(R.id.nameOfProduct).text = distributorPendingProducts.product_name
        p0.itemView.findViewById<TextView>(R.id.dispatchedQuantity).text = distributorPendingProducts.dispatched_quantity.toString()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Takes the given list as it is, without copying it, and redraws every row.
     */
    fun setData(data: ArrayList<DistributorPendingProducts>) {
        this.list = data
        notifyDataSetChanged()
    }

}
