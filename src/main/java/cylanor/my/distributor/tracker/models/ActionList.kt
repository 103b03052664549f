/*
 * Gson maps an id and name pair from JSON.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActionList(

    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("name")
    var name: String?
) {
    override fun toString(): String {
        // A null name gives an empty string, not the text null.
        return name ?: ""
    }
}
