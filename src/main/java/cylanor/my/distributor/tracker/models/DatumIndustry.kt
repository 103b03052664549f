/*
 * Gson model of an industry entry with an id and a name.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DatumIndustry (@Expose @SerializedName("id") var id: String?,
                           @Expose @SerializedName("name") var name: String?

) {
    /**
     * Renders only the name, or empty text when it is null.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
