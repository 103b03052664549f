/*
 * Lists Liaison_list entries in a RecyclerView, with each row showing the created date, company
 * name, concerned person and address. SalesHolder is an inner class, so its click listeners read
 * the adapter's current list when clicked, not when bound, and setData changes what they open.
 * Tapping a row opens it through LaisionOfficierActivity.startToView. The update link opens
 * startTopdate, but it only shows for employees when actionFromHistory does not match the history
 * action.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.LaisionOfficierActivity
import cylanor.my.distributor.tracker.activities.LiaisonListActivity
import cylanor.my.distributor.tracker.models.Liaison_list
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class LiaisonAdapter(sale_listArrayList: ArrayList<Liaison_list>, private val context: Context, internal var actionFromHistory: String?) : RecyclerView.Adapter<LiaisonAdapter.SalesHolder>() {

    private var liaison_listsArrayList: ArrayList<Liaison_list>

    /**
     * The empty ArrayList is replaced at once by the constructor argument, so the adapter works on
     * the caller's list itself.
     */
    init {
        this.liaison_listsArrayList = ArrayList<Liaison_list>()
        this.liaison_listsArrayList = sale_listArrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_liasion_appt, parent, false)

        return SalesHolder(view)
    }

    override fun onBindViewHolder(holder: SalesHolder, position: Int) {

        holder.date.text = liaison_listsArrayList[position].created
        holder.companyName.text = liaison_listsArrayList[position].company_name
        holder.concernedPerson.text = liaison_listsArrayList[position].concerned_person
        // TextUtils.isEmpty is true for both null and "", so a missing address appears as "-"
        // instead of a blank cell.
        if (TextUtils.isEmpty(liaison_listsArrayList[position].company_address))
            holder.address.text = "-"
        else holder.address.text = liaison_listsArrayList[position].company_address


    }

    override fun getItemCount(): Int {
        return liaison_listsArrayList.size
    }


    /**
     * Precondition: the argument must really be an ArrayList, because the cast throws
     * ClassCastException for any other List type.
     */
    fun setData(sale_list: List<Liaison_list>) {
        this.liaison_listsArrayList = sale_list as ArrayList<Liaison_list>
        notifyDataSetChanged()
    }


    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var date: TextView
        lateinit var companyName: TextView
        lateinit var concernedPerson: TextView
        lateinit var address: TextView
        var conPersonDesignation: TextView? = null
        lateinit var checkinTime: TextView
        lateinit var locOfCheckIn: TextView
        lateinit var status: TextView
        lateinit var checkInBtn: TextView
        lateinit var updateAppt: TextView

        init {
            date = itemView.findViewById(R.id.appointmentDate)
            companyName = itemView.findViewById(cylanor.my.wotra.tracker.R.id.companyName)
            concernedPerson = itemView.findViewById(cylanor.my.wotra.tracker.R.id.concernedPerson)
            address = itemView.findViewById(cylanor.my.wotra.tracker.R.id.address)
            checkinTime = itemView.findViewById(R.id.checkInTime)
            locOfCheckIn = itemView.findViewById(R.id.locationOfCheckIn)
            status = itemView.findViewById(R.id.statusofAppt)
            checkInBtn = itemView.findViewById(R.id.checkIn)
            updateAppt = itemView.findViewById(cylanor.my.wotra.tracker.R.id.updateStatus)
            // Non-employees never see the update link. For employees, it hides only when
            // actionFromHistory equals LiaisonListActivity.getACTION_FROM_HISTORY() ignoring case.
            // A null actionFromHistory makes equals return false, so the link stays visible and
            // clickable.
            if (PreferenceUtils.getInstance().isEmployee) {
                if (LiaisonListActivity.getACTION_FROM_HISTORY().equals(actionFromHistory, ignoreCase = true)) {
                    updateAppt.visibility = View.GONE
                } else {
                    updateAppt.setOnClickListener {
                        // The listener is attached once per holder, so it looks up the position at
                        // click time. NO_POSITION means the holder is being removed or relaid out,
                        // and indexing with it would fail.
                        if (adapterPosition != RecyclerView.NO_POSITION) LaisionOfficierActivity.startTopdate(context, liaison_listsArrayList[adapterPosition])
                    }
                }
            } else {
                updateAppt.visibility = View.GONE
            }

            // The row tap is set regardless of employee status or history mode, so every row can
            // always be opened for viewing.
            itemView.setOnClickListener {

                if (adapterPosition != RecyclerView.NO_POSITION) LaisionOfficierActivity.startToView(context, liaison_listsArrayList[adapterPosition])
            }
        }


    }
}
