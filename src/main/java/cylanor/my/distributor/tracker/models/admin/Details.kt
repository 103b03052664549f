package cylanor.my.distributor.tracker.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Details(
        @SerializedName("id")
        @Expose
        val id: String,

        @SerializedName("name")
        @Expose
        val name: String?,

        @SerializedName("email")
        @Expose
        val email: String?,

        @SerializedName("password")
        @Expose
        val password: String?,

        @SerializedName("phone")
        @Expose
        val phone: String?,

        @SerializedName("image")
        @Expose
        val image: String?,

        @SerializedName("designation")
        @Expose
        val designation: String?,

        @SerializedName("reg_id")
        @Expose
        val regId: String?,

        @SerializedName("device_type")
        @Expose
        val deviceType: String?,

        @SerializedName("created")
        @Expose
        val created: String?,

        @SerializedName("updated")
        @Expose
        val updated: String?)
