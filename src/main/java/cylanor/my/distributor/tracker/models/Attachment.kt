package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A file attached to a record: its server id and its path or URL. A picked file not uploaded yet
 * has only the path.
 */
@Parcelize
data class Attachment(
    @SerializedName("attachment")
    @Expose
    var attachment: String? = null,

    @SerializedName("id")
    @Expose
    var id: String? = null
) : Parcelable
