package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.OutletProductsActivity
import cylanor.my.distributor.tracker.models.PlacedOutletModel
import cylanor.my.distributor.tracker.utils.M

/**
 * Today's outlet orders placed with the signed-in distributor. A tap opens the order's products,
 * from where each line is dispatched.
 */
class TodaysPlacedOutletOrdersAdapter(internal val context: Context, internal var arrayList: ArrayList<PlacedOutletModel>)
    : RecyclerView.Adapter<TodaysPlacedOutletOrdersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_placed_outlet_summary, parent, false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val m = arrayList[position]
        holder.itemView.findViewById<TextView>(R.id.date).text = M.getFormattedDateTime(m.updated)
        holder.itemView.findViewById<TextView>(R.id.orderId).text = m.id
        holder.itemView.findViewById<TextView>(R.id.outletId).text = m.outletId
        holder.itemView.findViewById<TextView>(R.id.outletName).text = if (!TextUtils.isEmpty(m.outlet_name)) m.outlet_name else m.name
        holder.itemView.findViewById<TextView>(R.id.distributorName).text = m.distributorName
        holder.itemView.findViewById<TextView>(R.id.personName).text = m.concernedPerson
        holder.itemView.findViewById<TextView>(R.id.mobile).text = m.phone
        holder.itemView.findViewById<TextView>(R.id.empId).text = m.userId
        holder.itemView.findViewById<TextView>(R.id.empName).text = m.employee_name
        holder.itemView.findViewById<TextView>(R.id.productName).text = if (TextUtils.isEmpty(m.product_name)) "-" else m.product_name
        // Both fields hold one comma-separated value per order line; a part that does not parse
        // shows the raw strings instead.
        try {
            holder.itemView.findViewById<TextView>(R.id.currentBalance).text =
                    m.total_order_value?.split(",")?.map { it.toFloat() }?.sum()?.toString()
            holder.itemView.findViewById<TextView>(R.id.secondaryDone).text =
                    m.quantity_unit?.split(",")?.map { it.toInt() }?.sum()?.toString()
        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.currentBalance).text = m.total_order_value
            holder.itemView.findViewById<TextView>(R.id.secondaryDone).text = m.quantity_unit
        }
    }

    fun setData(list: ArrayList<PlacedOutletModel>) {
        arrayList = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) OutletProductsActivity.start(context, arrayList[pos])
            }
        }
    }
}
