/*
 * Lists clients in a RecyclerView: onCreateViewHolder inflates a row, ClientListViewHolder looks
 * up its text views, and onBindViewHolder copies one model's fields into them. The item list and
 * the inflater come from the CoreAdapter base. Optional fields that are empty are shown as a dash.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.ClientListResponse
import cylanor.my.distributor.tracker.utils.M

class ClientListAdapter(context: Context) : CoreAdapter<ClientListResponse.ClientListModel, ClientListAdapter.ClientListViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientListViewHolder {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView but leaves attaching to it.
        val view = layoutInflater.inflate(R.layout.adapter_item_client_list, parent, false)
        return ClientListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ClientListViewHolder, position: Int) {
        val model = arrayList[position]
        holder.company_name.text = model.company_name
        // Null and empty both count as missing. Each branch sets the text because a recycled
        // holder still shows the last row's values.
        if (TextUtils.isEmpty(model.company_address)){
            holder.address.text = "-"
        }else {
            holder.address.text = model.company_address
        }
        holder.concernedPerson.text = model.concerned_person
        holder.phoneNo.text = model.phone
        if (TextUtils.isEmpty(model.concerned_person_designation)){
            holder.designation.text = "-"
        }else {
            holder.designation.text = model.concerned_person_designation
        }
        holder.date.text = M.getFormattedDate(model.last_date)
        holder.time.text = M.getFormattedTime(model.last_time)
        // Status falls back to "-" when it is empty or equals the placeholder "select status" in
        // any case. For example, "Select Status" shows "-", while "Active" is shown as is.
        if (!TextUtils.isEmpty(model.status) && !"select status".equals(model.status, ignoreCase = true)) {
            holder.status.text = model.status
        }else{
            holder.status.text = "-"
        }
    }

    /**
     * The view lookups run once per holder, not on every bind.
     */
    inner class ClientListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var company_name: TextView = itemView.findViewById(R.id.companyName)
        var address: TextView = itemView.findViewById(R.id.address)
        var concernedPerson: TextView = itemView.findViewById(R.id.concernedPerson)
        var date: TextView = itemView.findViewById(R.id.checkIndate)
        var time: TextView = itemView.findViewById(R.id.checkInTime)
        var status: TextView = itemView.findViewById(R.id.status)
        var designation: TextView = itemView.findViewById(R.id.designation)
        var phoneNo: TextView = itemView.findViewById(R.id.phoneNo)
    }

}
