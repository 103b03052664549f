/*
 * Holds one noticeboard notice as Gson reads it from the JSON keys named in each SerializedName,
 * and is Parcelable so it can be passed between Android components. The urgent flag and the update
 * time are stored as raw strings and read through methods that interpret them. The update time is
 * reformatted on every read, while view visibility comes from the current user's role rather than
 * from the notice.
 */
package cylanor.my.distributor.tracker.models.noticeboard

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.utils.PreferenceUtils

@Parcelize
data class Notice_list(
    @Expose
    @SerializedName("id")
    var id: String?,

    @Expose
    @SerializedName("user_id")
    var user_id: String?,

    @Expose
    @SerializedName("title")
    var title: String?,

    @Expose
    @SerializedName("description")
    var description: String?,

    @Expose
    @SerializedName("is_urgent")
    private var is_urgent: String?,

    @Expose
    @SerializedName("view_count")
    var view_count: String?,

    @Expose
    @SerializedName("created")
    var created: String?,

    @Expose
    @SerializedName("updated")
    internal var updated: String?,

    @Expose
    @SerializedName("attachments")
    var attachments: List<Attachment>?,

    @Expose
    @SerializedName("view_status")
    var view_status: String?,

    @Expose
    @SerializedName("notice_type")
    val noticeType: String,

    @Expose
    @SerializedName("user_type")
    val userType: String,

    @Expose
    @SerializedName("user_name")
    val userName: String,

    @Expose
    @SerializedName("intrest_status")
    val interestStatus: String,

    @Expose
    @SerializedName ("intrested")
    val interestedCount: Int,

    @Expose
    @SerializedName ("not_intrested")
    val notInterestedCount: Int

) :Parcelable {


    fun is_urgent(): String? {
        return is_urgent
    }

    fun set_urgent(is_urgent: String?) {
        this.is_urgent = is_urgent
    }

    /**
     * True only when the flag equals "1", ignoring case, so "0" or any other text gives false.
     */
    fun isUrgentBool(): Boolean {
        return "1".equals(is_urgent!!, true)
    }

    /**
     * Depends only on whether the signed-in user is an admin or sub-admin, so it is the same for
     * every notice.
     */
    fun isViewVisible(): Boolean {
        return PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance()
            .isSubAdmin
    }

    // Returns the update time formatted for display, or the raw value if it cannot be parsed.
    fun getUpdated(): String? {
        // One formatter both parses and formats, so applyPattern must run after parse, or parsing
        // would expect the display pattern.
        val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        return try {
            // A null update time returns null straight away, before any parsing.
            val date = input.parse(this.updated ?: return null)
            input.applyPattern("MMM dd, yyyy @ h:mm a")
            input.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            this.updated
        }

    }

    /**
     * Stores the raw server-format text, which getUpdated reformats on each read.
     */
    fun setUpdated(updated: String) {
        this.updated = updated
    }

}
