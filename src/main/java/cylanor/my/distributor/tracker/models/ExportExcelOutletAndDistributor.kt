/*
 * Maps an export reply for outlets and distributors: a file value, a message and a success flag.
 * Gson builds it through the no-argument constructor, so each of these three starts as an empty
 * string when its key is absent.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.my.distributor.tracker.models.completeLists.Version

open class ExportExcelOutletAndDistributor {

    @SerializedName("version")
    @Expose
    private var version: Version? = null
    @SerializedName("file")
    @Expose
    var file: String = ""
    @SerializedName("message")
    @Expose
    var message: String = ""
    @SerializedName("success")
    @Expose
    var success: String = ""
}
