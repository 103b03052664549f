/*
 * Holds one check-in attachment record that Gson reads from JSON; @Parcelize generates the
 * Parcelable code so it can be written to an Android Parcel.
 */
package cylanor.my.distributor.tracker.models.user

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckInImage(
    @SerializedName("attachment")
    @Expose
    var attachment: String?,

    @SerializedName("id")
    @Expose
    var id: String? = null,

    @SerializedName("type")
    @Expose
    var type: String? = null

) : Parcelable
