/*
 * Maps a JSON reply with a string success flag and a data list of LiaisonList records.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLiaisonVisitList(
    @Expose
    @SerializedName("success") var success: String?,
    @Expose
    @SerializedName("data") var data: List<LiaisonList>?
) {

}
