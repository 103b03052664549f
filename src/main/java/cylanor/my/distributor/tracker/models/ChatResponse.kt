/*
 * Wraps the inbox list of a chat response and holds Gson-mapped chat entries. Each entry turns its
 * stored update timestamp into a short relative-time label for display.
 */
package cylanor.my.distributor.tracker.models

import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class ChatResponse(@SerializedName("inbox_list") val chatList: List<ChatModel>?) : BaseResponse() {
    data class ChatModel(
        val id: String?,
        @SerializedName("sender_id") val senderId: String?,
        @SerializedName("base_id") val baseId: String?,
        @SerializedName("receiver_id") val receiverId: String?,
        val message: String?,

        @SerializedName("sender_type") val senderType: String?,
        val created: String?,
        private val updated: String?,
        val name: String?,
        val image: String?
    ) {
        /**
         * Reads updated as yyyy-MM-dd HH:mm:ss in the default locale. It returns null when updated
         * is null and the raw string if parsing fails. Otherwise it returns Android's relative
         * span, so "5 minutes ago" becomes "5 min ago".
         */
        fun getUpdated(): String? {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            try {
                val mDate = simpleDateFormat.parse(updated ?: return null)
                val timeInMilliseconds = mDate.time
                var metaText = "${DateUtils.getRelativeTimeSpanString(timeInMilliseconds)}"

                // Only the exact texts for a zero-minute span, past or future, become "Just now";
                // the comparison ignores case.
                metaText = if("In 0 minutes".equals(metaText, ignoreCase = true) || "0 minutes ago".equals(metaText, ignoreCase = true)) {
                    "Just now"
                } else {
                    metaText.replace("minutes", "min")
                }

                return metaText
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return updated
        }
    }
}
