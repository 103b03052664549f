/*
 * Notification list adapter built on CoreAdapter, inflating adapter_item_notification for each row
 * with the inherited layoutInflater.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.fenvezo.core.adapters.CoreAdapter

import cylanor.my.distributor.tracker.R

class NotificationAdapter(context: Context) : CoreAdapter<Any, NotificationAdapter.NotificationViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = layoutInflater.inflate(R.layout.adapter_item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Reports a fixed count of twenty rows without reading any data, and onBindViewHolder
        // leaves each inflated row as the layout defines it.
        return 20
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {

    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
