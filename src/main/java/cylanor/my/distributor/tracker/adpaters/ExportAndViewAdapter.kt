/*
 * Shows one attendance record per row of a RecyclerView, filling the view_get_attendance layout
 * with date, employee identity, check-in and check-out times, locations, route plan and photos.
 * onCreateViewHolder inflates the row, the holder looks up its views once and attaches click
 * handlers, and onBindViewHolder copies the record at that position into them. Photo taps go to
 * M.openProfilePic, and location taps send a latitude,longitude string to the onLocationClick
 * callback. setdata swaps the backing list and redraws every row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cylanor.my.distributor.tracker.GlideApp
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.Attendence
import cylanor.my.distributor.tracker.utils.M

/**
 * arrayList is the single data source: item count, binding and every click handler index into it,
 * so replacing it without a notify call leaves the rows out of step with the data.
 */
class ExportAndViewAdapter(
    internal var context: Context,
    internal var arrayList: ArrayList<Attendence>,

    private val onLocationClick: (value: String) -> Unit
) :
    RecyclerView.Adapter<ExportAndViewAdapter.ExportAndViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {

        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the layout's params apply.
        return ExportAndViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_get_attendance, parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        if (holder.date != null)
            holder.date!!.text = arrayList[position].created
        // The id shown falls back to userId when employeeId is null or empty, and the name below
        // falls back to employee_name the same way.
        if (TextUtils.isEmpty(arrayList[position].employeeId)) {
            if (holder.id != null)
                holder.id!!.text = arrayList[position].userId
        } else {
            if (holder.id != null)
                holder.id!!.text = arrayList[position].employeeId
        }
        if (TextUtils.isEmpty(arrayList[position].name)) {
            if (holder.name != null)
                holder.name!!.text = arrayList[position].employee_name
        } else {
            if (holder.name != null)
                holder.name!!.text = arrayList[position].name
        }


        // Both branches set the same text, so the literal Absent only picks the color: red for
        // Absent and btn_green otherwise. Any other value, including null, is shown in green.
        if (arrayList[position].checkinTime == "Absent") {
            if (holder.checkinTym != null)
                holder.checkinTym!!.text = M.getFormattedTime(arrayList[position].checkinTime)
            if (holder.checkinTym != null)
                holder.checkinTym!!.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            if (holder.checkinTym != null)
                holder.checkinTym!!.text = M.getFormattedTime(arrayList[position].checkinTime)
            if (holder.checkinTym != null)
                holder.checkinTym!!.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
        }


        if (arrayList[position].checkoutTime == "Absent") {
            if (holder.checkoutTym != null)
                holder.checkoutTym!!.text = M.getFormattedTime(arrayList[position].checkoutTime)
            if (holder.checkoutTym != null)
                holder.checkoutTym!!.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            if (holder.checkoutTym != null)
                holder.checkoutTym!!.text = M.getFormattedTime(arrayList[position].checkoutTime)
            if (holder.checkoutTym != null)
                holder.checkoutTym!!.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
        }
        if (holder.checkinLoc != null)
            holder.checkinLoc!!.text = arrayList[position].checkinLocation
        if (holder.checkoutTym != null)
            holder.checkoutTym!!.text = M.getFormattedTime(arrayList[position].checkoutTime)
        if (holder.checkoutLoc != null)
            holder.checkoutLoc!!.text = arrayList[position].checkoutLocation
        if (holder.checkoutLoc != null)
            holder.checkoutLoc!!.text = arrayList[position].checkoutLocation
        if (holder.checkinImg != null)
            // Glide replaces any earlier request still pending on the same view, so a recycled row
            // does not end up with the previous record's photo.
            GlideApp.with(context).load(arrayList[position].checkinImage)
                .into(holder.checkinImg!!)
        if (holder.checkoutImg != null)
            GlideApp.with(context).load(arrayList[position].checkoutImage)
                .into(holder.checkoutImg!!)
        // Looked up on each bind rather than held by the holder. The layout has to contain
        // R.id.todayPlan, since the result is used directly.
        val todayPlan = holder.itemView.findViewById<TextView>(R.id.todayPlan)
        todayPlan.text = arrayList[position].routePlan
    }

    /**
     * Declared inner so its click handlers can reach the enclosing adapter's context, arrayList
     * and onLocationClick.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Every view field is nullable, and each later use checks for null. A layout lacking one
         * of these ids leaves that part unfilled and without a click handler.
         */
        var checkinImg: ImageView? = null

        var checkoutImg: ImageView? = null


        var name: TextView? = null
        var id: TextView? = null
        var checkinTym: TextView? = null
        var checkinLoc: TextView? = null
        var checkoutTym: TextView? = null
        var checkoutLoc: TextView? = null
        var date: TextView? = null

        init {
            this.checkinImg = itemView.findViewById(R.id.checkinImg)
            this.checkoutImg = itemView.findViewById(R.id.checkoutImg)
            this.name = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empName)
            this.id = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empId)
            this.checkinTym = itemView.findViewById(R.id.checkinTime)
            this.checkinLoc = itemView.findViewById(R.id.checkinlocation)
            this.checkoutTym = itemView.findViewById(R.id.checkoutTime)
            this.checkoutLoc = itemView.findViewById(R.id.checkoutLocation)
            this.date = itemView.findViewById(cylanor.my.wotra.tracker.R.id.date)
            // Handlers read adapterPosition at tap time instead of capturing a position when
            // created, so they follow the row as it is rebound to other records.
            if (checkinImg != null)
                this.checkinImg!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {

                        M.openProfilePic(context, arrayList[adapterPosition].checkinImage)
                    }
                })
            if (checkoutImg != null)
                this.checkoutImg!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {

                        M.openProfilePic(context, arrayList[adapterPosition].checkoutImage)
                    }
                })
            if (checkinLoc != null)
                this.checkinLoc!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {

                        // Example: checkinLatitude 3.14 and checkinLongitude 101.68 produce the
                        // string 3.14,101.68.
                        onLocationClick(arrayList[adapterPosition].checkinLatitude + "," + arrayList[adapterPosition].checkinLongitude)
                    }
                })
            if (checkoutLoc != null)
                this.checkoutLoc!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        onLocationClick(arrayList[adapterPosition].checkoutLatitude + "," + arrayList[adapterPosition].checkoutLongitude)
                    }
                })
        }

    }

    /**
     * The list is cast, not copied, so the argument must be an ArrayList, and the adapter then
     * shares it with the caller. notifyDataSetChanged makes every visible row rebind.
     */
    fun setdata(attendence: List<Attendence>) {
        this.arrayList = attendence as ArrayList<Attendence>
        notifyDataSetChanged()
    }

}
