/*
 * Carries a name, mobile number and message for a help request.
 */
package cylanor.my.distributor.tracker.models

/**
 * The fields are private, so code outside the class cannot read them back.
 */
data class PostHelpRequest(
        private val name:String,
        private val mobile: String,
        private val message:String
)
