/*
 * Shows quotation entries in a RecyclerView and opens QuotationFormActivity for a chosen entry.
 * The adapter stores the list reference it is given, and setData swaps in a new list and redraws
 * every row. Each holder wires its click paths once, in init. A tap on the row opens the form
 * through startForData. The updateStatus control opens it through startForUpdate, but only when
 * PreferenceUtils reports an employee; for anyone else that control is hidden. Both handlers look
 * up the entry by the holder's current position when tapped.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.ArrayList

import kotlinx.android.synthetic.main.view_quotation_appt.view.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.QuotationFormActivity
import cylanor.my.distributor.tracker.models.Quotation_list
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class QuotationAdapter(sale_listArrayList: ArrayList<Quotation_list>, private val context: Context) : RecyclerView.Adapter<QuotationAdapter.SalesHolder>() {
    /**
     * Rows index straight into this list, so the row count and each lookup on a tap depend on
     * whichever list was assigned last.
     */
    private var service_listArrayList = ArrayList<Quotation_list>()


    init {
        this.service_listArrayList = sale_listArrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_quotation_appt, parent, false)
        return SalesHolder(view)
    }

    override fun onBindViewHolder(holder: SalesHolder, position: Int) {
        holder.itemView.companyName.text = service_listArrayList[position].company_name
        holder.itemView.datee.text = service_listArrayList.get(position).created
        holder.itemView.concernedPerson.text = service_listArrayList.get(position).concerned_person
        // TextUtils.isEmpty is true for both null and "", so a missing address shows "-" instead
        // of a blank cell. The order value below is handled the same way.
        if (TextUtils.isEmpty(service_listArrayList.get(position).company_address)) {
            holder.itemView.address.text = "-"
        } else {
            holder.itemView.address.text = service_listArrayList.get(position).company_address
        }
        holder.itemView.quotationRequired.text = service_listArrayList.get(position).quotation_required
        if (TextUtils.isEmpty(service_listArrayList.get(position).order_value)) {
            holder.itemView.orderValueQuantity.text = "-"
        } else {
            holder.itemView.orderValueQuantity.text = service_listArrayList.get(position).order_value
        }

    }

    override fun getItemCount(): Int {
        return service_listArrayList.size
    }



    /**
     * The cast requires the argument to really be an ArrayList; any other List type throws
     * ClassCastException here. notifyDataSetChanged redraws every row, since no diff is worked
     * out.
     */
    fun setData(sale_list: List<Quotation_list>) {
        service_listArrayList = sale_list as ArrayList<Quotation_list>
        notifyDataSetChanged()
    }

    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        init {

            // The employee check runs only when a holder is created. A recycled holder keeps its
            // visible or hidden updateStatus, so a change to the preference reaches only holders
            // created after it.
            if (PreferenceUtils.getInstance().isEmployee) {

                itemView.updateStatus.setOnClickListener(SalesHolderUpdateClickListener(this))
            } else {

                itemView.updateStatus.visibility = View.GONE
            }
            itemView.setOnClickListener(SalesHolderItemClickListener(this))
        }
    }

    private inner class SalesHolderUpdateClickListener(internal var holder: SalesHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            val position = holder.adapterPosition
            // NO_POSITION (-1) comes back while the row's item is being removed or the layout is
            // pending. Returning early keeps -1 from being used as a list index.
            if (position == RecyclerView.NO_POSITION) return
            QuotationFormActivity.startForUpdate(context, service_listArrayList[position])
        }

    }

    private inner class SalesHolderItemClickListener(internal var holder: SalesHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Same lookup as the update handler, but it opens the form through startForData
            // instead of startForUpdate.
            QuotationFormActivity.startForData(context, service_listArrayList[position])
        }

    }

}
