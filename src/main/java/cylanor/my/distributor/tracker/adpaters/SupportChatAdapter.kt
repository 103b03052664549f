/*
 * Renders a support chat conversation, putting each message in a sent or received bubble and
 * showing a relative timestamp. getItemViewType picks the side from the logged-in user and the
 * message's senderType. onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * fills in the body and the time. The message list and the inflater are arrayList and
 * layoutInflater, read from the CoreAdapter base.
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
import cylanor.my.distributor.tracker.models.SupportChatResponse
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class SupportChatAdapter(context: Context) : CoreAdapter<SupportChatResponse.SupportChatModel, SupportChatAdapter.ChatViewHolder>(context) {

    companion object {
        private const val ITEM_TYPE_SENDER = 1
        private const val ITEM_TYPE_RECEIVER = 2
    }

    /**
     * Any view type other than ITEM_TYPE_SENDER gets the received layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportChatAdapter.ChatViewHolder {
        if (viewType == ITEM_TYPE_SENDER) {
            return ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_sent, parent, false))
        } else {
            return ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_received, parent, false))
        }
    }

    override fun onBindViewHolder(holder: SupportChatAdapter.ChatViewHolder, position: Int) {
        holder.body.text = arrayList[position].message
        // The created text is parsed as this pattern in the device's default locale. Any exception
        // while parsing or formatting falls to the catch, which shows the raw created string.
        val inputPattern = "yyyy-MM-dd HH:mm:ss"
        val format = SimpleDateFormat(inputPattern, Locale.getDefault())
        try {
            val date1 = format.parse(arrayList[position].created)
            val then = date1.time
            var status: CharSequence? = ""
            val displayType = 262144
            // Example: a message from five minutes ago today gives "5 minutes ago", which becomes
            // "5 min ago". A message under a minute old comes back as "0 minutes ago" and becomes
            // "Just now". These string checks match only English output.
            if (DateUtils.isToday(then)) {
                status = DateUtils.getRelativeTimeSpanString(then)
                if (status != null)
                    if ("In 0 minutes".equals(status.toString(), true) || "0 minutes ago".equals(status.toString(), true))
                        status = "Just now"
                    else
                        status = status.toString().replace("minutes", "min")
            } else {
                // Messages from before today get a date-and-time string resolved to days, within a
                // week. Every comma in that string is replaced by "@".
                status = DateUtils.getRelativeDateTimeString(context, then, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, displayType)
                if (status != null)
                    status = status.toString().replace(",", "@")
            }
            holder.time.text = status
        } catch (e: Exception) {
            holder.time.text = arrayList[position].created
        }

    }

    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var body: TextView = itemView.findViewById(R.id.body)
        var time: TextView = itemView.findViewById(R.id.time)
    }

    override fun getItemViewType(position: Int): Int {
        // If a session exists and userId is "1", messages with senderType "admin" go on the sender
        // side. Otherwise "customer" messages do. Both comparisons ignore case.
        val isAdmin = if (PreferenceUtils.getInstance().sessionExists() && PreferenceUtils.getInstance().userId == "1") arrayList[position].senderType.equals("admin", true) else arrayList[position].senderType.equals("customer", true)
        return if (isAdmin) ITEM_TYPE_SENDER else ITEM_TYPE_RECEIVER
    }
}
