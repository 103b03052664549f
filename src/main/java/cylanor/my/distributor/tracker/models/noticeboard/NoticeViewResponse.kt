/*
 * Wraps the entries Gson reads from the notice_view_list key, and getCreated turns each entry's
 * stored created timestamp into a display string.
 */
package cylanor.my.distributor.tracker.models.noticeboard

import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.models.BaseResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class NoticeViewResponse(
        @SerializedName("notice_view_list")
        val model: List<NoticeViewModel>?
) : BaseResponse() {
    data class NoticeViewModel(
        val username: String?,
        val id: String?,
        internal val created: String?
) {
        // Reformats the raw timestamp for display; falls back to the raw value if it can't be parsed
        fun getCreated(): String? {
                // The formatter is built on each call because its pattern is switched after
                // parsing.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                return try {
                    // A null created returns null before any parsing; otherwise the same formatter
                    // reparses it and then writes a 12-hour form with the month name in the
                    // default locale.
                    val d = sdf.parse(created ?: return null)
                    sdf.applyPattern("MMM dd, yyyy @ h:mm a")
                    sdf.format(d)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    created
                }
            }
        }
}
