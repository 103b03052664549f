/*
 * Shows a list of Sale_list records as rows with date, company name, concerned person and address.
 * Tapping a row opens ViewSaleFormActivity with that record. The update button is shown and wired
 * to SalesTrackerActivity only when PreferenceUtils reports an employee and actionFromHistory does
 * not match SalesListActivity.ACTION_FROM_HISTORY. setData replaces the backing list and redraws
 * every row, and click handlers read the list when the tap happens, so they see the replaced list.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.SalesListActivity
import cylanor.my.distributor.tracker.activities.SalesTrackerActivity
import cylanor.my.distributor.tracker.activities.ViewSaleFormActivity
import cylanor.my.distributor.tracker.models.Sale_list
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class SalesAdapter(sale_listArrayList: ArrayList<Sale_list>, private val context: Context, private val actionFromHistory: String?) : RecyclerView.Adapter<SalesAdapter.SalesHolder>() {

    /**
     * Assigned from the constructor argument in init and again by setData; getItemCount, binding
     * and both click handlers all read this one field.
     */
    private var sale_listArrayList: ArrayList<Sale_list> = ArrayList()

    init {
        this.sale_listArrayList = sale_listArrayList
    }

    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var conPersonDesignation: TextView? = null
        var date: TextView = itemView.findViewById(R.id.date)
        var companyName: TextView = itemView.findViewById(R.id.companyName)
        var concernedPerson: TextView = itemView.findViewById(R.id.concernedPerson)
        var address: TextView = itemView.findViewById(R.id.address)
        var checkinTime: TextView = itemView.findViewById(R.id.checkInTime)
        var locOfCheckIn: TextView = itemView.findViewById(R.id.locationOfCheckIn)
        var status: TextView = itemView.findViewById(R.id.statusofAppt)
        var checkInBtn: TextView = itemView.findViewById(R.id.checkIn)
        var updateAppt: TextView = itemView.findViewById(R.id.updateStatus)

        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the holder was built, so
                // a reused holder opens the record it currently shows.
                ViewSaleFormActivity.start(this@SalesAdapter.context, this@SalesAdapter.sale_listArrayList[adapterPosition])
            }
            val preferenceUtils = PreferenceUtils.getInstance()
            // Decided once when the holder is created, not on each bind; because actionFromHistory
            // is fixed for the adapter, every holder in one adapter gets the same button state.
            if (preferenceUtils.isEmployee) {
                // Entries opened from history are read-only
                if (SalesListActivity.ACTION_FROM_HISTORY.equals(actionFromHistory, true)) {
                    updateAppt.visibility = View.GONE
                } else {
                    updateAppt.visibility = View.VISIBLE
                    updateAppt.setOnClickListener {
                        SalesTrackerActivity.startToUpdateData(this@SalesAdapter.context, this@SalesAdapter.sale_listArrayList[adapterPosition])
                    }
                }
            } else {
                updateAppt.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesAdapter.SalesHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_sales_appt, parent, false)
        return SalesHolder(view)
    }

    override fun onBindViewHolder(holder: SalesAdapter.SalesHolder, position: Int) {

        // Every bind sets these four texts from the record at position.
        holder.date.text = sale_listArrayList[position].created
        holder.companyName.text = sale_listArrayList[position].company_name
        holder.concernedPerson.text = sale_listArrayList[position].concerned_person
        holder.address.text = sale_listArrayList[position].company_address

    }

    override fun getItemCount(): Int {
        return sale_listArrayList.size
    }

    fun setData(sale_list: List<Sale_list>) {
        // The argument must be an ArrayList at runtime, or the cast throws ClassCastException;
        // notifyDataSetChanged then rebinds all visible rows.
        this.sale_listArrayList = sale_list as ArrayList<Sale_list>
        notifyDataSetChanged()

    }
}
