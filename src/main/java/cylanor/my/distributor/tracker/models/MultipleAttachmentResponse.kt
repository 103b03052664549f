/*
 * Response whose data is a nullable list of ResumeModel items.
 */
package cylanor.my.distributor.tracker.models

import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter

data class MultipleAttachmentResponse(val data: List<AttachmentListAdapter.ResumeModel>?) : BaseResponse()
