/*
 * Lists placed distributor orders as summary cards, one per PlacedDistributorModel, and opens a
 * read-only view of an order when its card is tapped. Binding copies each model's fields into the
 * card's TextViews, totals its comma-separated quantity and order-value strings, and builds the ID
 * and Name headings from M's distributor title. setdata replaces the list and redraws every card,
 * and a tap reads the list that is current at that moment.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.ViewDistributorPlaceOrderActivity
import cylanor.my.distributor.tracker.models.PlacedDistributorModel
import cylanor.my.distributor.tracker.utils.M

class ExportAndViewAdapterDistributors(internal var context: Context,internal var arrayList: ArrayList<PlacedDistributorModel>) : RecyclerView.Adapter<ExportAndViewAdapterDistributors.ExportAndViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_placed_distributor_summary, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        val orderModel = arrayList.get(position)
        // Views are looked up on each bind because the holder keeps no references to them.
        val view = holder.itemView;
        view.findViewById<TextView>(R.id.date).text=M.getFormattedDateTime(orderModel.updated)
        view.findViewById<TextView>(R.id.orderId).text=orderModel.id
        view.findViewById<TextView>(R.id.distText).text=M.getDistributorTitle(false)+" ID"
        view.findViewById<TextView>(R.id.nameText).text=M.getDistributorTitle(false)+" Name"
        // Empty pieces count as 0, so "2,,3" gives 2+0+3 = 5. A null quantity_unit gives a null
        // sum, which toString shows as "null". A non-numeric piece throws NumberFormatException.
        val sum= orderModel.quantity_unit?.split(",")?.map { s -> if (!TextUtils.isEmpty(s)) s.toInt() else 0  }?.sum()
        // Uses the same rule with floats, so "1.5,,2" gives 3.5.
        val sum_amount= orderModel.total_order_value?.split(",")?.map { s -> if (!TextUtils.isEmpty(s)) s.toFloat() else 0f  }?.sum()
        view.findViewById<TextView>(R.id.currentBalance).text=sum_amount.toString()
        view.findViewById<TextView>(R.id.secondaryDone).text=sum.toString()
        view.findViewById<TextView>(R.id.distributorId).text=orderModel.distributorId
        view.findViewById<TextView>(R.id.distributorName).text=orderModel.name
        view.findViewById<TextView>(R.id.personName).text=orderModel.concernedPerson
        view.findViewById<TextView>(R.id.mobile).text=orderModel.phone
        view.findViewById<TextView>(R.id.employeeId).text=orderModel.userId
        view.findViewById<TextView>(R.id.employeeName).text=orderModel.employee_name
        view.findViewById<TextView>(R.id.productName).text=orderModel.product_name
    }

    fun setdata(attendence: List<PlacedDistributorModel>){
        // The list passed in must be an ArrayList at runtime or this cast throws.
        arrayList= attendence as ArrayList<PlacedDistributorModel>
        notifyDataSetChanged()
    }

    /**
     * This is an inner class so the click listener can reach the adapter's context and arrayList.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the card is tapped, not when it is bound, so the
                // order opened matches the row's current position.
                ViewDistributorPlaceOrderActivity.nonEditableDistributor(context, arrayList.get(adapterPosition))
            }
        }
    }
}
