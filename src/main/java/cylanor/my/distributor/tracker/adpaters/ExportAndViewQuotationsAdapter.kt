/*
 * Shows a list of quotation records as RecyclerView rows and opens a detail form for the row the
 * user taps. onCreateViewHolder inflates one row layout, and the holder's init looks up its views
 * once and fixes which parts are shown. onBindViewHolder then copies the fields of the record at
 * that position into those views. setdata swaps the whole list. Because the holder is an inner
 * class, its click listener reads the adapter's current context and arrayList when the tap
 * happens.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.QuotationFormActivity
import cylanor.my.distributor.tracker.models.Quotation_list

class ExportAndViewQuotationsAdapter(
    internal var context: Context,
    internal var arrayList: ArrayList<Quotation_list>
) :
    RecyclerView.Adapter<ExportAndViewQuotationsAdapter.ExportAndViewHolder>() {

    /**
     * viewType is ignored, so every row uses the same layout; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewQuotationsAdapter.ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_quotation_appt, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Holders are recycled, so every text view is set again on each bind; otherwise values from an
     * earlier record would remain. The safe calls skip any view the layout does not contain.
     */
    override fun onBindViewHolder(holder: ExportAndViewQuotationsAdapter.ExportAndViewHolder, position: Int) {
        holder.datee?.text = arrayList[position].created
        holder.address?.text = arrayList[position].company_address
        holder.companyName?.text = arrayList[position].company_name
        holder.concernedPerson?.text = arrayList[position].concerned_person
        holder.quotationRequired?.text = arrayList[position].quotation_required

        // TextUtils.isEmpty is true for both null and "", so a missing order value shows "-"
        // rather than a blank, for example "" gives "-" while "500" gives "500".
        if (TextUtils.isEmpty(arrayList[position].order_value)) {
            holder.orderValueQuantity?.text = "-"
        } else {
            holder.orderValueQuantity?.text = arrayList[position].order_value
        }
        holder.empId?.text = arrayList[position].user_id
        holder.empName?.text = arrayList[position].employeeName
        holder.empName?.setTextColor(ContextCompat.getColor(context, R.color.redBackground))
    }

    /**
     * Replaces the backing list instead of merging into it, then rebinds every row. The argument
     * must really be an ArrayList at runtime, or the cast throws ClassCastException.
     */
    fun setdata(attendence: List<Quotation_list>) {
        arrayList = attendence as ArrayList<Quotation_list>
        notifyDataSetChanged()
    }

    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var updateStatus: TextView? = null
        var companyName: TextView? = null
        var address: TextView? = null
        var concernedPerson: TextView? = null
        var quotationRequired: TextView? = null
        var orderValueQuantity: TextView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var datee: TextView? = null
        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null

        /**
         * Views are looked up once per holder, not on every bind. The visibility changes here last
         * through recycling because onBindViewHolder never resets them: the status control stays
         * hidden and the employee rows stay shown.
         */
        init {
            updateStatus = itemView.findViewById(R.id.updateStatus)
            companyName = itemView.findViewById(R.id.companyName)
            address = itemView.findViewById(R.id.address)
            concernedPerson = itemView.findViewById(R.id.concernedPerson)
            quotationRequired = itemView.findViewById(R.id.quotationRequired)
            orderValueQuantity = itemView.findViewById(R.id.orderValueQuantity)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            datee = itemView.findViewById(R.id.datee)
            updateStatus?.visibility = View.GONE

            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)

            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE

            // adapterPosition is read when the tap happens, so it follows the row if it moves.
            // NO_POSITION, which is returned while the row is being removed before layout, is
            // ignored so arrayList is never indexed with it.
            itemView.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    QuotationFormActivity.startForData(context, arrayList[pos])
                }
            }
        }
    }
}
