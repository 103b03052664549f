/*
 * Lists allowance claims in a RecyclerView and shows each claim's status code as a coloured label.
 * The holder looks up its views once, hides the options icon and shows the employee and date rows.
 * Tapping a row starts AllowancesActivity in "view" mode for a result with request code 2. The tap
 * passes the claim, its status and its position. updateData can later write a new status into that
 * position and redraw only that row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AllowancesActivity
import cylanor.my.distributor.tracker.models.Allowance.Allowance_list

/*
 *
 *
 * Class is responsible for showing the values of the recycler item along with
 * the handling of the item click event
 *
 *
 * */
class ExportAndViewAllowancesAdapter(
    internal var context: Context,
    internal var arrayList: ArrayList<Allowance_list>
) :
    RecyclerView.Adapter<ExportAndViewAllowancesAdapter.ExportAndViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return ExportAndViewHolder(inflater.inflate(R.layout.view_allowance_list, parent, false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Every field is read again from arrayList[position] on each bind. Null-safe calls skip any
     * view that the layout did not provide.
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        holder.empId?.text = arrayList[position].user_id
        holder.empName?.text = arrayList[position].name
        holder.datee?.text = arrayList[position].created
        holder.totalKms?.text = arrayList[position].totalKm
        holder.dateFrom?.text = arrayList[position].date_from
        holder.dateto?.text = arrayList[position].date_to
        holder.transportationMode?.text = arrayList[position].mode_transportation
        // The codes are "0" for Waiting (yellow), "1" for Approved (green) and "2" for Rejected
        // (red). Any other value sets nothing, so a recycled row keeps the label and colour it was
        // last bound with.
        if ("0" == arrayList[position].status) {
            holder.status?.text = "Waiting"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_yellow))
        } else if ("1" == arrayList[position].status) {
            holder.status?.text = "Approved"
            holder.status?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.chkbox_tint_state_green
                )
            )
        } else if ("2" == arrayList[position].status) {
            holder.status?.text = "Rejected"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
    }

    /**
     * The list must be an ArrayList, or the cast throws. It replaces the held list and redraws
     * every row.
     */
    fun setdata(attendence: List<Allowance_list>) {
        arrayList = attendence as ArrayList<Allowance_list>
        notifyDataSetChanged()
    }

    /**
     * The position must be a valid index into arrayList, such as the "position" extra sent when
     * the row was tapped. Only that row is bound again.
     */
    fun updateData(position: Int, status: String) {
        arrayList[position].status = status
        notifyItemChanged(position)
    }

    /**
     * The views are looked up once when the holder is built and kept in these fields. Some ids
     * come from the cylanor.my.wotra.tracker R class instead of this package's R.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var optionsClick: ImageView? = null
        var totalKms: TextView? = null
        var dateFrom: TextView? = null
        var dateto: TextView? = null
        var transportationMode: TextView? = null

        var empId: TextView? = null
        var empName: TextView? = null
        var datee: TextView? = null
        var status: TextView? = null

        var linearStatus: LinearLayout? = null
        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null

        init {

            optionsClick = itemView.findViewById(R.id.optionsClick)
            totalKms = itemView.findViewById(R.id.totalKms)
            dateFrom = itemView.findViewById(cylanor.my.wotra.tracker.R.id.options)
            dateto = itemView.findViewById(R.id.dateToText)
            transportationMode = itemView.findViewById(R.id.transportation)

            empId = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empId)
            empName = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empName)
            datee = itemView.findViewById(cylanor.my.wotra.tracker.R.id.datee)
            status = itemView.findViewById(cylanor.my.wotra.tracker.R.id.status)

            // Hiding the options icon and showing the employee, id and date rows sets this
            // holder's layout for every row.
            optionsClick?.visibility = View.GONE

            linearStatus = itemView.findViewById(R.id.linearStatus)
            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)

            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE

            //adapter click listener
            itemView.setOnClickListener {

                // adapterPosition is read at tap time, so the position sent matches the row's
                // current index.
                val model = arrayList[adapterPosition]

                var intent = Intent(context, AllowancesActivity::class.java)
                intent.putExtra("status", model.status)
                intent.putExtra("position", adapterPosition)
                // The extra needs Allowance_list to be Parcelable. The cast throws if it is not.
                intent.putExtra("model", model as Parcelable)
                // The "view" action and request code 2 are what the calling Activity gets back
                // with the result. The context must be an Activity, or the startActivityForResult
                // cast fails.
                intent.action = "view"

                (context as Activity).startActivityForResult(intent, 2)


            }
        }
    }
}
