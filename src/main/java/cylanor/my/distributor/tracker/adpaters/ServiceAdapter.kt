/*
 * Shows service appointments in a RecyclerView, one row per entry with its date, company,
 * concerned person and address. Tapping a row opens ServiceTeamActivity to view that entry. A
 * separate update-status control opens the same activity for updating it. The control is visible
 * only to employees, and not on the history screen. The list lives in one field that binding, the
 * item count and both click handlers read. setData swaps that list and redraws every row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.ServiceTeamActivity
import cylanor.my.distributor.tracker.models.Service_list
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class ServiceAdapter(private var service_listArrayList: ArrayList<Service_list>, private val context: Context, private val actionFromHistory: String?) : RecyclerView.Adapter<ServiceAdapter.SalesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesHolder {
        return SalesHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_service_appt, parent, false))
    }

    /**
     * Every bind reads the four texts from the entry at this position. The views are looked up
     * each time instead of being cached in the holder.
     */
    override fun onBindViewHolder(holder: SalesHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.date).text = service_listArrayList[position].created
        holder.itemView.findViewById<TextView>(R.id.companyName).text = service_listArrayList[position].company_name
        holder.itemView.findViewById<TextView>(R.id.concernedPerson).text = service_listArrayList[position].concerned_person
        holder.itemView.findViewById<TextView>(R.id.address).text = service_listArrayList[position].company_address
    }

    override fun getItemCount(): Int {
        return service_listArrayList.size
    }

    /**
     * Listeners are wired once per holder, not once per bind. They read adapterPosition when
     * clicked, so a recycled row acts on whatever entry it shows at that moment.
     */
    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ServiceTeamActivity.startToView(context, service_listArrayList[adapterPosition])
                }
            })
            // Only employees may update the status, and not when browsing the service history
            if (PreferenceUtils.getInstance().isEmployee) {
                // The match ignores case, and a null actionFromHistory never matches. For
                // employees, a null action therefore leaves the control visible.
                if ("cylanor.my.distributor.tracker.activities.ServiceTeamActivity.fromHistoryService".equals(actionFromHistory, true)) {
                    itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.GONE
                } else {
                    // Visibility is set explicitly on both branches so a holder never keeps state
                    // from elsewhere.
                    itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.updateStatus).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            ServiceTeamActivity.startToUpdate(context, service_listArrayList[adapterPosition])
                        }
                    })
                }
            } else {
                itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.GONE
            }
        }
    }

    /**
     * The incoming list must really be an ArrayList at runtime, or the cast throws
     * ClassCastException. notifyDataSetChanged then rebinds all rows.
     */
    public fun setData(sale_list: List<Service_list>) {
        this.service_listArrayList = sale_list as ArrayList<Service_list>
        notifyDataSetChanged()
    }
}
