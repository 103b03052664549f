/*
 * Lists support chat users, each row showing a name, the last message and a relative time for that
 * message. Rows come from CoreAdapter's arrayList. The timestamp is formatted by the same rules as
 * the chat screen: text relative to now for today, a day-resolution date-and-time with commas
 * turned into "@" otherwise, and the raw string if that fails. Each holder gets a
 * SupportChatUsersViewHolderListener as its click handler.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import java.text.SimpleDateFormat
import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.SupportChatUsersResponse

class SupportChatUsersAdapter(context: Context) : CoreAdapter<SupportChatUsersResponse.SupportChatUsersModel, SupportChatUsersAdapter.SupportChatUsersViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportChatUsersViewHolder {
        return SupportChatUsersViewHolder(layoutInflater.inflate(R.layout.adapter_item_support_chat_users, parent, false))
    }

    /**
     * The name, message and date views are looked up on every bind, not kept in the holder.
     */
    override fun onBindViewHolder(holder: SupportChatUsersViewHolder, position: Int) {
        val currentData = arrayList[position]
        holder.itemView.findViewById<TextView>(R.id.name).text = currentData.name
        holder.itemView.findViewById<TextView>(R.id.lastMsg).text = currentData.message

        val inputPattern = "yyyy-MM-dd HH:mm:ss"
        val format = SimpleDateFormat(inputPattern, Locale.getDefault())
        // Any exception while parsing the yyyy-MM-dd HH:mm:ss text or building the relative string
        // falls through to the catch. The catch shows created unchanged.
        try {
            val date1 = format.parse(arrayList[position].created)
            val then = date1.time
            var status: CharSequence? = ""
            val displayType = 262144
            // For today, an English "0 minutes ago" or "In 0 minutes" becomes "Just now".
            // Otherwise "minutes" is shortened to "min", so "12 minutes ago" reads "12 min ago".
            if (DateUtils.isToday(then)) {
                status = DateUtils.getRelativeTimeSpanString(then)
                if (status != null)
                    if ("In 0 minutes".equals(status.toString(), true) || "0 minutes ago".equals(status.toString(), true))
                        status = "Just now"
                    else
                        status = status.toString().replace("minutes", "min")
            } else {
                status = DateUtils.getRelativeDateTimeString(context, then, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, displayType)
                if (status != null)
                    status = status.toString().replace(",", "@")
            }
            holder.itemView.findViewById<TextView>(R.id.date).text = status
        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.date).text = arrayList[position].created
        }
    }

    inner class SupportChatUsersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is built from the holder itself rather than from a position. It is
            // attached once, when the holder is created, not on each bind.
            itemView.setOnClickListener(SupportChatUsersViewHolderListener(this))
        }
    }
}
