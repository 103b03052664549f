/*
 * Shows route plan records as RecyclerView rows, with a status label whose text and colour depend
 * on plan_status, and opens AddRoutePlanActivity in "view" mode for a tapped row. The holder's
 * init looks up its views once, and onBindViewHolder fills them for each position. setdata
 * replaces the whole list. updateData changes one record's status and redraws only that row. The
 * tap passes the row's position along with its model, and updateData is keyed by the same
 * position.
 */
package cylanor.my.distributor.tracker.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AddRoutePlanActivity
import cylanor.my.distributor.tracker.models.RouteListResponse

class ExportAndViewRoutePlanAdapter(
    internal var context: Context,
    internal var arrayList: ArrayList<RouteListResponse.RouteListModel>
) :
    RecyclerView.Adapter<ExportAndViewRoutePlanAdapter.ExportAndViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewRoutePlanAdapter.ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_route_plan, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * The options icon is set INVISIBLE on every bind, so it still takes up its space in the
     * layout but is never shown.
     */
    override fun onBindViewHolder(holder: ExportAndViewRoutePlanAdapter.ExportAndViewHolder, position: Int) {
        holder.options?.visibility = View.INVISIBLE
        holder.empId?.text = arrayList[position].user_ids
        holder.empName?.text = arrayList[position].user_name
        // An empty or null route_plan or message shows "-" instead of a blank field.
        holder.routeType?.text = if (TextUtils.isEmpty(arrayList[position].route_plan)) "-" else arrayList[position].route_plan
        holder.date?.text = arrayList[position].created
        holder.msg?.text = if (TextUtils.isEmpty(arrayList[position].message)) "-" else arrayList[position].message
        holder.loc?.text = arrayList[position].location
        holder.loc?.text = arrayList[position].location
        // plan_status is compared as a string: "1" shows Approved in green, "2" shows Rejected in
        // red, and anything else shows Waiting for approval in yellow. That includes null, "0" or
        // "3".
        when (arrayList[position].plan_status) {
            "1" -> {
                holder.status?.text = "Approved"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            }
            "2" -> {
                holder.status?.text = "Rejected"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            else -> {
                holder.status?.text = "Waiting for approval"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
            }
        }

    }

    /**
     * Replaces the list and rebinds all rows. The argument must be an ArrayList at runtime, or the
     * cast throws ClassCastException.
     */
    fun setdata(attendence: List<RouteListResponse.RouteListModel>) {
        arrayList = attendence as ArrayList<RouteListResponse.RouteListModel>
        notifyDataSetChanged()
    }

    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var options: ImageView? = null
        var routeType: TextView? = null
        var date: TextView? = null
        var msg: TextView? = null
        var loc: TextView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var status: TextView? = null
        var linearEmpName: LinearLayout? = null
        var linearEmpId: LinearLayout? = null

        /**
         * Visibility is set once here and never reset in onBindViewHolder, so the employee id and
         * name rows stay visible on every recycled holder.
         */
        init {
            options = itemView.findViewById(R.id.options)
            routeType = itemView.findViewById(R.id.route_type)
            date = itemView.findViewById(R.id.date)
            msg = itemView.findViewById(R.id.message)
            loc = itemView.findViewById(R.id.location)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            status = itemView.findViewById(R.id.status)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            linearEmpId = itemView.findViewById(R.id.linearEmpId)
            linearEmpId?.visibility = View.VISIBLE
            linearEmpName?.visibility = View.VISIBLE
            // The intent carries the row's status, its position and the whole model, and uses the
            // action "view". Launching it needs the adapter's context to be an Activity, because
            // of the cast, and it uses request code 1.
            itemView.setOnClickListener {
                var intent: Intent = Intent(context, AddRoutePlanActivity::class.java)
                intent.putExtra("status", arrayList[adapterPosition].plan_status)
                intent.putExtra("position", adapterPosition)
                intent.putExtra("model", arrayList[adapterPosition])
                intent.action = "view"
                (context as Activity).startActivityForResult(intent, 1)

            }
        }
    }

    /**
     * Changes the record in place, then calls notifyItemChanged so only this row is rebound, which
     * refreshes both the status text and its colour. position must lie within 0 until
     * arrayList.size, or indexing throws.
     */
    fun updateData(position: Int, status: String) {
        arrayList[position].plan_status = status
        notifyItemChanged(position)
    }
}
