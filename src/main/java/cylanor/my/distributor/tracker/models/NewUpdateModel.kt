/*
 * Holds version details whose two flags Gson reads from is_major and is_match_version as strings
 * and exposes as booleans.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewUpdateModel(
    var version: String = "",
    var description: String = "",
    @SerializedName("is_major")
    private var isMajor: String = "",
    @SerializedName("is_match_version")
    private var isMatchVersion: String = ""
) : Parcelable {
    /**
     * Only the text 1 means true; the empty default, 0 or any other value gives false.
     */
    fun isVersionMatch(): Boolean {
        return "1".equals(isMatchVersion, true)
    }

    fun isMajor(): Boolean {
        return "1".equals(isMajor, true)
    }
}
