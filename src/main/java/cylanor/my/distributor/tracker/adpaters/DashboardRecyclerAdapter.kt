/*
 * Shows dashboard entries in a RecyclerView, each as a label with its icon drawn above the text.
 * Rows are created and bound through the CoreAdapter base. Clicks are reported through an
 * AdapterView.OnItemClickListener that the adapter stores.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import java.util.ArrayList

import cylanor.my.distributor.tracker.R

internal class DashboardRecyclerAdapter(context: Context, arrayList: ArrayList<DashboardRecyclerAdapter.DashboardModel>) : CoreAdapter<DashboardRecyclerAdapter.DashboardModel, DashboardRecyclerAdapter.DashboardRecyclerViewHolder>(context, arrayList) {
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardRecyclerViewHolder {
        val view = layoutInflater.inflate(R.layout.view_dashboard_adapter, parent, false)
        return DashboardRecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: DashboardRecyclerViewHolder, position: Int) {
        holder.textView.text = arrayList[position].text
        // The icon resource id goes in the top drawable slot, and 0 leaves the left, right and
        // bottom slots empty.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, arrayList[position].icon, 0, 0)
    }

    /**
     * Returns the model's id rather than the position, so ids stay tied to entries.
     */
    override fun getItemId(position: Int): Long {
        return arrayList[position].id.toLong()
    }

    /**
     * The listener is read only when each holder is created, so it must be set before rows are
     * created. Holders made earlier get no click handler.
     */
    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    internal inner class DashboardRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.imgaeText)

        init {
            if (onItemClickListener != null) {
                // Reports the click with a null parent view, the clicked row, the holder's current
                // adapter position and its item id.
                itemView.setOnClickListener { onItemClickListener!!.onItemClick(null, it, adapterPosition, itemId) }
            }
        }
    }

    class DashboardModel internal constructor(internal var id: Int, internal var icon: Int, internal var text: String)
}
