/*
 * Shows appointment records as rows in a RecyclerView, one row per Appointment_list entry.
 * onCreateViewHolder inflates the row layout, and the holder looks up its views once.
 * onBindViewHolder then copies that entry's text fields into the views, picks a status colour, and
 * decides whether the appointment date and time rows show. setdata swaps in a new list and redraws
 * every row, and tapping a row opens DailyReportActivity with that entry's id. Binding, counting
 * and the click handler all read the same arrayList, so replacing it changes all three at once.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.DailyReportActivity
import cylanor.my.distributor.tracker.models.completeLists.Appointment_list

/**
 * The context is used to resolve status colours and to start the report screen, and arrayList is
 * the backing data for every row.
 */
class ExportAndViewcDailyStatusAdapter(internal var context: Context, internal var arrayList: ArrayList<Appointment_list>) : RecyclerView.Adapter<ExportAndViewcDailyStatusAdapter.ExportAndViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add the view to the parent twice.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.view_complete_todays_appointment_adapter, parent, false)
        return ExportAndViewHolder(v)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {

        // Each view field is null when its id is missing from the inflated layout, so every write
        // is guarded and simply skipped in that case.
        if (holder.apptDate != null)
            holder.apptDate!!.text = arrayList[position].next_date

        if (holder.apptTym != null)
            holder.apptTym!!.text = arrayList[position].next_time
        if (holder.createdDate != null)
            holder.createdDate!!.text = arrayList[position].created
        if (holder.empId != null)
            // empId is written again further down with user_id, so after binding the row shows
            // user_id, not id.
            holder.empId!!.text = arrayList[position].id
        if (holder.address != null)
            holder.address!!.text = arrayList[position].company_address
        if (holder.concernedPerson != null)
            holder.concernedPerson!!.text = arrayList[position].concerned_person

        if (holder.companyName != null)
            holder.companyName!!.text = arrayList[position].company_name

        if (holder.checkinLoc != null)
            holder.checkinLoc!!.text = arrayList[position].checkin_address.toString()

        if (holder.checkintym != null)
            holder.checkintym!!.text = arrayList[position].checkin_time

        if (holder.status != null)
            holder.status!!.text = arrayList[position].status


        // Status is matched by exact, case-sensitive text. For example "Interested" shows the date
        // and time rows on blue, while "interested" or an unknown value falls to the final branch:
        // red, with both rows hidden.
        if ("Interested" == arrayList[position].status) {
            if (holder.appointmentDateLayout != null) holder.appointmentDateLayout!!.visibility = View.VISIBLE
            if (holder.appointmentTimeLayout != null) holder.appointmentTimeLayout!!.visibility = View.VISIBLE
            if (holder.linearStatus != null) holder.linearStatus!!.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_blue))
        } else if ("Not Interested" == arrayList[position].status) {
            if (holder.appointmentDateLayout != null) holder.appointmentDateLayout!!.visibility = View.GONE
            if (holder.appointmentTimeLayout != null) holder.appointmentTimeLayout!!.visibility = View.GONE
            if (holder.linearStatus != null) holder.linearStatus!!.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
        } else if ("Not Visited" == arrayList[position].status) {
            if (holder.appointmentDateLayout != null) holder.appointmentDateLayout!!.visibility = View.GONE
            if (holder.appointmentTimeLayout != null) holder.appointmentTimeLayout!!.visibility = View.GONE
            if (holder.linearStatus != null) holder.linearStatus!!.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_orange))
        } else if ("Visited" == arrayList[position].status) {
            if (holder.appointmentDateLayout != null) holder.appointmentDateLayout!!.visibility = View.GONE
            if (holder.appointmentTimeLayout != null) holder.appointmentTimeLayout!!.visibility = View.GONE
            if (holder.linearStatus != null) holder.linearStatus!!.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_light_orange))
        } else if ("Registration Done" == arrayList[position].status) {
            if (holder.appointmentDateLayout != null) holder.appointmentDateLayout!!.visibility = View.GONE
            if (holder.appointmentTimeLayout != null) holder.appointmentTimeLayout!!.visibility = View.GONE
            if (holder.linearStatus != null) holder.linearStatus!!.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_green))
        } else {
            // Any status not listed above, null included, ends up here.
            if (holder.appointmentDateLayout != null) holder.appointmentDateLayout!!.visibility = View.GONE
            if (holder.appointmentTimeLayout != null) holder.appointmentTimeLayout!!.visibility = View.GONE
            if (holder.linearStatus != null) holder.linearStatus!!.setBackgroundColor(ContextCompat.getColor(context, R.color.redBackground))
        }

        // This overwrites the id written earlier with the entry's user_id.
        if (holder.empId != null)
            holder.empId!!.text = arrayList[position].user_id

        if (holder.phoneNo != null)
            holder.phoneNo!!.text = arrayList[position].phone

        if (holder.empName != null)
            holder.empName!!.text = arrayList[position].employee_name
    }

    /**
     * The given list replaces the current one outright, and notifyDataSetChanged rebinds all rows,
     * since no per-item changes are computed.
     */
    fun setdata(attendence: List<Appointment_list>) {
        this.arrayList = attendence as ArrayList<Appointment_list>
        notifyDataSetChanged()
    }

    /**
     * Declared inner so the click handler can read the adapter's context and current arrayList.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var companyName: TextView? = null
        var checkinLoc: TextView? = null
        var createdDate: TextView? = null
        var address: TextView? = null
        var concernedPerson: TextView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var checkintym: TextView? = null
        var apptTym: TextView? = null
        var phoneNo: TextView? = null
        var apptDate: TextView? = null
        var status: TextView? = null
        var linearStatus: LinearLayout? = null
        var appointmentDateLayout: LinearLayout? = null
        var appointmentTimeLayout: LinearLayout? = null

        /**
         * The views are looked up once per holder, not on each bind, so onBindViewHolder only
         * writes values.
         */
        init {

            companyName = itemView.findViewById(R.id.comapnyName)
            checkinLoc = itemView.findViewById(R.id.checkInloc)
            createdDate = itemView.findViewById(R.id.dateCreated)
            address = itemView.findViewById(R.id.adress)
            concernedPerson = itemView.findViewById(R.id.cPerson)
            empId = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empId)
            empName = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empName)
            checkintym = itemView.findViewById(R.id.checkInTym)
            apptTym = itemView.findViewById(R.id.appTym)
            phoneNo = itemView.findViewById(R.id.phoneNo)
            apptDate = itemView.findViewById(R.id.apptDate)
            status = itemView.findViewById(cylanor.my.wotra.tracker.R.id.status)
            linearStatus = itemView.findViewById(R.id.linearStatus)
            appointmentDateLayout = itemView.findViewById(R.id.appointmentDateLayout)
            appointmentTimeLayout = itemView.findViewById(R.id.appointmentTimeLayout)
            // Opens the daily report for the tapped appointment
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, so the entry opened is the one currently
                // bound to this row, not the one it was created for.
                DailyReportActivity.startView(context, null, "DailyStatusActivity",arrayList[adapterPosition].id)
            }
        }
    }
}
