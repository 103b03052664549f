/*
 * Shows client records in a RecyclerView, one row per ClentListDetail. onCreateViewHolder inflates
 * adapter_item_client_list, and the holder looks up its views once per row. onBindViewHolder then
 * copies the record at the row's position into those views. setdata swaps the backing list and
 * asks for a full rebind, and getItemCount reads that same list, so the row count always follows
 * the current data.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.completeLists.ClentListDetail

class ExportAndViewcLIENTlISTAdapter(internal var context: Context, internal var arrayList: ArrayList<ClentListDetail>) : RecyclerView.Adapter<ExportAndViewcLIENTlISTAdapter.ExportAndViewHolder>() {

    /**
     * The holder caches view lookups so binding does not search the row layout each time. The
     * fields are nullable because findViewById yields null when an id is not in the inflated
     * layout, and every later access uses ?. so a missing view is simply skipped.
     */
    class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var companyName: TextView? = null
        var designation: TextView? = null
        var createdDate: TextView? = null
        var address: TextView? = null
        var concernedPerson: TextView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var checkIndatee: TextView? = null
        var linearDate: LinearLayout?=null
        var linearEmpId: LinearLayout?=null
        var linearEmpName: LinearLayout?=null
        var checkintym: TextView?=null
        var status: TextView?=null
        var phoneNo: TextView?=null

        init {
            companyName = itemView.findViewById(cylanor.my.wotra.tracker.R.id.companyName)

            designation = itemView.findViewById(R.id.designation)

            createdDate = itemView.findViewById(R.id.dateCreated)

            address = itemView.findViewById(cylanor.my.wotra.tracker.R.id.address)

            concernedPerson = itemView.findViewById(cylanor.my.wotra.tracker.R.id.concernedPerson)

            empId = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empId)

            empName = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empName)

            checkIndatee = itemView.findViewById(R.id.checkIndate)

            linearDate = itemView.findViewById(R.id.linearCreatedDate)

            linearEmpId = itemView.findViewById(R.id.linearEmpId)

            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            checkintym = itemView.findViewById(R.id.checkInTime)

            status = itemView.findViewById(cylanor.my.wotra.tracker.R.id.status)

            phoneNo = itemView.findViewById(R.id.phoneNo)
            // The employee name and id sections are made visible when each row is created, and
            // nothing in the adapter hides them again.
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself, while passing parent
        // still applies the layout params from the XML.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_client_list, parent, false)
        return ExportAndViewHolder(v)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        holder.companyName?.text = arrayList[position].company_name

        holder.address?.text = arrayList[position].company_address

        // Only designation and check-in time fall back to "-" when null or empty; the other fields
        // are assigned as given, so a null there shows as empty text.
        if(arrayList[position].concerned_person_designation.isNullOrEmpty()){
            holder.designation?.text = "-"

        }else{
            holder.designation?.text = arrayList[position].concerned_person_designation
        }


        holder.concernedPerson?.text = arrayList[position].concerned_person

        if(arrayList[position].last_time.isNullOrEmpty()){
            holder.checkintym?.text = "-"
        }else{
            holder.checkintym?.text = arrayList[position].last_time
        }

        holder.checkIndatee?.text = arrayList[position].start_date

        holder.status?.text = arrayList[position].status


        holder.createdDate?.text = arrayList[position].created

        holder.empName?.text = arrayList[position].employee_name

        holder.empId?.text = arrayList[position].employee_id

        holder.phoneNo?.text = arrayList[position].phone
    }

    /**
     * The list is replaced, not merged, and notifyDataSetChanged rebinds every visible row. The
     * argument must be an ArrayList at runtime or the cast throws ClassCastException. The cast
     * keeps the caller's list rather than a copy, so later changes to it appear on the next bind.
     */
    fun setdata(attendence: List<ClentListDetail>){
        arrayList = attendence as ArrayList<ClentListDetail>
        notifyDataSetChanged()
    }
}
