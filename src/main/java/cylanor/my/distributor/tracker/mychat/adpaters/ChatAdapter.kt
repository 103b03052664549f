/*
 * Shows a conversation's messages as chat bubbles in a RecyclerView. getItemViewType picks one of
 * six view types from two facts: who sent the message, judged against whether the current user is
 * an admin, and whether the message carries an image or another file. onCreateViewHolder maps each
 * type to a layout. onBindViewHolder then fills in the text, a relative timestamp and any first
 * attachment. Each holder reads the base adapter's arrayList when tapped, so a tap uses the row's
 * current position.
 */
package cylanor.my.distributor.tracker.mychat.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenvezo.core.adapters.CoreAdapter
import org.apache.commons.io.FilenameUtils
import cylanor.my.distributor.tracker.GlideApp
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.PreviewActivity
import cylanor.my.distributor.tracker.models.ConversationList
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class ChatAdapter(context: Context) : CoreAdapter<ConversationList, ChatAdapter.ChatViewHolder>(context) {

    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var body: TextView
        var time: TextView
        var image: ImageView?
        var extension: TextView?

        init {
            itemView.setOnClickListener {
                // Ignores taps while the row has no adapter position, as during removal, because
                // arrayList would otherwise be indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    // Only the first attachment opens in the preview; rows without attachments do
                    // nothing on tap.
                    arrayList[adapterPosition].attachments?.firstOrNull()?.attachment?.let { PreviewActivity.startFromChat(context, it) }
            }
            body = itemView.findViewById(R.id.body)
            time = itemView.findViewById(R.id.time)
            image = itemView.findViewById(R.id.image)
            extension = itemView.findViewById(R.id.extension)
        }
    }

    /**
     * The sender types put a message on the sent side. For an admin user, that is any message
     * whose sender_type is "employee", ignoring case; for any other user, it is any message whose
     * sender_type is not "employee". Example: a non-admin sees a file message from "Employee"
     * whose first attachment is not an image. No inner branch returns, so it falls to the final
     * ITEM_TYPE_RECEIVER_FILE.
     */
    override fun getItemViewType(position: Int): Int {
        if (PreferenceUtils.getInstance().isAdmin) {
            if ("employee".equals(arrayList[position].sender_type, ignoreCase = true)) {
                return if (arrayList[position].msg_type == "file") {
                    if (M.isImageFile(arrayList[position].attachments?.get(0)?.attachment, false)) {
                        ITEM_TYPE_SENDER_IMAGE
                    } else {
                        ITEM_TYPE_SENDER_FILE
                    }
                } else ITEM_TYPE_SENDER
            } else {
                if (arrayList[position].msg_type != "file") return ITEM_TYPE_RECEIVER
                else if (M.isImageFile(arrayList[position].attachments?.get(0)?.attachment, false)) {
                    return ITEM_TYPE_RECEIVER_IMAGE
                }
            }
        } else {
            if (!"employee".equals(arrayList[position].sender_type, ignoreCase = true)) {
                return if (arrayList[position].msg_type == "file") {
                    if (M.isImageFile(arrayList[position].attachments?.get(0)?.attachment, false)) {
                        return ITEM_TYPE_SENDER_IMAGE
                    }else
                        ITEM_TYPE_SENDER_FILE
                } else
                    ITEM_TYPE_SENDER

            }else
                if (arrayList[position].msg_type != "file")
                    return ITEM_TYPE_RECEIVER
                else if (M.isImageFile(arrayList[position].attachments?.get(0)?.attachment, false))
                    return ITEM_TYPE_RECEIVER_IMAGE
        }
        return ITEM_TYPE_RECEIVER_FILE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        // Any type not listed falls back to the sent text layout.
        return when (viewType) {
            ITEM_TYPE_SENDER -> ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_sent, parent, false))
            ITEM_TYPE_RECEIVER -> ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_received, parent, false))
            ITEM_TYPE_SENDER_IMAGE -> ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_attachment_sent, parent, false))
            ITEM_TYPE_SENDER_FILE -> ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_file_sent, parent, false))
            ITEM_TYPE_RECEIVER_IMAGE -> ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_attachment_received, parent, false))
            ITEM_TYPE_RECEIVER_FILE -> ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_file_received, parent, false))
            else -> ChatViewHolder(layoutInflater.inflate(R.layout.adapter_item_chat_sent, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.body.text = arrayList[position].message
        // The updated timestamp must match this pattern; otherwise the catch below shows the raw
        // string.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        try {
            val date = formatter.parse(arrayList[position].updated)
            val when1 = date!!.time
            var relativeTime: CharSequence?
            if (DateUtils.isToday(when1)) {
                relativeTime = DateUtils.getRelativeTimeSpanString(when1)
                if (relativeTime != null) {
                    if ("In 0 minutes".equals(relativeTime.toString(), ignoreCase = true) ||
                            "0 minutes ago".equals(relativeTime.toString(), ignoreCase = true)) {
                        relativeTime = "Just now"
                    } else {
                        relativeTime = relativeTime.toString().replace("minutes", "min")
                    }
                }
            } else {
                // Older messages get a date-time string with day resolution, relative for up to a
                // week, with each comma replaced by "@".
                relativeTime = DateUtils.getRelativeDateTimeString(context, when1,
                        DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_RELATIVE)?.toString()?.replace(",", "@")
            }
            holder.time.text = relativeTime
        } catch (e: Exception) {
            // Any failure, including a null updated value, shows the stored timestamp text
            // unchanged.
            holder.time.text = arrayList[position].updated
        }

        try {
            // Attachment handling runs only when the inflated layout has an R.id.image view.
            if (holder.image != null) {
                if (arrayList[position].attachments?.get(0)?.attachment != null) {


                    if (M.isImageFile(arrayList[position].attachments?.get(0)?.attachment, false)) {
                        holder.image?.visibility = View.VISIBLE
                        GlideApp.with(context)
                                .load(arrayList[position].attachments?.get(0)?.attachment)
                                .centerCrop()
                                .into(holder.image!!)
                    } else {
                        // For a non-image file, the label shows the path's extension and the body
                        // shows the file name in place of the message text. For example,
                        // "docs/report.pdf" gives "pdf" and "report.pdf".
                        val extesnsion = FilenameUtils.getExtension(arrayList[position].attachments?.get(0)?.attachment)
                        holder.extension?.text = extesnsion
                        val file = File(arrayList[position].attachments?.get(0)?.attachment)
                        holder.body.text = file.name
                    }
                } else {
                    holder.image?.visibility = View.GONE
                }

            }

        } catch (e: Exception) {
            // A failure here is only logged, and the row keeps whatever was bound before it.
            Log.e(ChatAdapter::class.java.simpleName, "onBindViewHolder: ", e)

        }
    }


    companion object {

        /**
         * These values only need to be distinct; onCreateViewHolder maps each one to its layout.
         */
        private val ITEM_TYPE_SENDER = 1
        private val ITEM_TYPE_RECEIVER = 2
        private val ITEM_TYPE_SENDER_FILE = 5
        private val ITEM_TYPE_RECEIVER_FILE = 6
        private val ITEM_TYPE_SENDER_IMAGE = 3
        private val ITEM_TYPE_RECEIVER_IMAGE = 4
    }
}
