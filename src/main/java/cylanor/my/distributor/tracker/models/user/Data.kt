/*
 * Carries a user's profile, login and last-known location fields as Gson reads them from JSON,
 * with each property bound to its snake_case key by @SerializedName. Every field is a nullable
 * String, including coordinates and timestamps. A key missing from the JSON therefore leaves null
 * instead of failing, and callers must parse numbers or dates themselves. UserDetail nests one
 * instance under its data key.
 */
package cylanor.my.distributor.tracker.models.user

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("image")
    var image: String?,

    @SerializedName("address")
    var address: String?,

    @SerializedName("current_longitude")
    var currentLongitude: String?,

    @SerializedName("created")
    var created: String?,

    @SerializedName("device_type")
    var deviceType: String?,

    @SerializedName("reg_id")
    var regId: String?,

    @SerializedName("current_address")
    var currentAddress: String?,

    @SerializedName("login_status")
    var loginStatus: String?,

    @SerializedName("password")
    var password: String?,

    @SerializedName("current_latitude")
    var currentLatitude: String?,

    @SerializedName("current_date")
    var currentDate: String?,

    @SerializedName("phone")
    var phone: String?,

    @SerializedName("admin_id")
    var adminId: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("designation")
    var designation: String?,

    @SerializedName("updated")
    var updated: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("current_time")
    var currentTime: String?
) {
    /**
     * Replaces the data-class default so the output shows JSON key names, not property names, with
     * every value wrapped in single quotes. A null field prints as 'null', so it looks the same as
     * the literal string null.
     */
    override fun toString(): String {
        return "Data{" +
                "image = '" + image + '\''.toString() +
                ",address = '" + address + '\''.toString() +
                ",current_longitude = '" + currentLongitude + '\''.toString() +
                ",created = '" + created + '\''.toString() +
                ",device_type = '" + deviceType + '\''.toString() +
                ",reg_id = '" + regId + '\''.toString() +
                ",current_address = '" + currentAddress + '\''.toString() +
                ",login_status = '" + loginStatus + '\''.toString() +
                ",password = '" + password + '\''.toString() +
                ",current_latitude = '" + currentLatitude + '\''.toString() +
                ",current_date = '" + currentDate + '\''.toString() +
                ",phone = '" + phone + '\''.toString() +
                ",admin_id = '" + adminId + '\''.toString() +
                ",name = '" + name + '\''.toString() +
                ",id = '" + id + '\''.toString() +
                ",designation = '" + designation + '\''.toString() +
                ",updated = '" + updated + '\''.toString() +
                ",email = '" + email + '\''.toString() +
                ",current_time = '" + currentTime + '\''.toString() +
                "}"
    }
}
