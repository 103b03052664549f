/*
 * Shows placed-order summaries as RecyclerView cards, one per PlacedOutletModel in arrayList. Each
 * bind copies the model's fields into the card's TextViews and adds up the comma-separated order
 * value and quantity strings. If either string cannot be parsed, the raw strings are shown
 * instead. Tapping a card looks up the model at its current position and hands it to
 * PlaceOrderActivity.startForExport with the "Outlet" label.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.PlaceOrderActivity
import cylanor.my.distributor.tracker.models.PlacedOutletModel
import cylanor.my.distributor.tracker.utils.M

class ExportAndViewAdapterOutlets(
    internal var context: Context,
    internal var arrayList: ArrayList<PlacedOutletModel>
) :
    RecyclerView.Adapter<ExportAndViewAdapterOutlets.ExportAndViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return ExportAndViewHolder(
            inflater.inflate(
                R.layout.adapter_item_placed_outlet_summary,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Views are found by id on every bind, because the holder keeps no references to them.
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        val m = arrayList[position]
        holder.itemView.findViewById<TextView>(R.id.date).text =
            M.getFormattedDateTime(m.updated)
        holder.itemView.findViewById<TextView>(R.id.orderId).text = m.id
        holder.itemView.findViewById<TextView>(R.id.outletId).text = m.outlets_id
        holder.itemView.findViewById<TextView>(R.id.outletName).text = m.name
        holder.itemView.findViewById<TextView>(R.id.distributorName).text = m.distributorName
        holder.itemView.findViewById<TextView>(R.id.personName).text = m.concernedPerson
        holder.itemView.findViewById<TextView>(R.id.mobile).text = m.phone
        holder.itemView.findViewById<TextView>(R.id.empId).text = m.userId
        holder.itemView.findViewById<TextView>(R.id.empName).text = m.employee_name
        holder.itemView.findViewById<TextView>(R.id.productName).text =
            m.product_name
        try {
            // For example, "10.5,4.5" gives "15.0" and a quantity of "2,3" gives "5". Both sums
            // are worked out before either TextView is set. So if one parse fails, such as an
            // empty piece in "5,,2" or a decimal in the quantity, both fields fall back to their
            // raw strings.
            val totalVal = m.total_order_value?.split(",")?.map { it.toFloat() }?.sum()?.toString()

            val totalQty = m.quantity_unit?.split(",")?.map { it.toInt() }?.sum()?.toString()
            holder.itemView.findViewById<TextView>(R.id.currentBalance).text =
                totalVal
            holder.itemView.findViewById<TextView>(R.id.secondaryDone).text = totalQty

        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.currentBalance).text =
                m.total_order_value
            holder.itemView.findViewById<TextView>(R.id.secondaryDone).text = m.quantity_unit
        }
    }

    /**
     * The list must really be an ArrayList, or the cast throws. The whole list is replaced and
     * every row is redrawn.
     */
    fun setdata(attendence: MutableList<PlacedOutletModel>) {
        arrayList = attendence as ArrayList<PlacedOutletModel>
        notifyDataSetChanged()
    }

    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so it points at the row's current
                // entry and not the one from when the listener was set.
                val item = arrayList[adapterPosition]
                PlaceOrderActivity.startForExport(
                    context,
                    "Outlet",
                    item,
                    item.userId,
                    item.name
                )
            }
        }
    }

}
