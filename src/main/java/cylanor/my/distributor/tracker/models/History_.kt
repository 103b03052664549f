/*
 * Holds one history row from the server, with counts and ids kept as nullable strings, and hands
 * its raw created value to M.getFormattedDate when formatted text is asked for.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.utils.M

/**
 * The unannotated *_count properties are matched by Gson under their own names, while
 * notVisitedOutlets reads the "not_visited_outlets" key.
 */
data class History_(
        @Expose @SerializedName("count") var count: String?, @Expose @SerializedName("appointment_id")
        var appointmentId: String?, @Expose @SerializedName("created") var created: String?,
        @Expose @SerializedName("checkin_count") var checkinCount: String?,
        @Expose @SerializedName("attendance_id") var attendance_id: String?,
        @Expose @SerializedName("not_visit_count") var not_visit_count: String?,
        val liaison_count: String?,
        val service_count: String?,
        val distributor_count: String?,
        val outlet_count: String?,


        @SerializedName("not_visited_outlets")
        val notVisitedOutlets: String?
) {

    /**
     * created may be null and is passed to M unchanged.
     */
    fun getFormattedDate(): String {
        return M.getFormattedDate(created)
    }

    /**
     * Lists only count, appointmentId and created; null fields print as null.
     */
    override fun toString(): String {
        return "History_{" +
                "count='" + count + '\''.toString() +
                ", appointmentId='" + appointmentId + '\''.toString() +
                ", created='" + created + '\''.toString() +
                '}'.toString()
    }
}
