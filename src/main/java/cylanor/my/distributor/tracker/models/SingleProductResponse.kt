/*
 * Reply holding one product plus whatever BaseResponse supplies; data may be null.
 */
package cylanor.my.distributor.tracker.models

data class SingleProductResponse(
        val data: ProductListResponse.ProductListModel?
) : BaseResponse()
