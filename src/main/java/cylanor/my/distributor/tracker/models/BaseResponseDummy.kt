/*
 * Standalone response model that does not extend BaseResponse.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * It repeats BaseResponse's success and message fields and adds an id field.
 */
class BaseResponseDummy {
    @SerializedName("success")
    @Expose
    var success: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("id")
    @Expose
    var id: String = ""
}
