/*
 * Shared base model for the success and message fields of responses.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The class is open so that response models can inherit these two fields.
 */
open class BaseResponse {
    /**
     * success is text rather than a Boolean, so callers compare strings.
     */
    @SerializedName("success")
    @Expose
    var success: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

}
