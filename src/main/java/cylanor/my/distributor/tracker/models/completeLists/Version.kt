/*
 * Gson model for the nested "version" object in the target and task responses; is_major and
 * is_match_version arrive as strings, so flag tests compare text, not booleans.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Version {

    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("is_major")
    @Expose
    var is_major: String? = null
    @SerializedName("is_match_version")
    @Expose
    var is_match_version: String? = null
    @SerializedName("version")
    @Expose
    var version: String? = null
}
