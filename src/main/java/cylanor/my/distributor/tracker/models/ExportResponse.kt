/*
 * Extends BaseResponse with a nullable file value from an export reply.
 */
package cylanor.my.distributor.tracker.models

data class ExportResponse (
	val file: String?
) : BaseResponse()
