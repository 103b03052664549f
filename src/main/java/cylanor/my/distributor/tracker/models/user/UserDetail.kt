/*
 * Wraps a user-detail response: the Data payload plus the success and message strings as Gson
 * reads them, with success kept as a String.
 */
package cylanor.my.distributor.tracker.models.user

import com.google.gson.annotations.SerializedName

data class UserDetail(
    @SerializedName("data")
    var data: Data?,

    @SerializedName("success")
    var success: String?,

    @SerializedName("message")
    var message: String?
) {
    /**
     * A null data prints as 'null'; otherwise Data's own toString output is embedded inside the
     * quotes.
     */
    override fun toString(): String {
        return "UserDetail{" +
                "data = '" + data?.toString() + '\''.toString() +
                ",success = '" + success + '\''.toString() +
                ",message = '" + message + '\''.toString() +
                "}"
    }
}
