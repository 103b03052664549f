/*
 * Shows a list with one header row at position 0 followed by one row per AdminSelectModel, so
 * every adapter position is one more than its index in arrayList. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills item rows with
 * text and icon or sets the header's button states through M.setButtonState. Click callbacks are
 * stored through the two setters and read only when a click happens, so they may be set before or
 * after rows are bound; while unset, clicks do nothing.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.AdminSelectModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class AdminSelectRecyclerAdapter(context: Context, arrayList: ArrayList<AdminSelectModel>) : CoreAdapter<AdminSelectModel, RecyclerView.ViewHolder>(context, arrayList) {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }

    /**
     * Receives the clicked model's id converted with toInt(), not the row position.
     */
    private var onItemClick: ((Int) -> Unit)? = null
    /**
     * Receives a fixed code per header card: 0 addEmployee, 1 viewEmployee, 2 addSubAdmin, 3
     * viewSubAdmin.
     */
    private var onHeaderItemClick: ((Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == TYPE_HEADER) {
            val view = layoutInflater.inflate(R.layout.adapter_header_admin_dashboard, parent, false)
            return HeaderViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.adapter_item_dashboard_admin, parent, false)
            return ItemViewHolder(view)
        }

    }

    // One extra row for the header at position 0.
    override fun getItemCount(): Int {
        return arrayList.size + 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // Item rows shift back by one to skip the header, e.g. position 3 shows arrayList[2].
        if (getItemViewType(position) == TYPE_ITEM) {
            (holder as ItemViewHolder).imageText.text = arrayList[position - 1].text
            holder.imageView.setImageResource(arrayList[position - 1].icon)
        } else {
            (holder as HeaderViewHolder)
            // Preferences are read on every header bind, so the button states follow hasEmployee()
            // and hasSubAdmin() as they stand when the header is bound; the first two buttons use
            // hasEmployee() and the third uses hasSubAdmin().
            M.setButtonState(context, holder.itemView.findViewById(R.id.full_image_view1), holder.itemView.findViewById(R.id.imgaeText1), PreferenceUtils.getInstance().hasEmployee())
            M.setButtonState(context, holder.itemView.findViewById(R.id.full_image_view2), holder.itemView.findViewById(R.id.imgaeText2), PreferenceUtils.getInstance().hasEmployee())
            M.setButtonState(context, holder.itemView.findViewById(R.id.full_image_view3), holder.itemView.findViewById(R.id.imageText3), PreferenceUtils.getInstance().hasSubAdmin())

        }


    }


    fun setOnItemClick(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setOnHeaderItemClick(onHeaderItemClick: (Int) -> Unit) {
        this.onHeaderItemClick = onHeaderItemClick
    }

    /**
     * Only position 0 is the header, so an empty list still shows the header as its one row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageText: TextView
        val imageView: ImageView

        init {
            // findViewById runs once per holder here rather than on each bind.
            imageText = itemView.findViewById<TextView>(R.id.imgaeText) as TextView
            imageView = itemView.findViewById<ImageView>(R.id.full_image_view) as ImageView
            itemView.setOnClickListener {
                // adapterPosition is read at click time, so the id matches the row's current place
                // after any shifts.
                onItemClick?.let { it(arrayList[adapterPosition - 1].id.toInt()) }
            }

        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<CardView>(R.id.addEmployee).setOnClickListener { onHeaderItemClick?.let { it(0) } }
            itemView.findViewById<CardView>(R.id.viewEmployee).setOnClickListener { onHeaderItemClick?.let { it(1) } }
            itemView.findViewById<CardView>(R.id.addSubAdmin).setOnClickListener { onHeaderItemClick?.let { it(2) } }
            itemView.findViewById<CardView>(R.id.viewSubAdmin).setOnClickListener { onHeaderItemClick?.let { it(3) } }

        }
    }
}
