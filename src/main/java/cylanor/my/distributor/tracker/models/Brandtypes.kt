/*
 * Gson model for a brand type with an id and a name.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Brandtypes(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("name")
    @Expose
    var name: String?
) {
    /**
     * Any widget that renders items through toString shows the brand name, and a null name shows
     * as an empty string.
     */
    override fun toString(): String {
        return name ?: ""
    }

}
