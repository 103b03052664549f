/*
 * Groups distributor and outlet lists in one BaseResponse, each defaulting to null.
 */
package cylanor.my.distributor.tracker.models

import java.util.ArrayList

data class PaymentCollectedListResponse
    (
    val distributors: ArrayList<PlacedDistributorModel>? = null,
    val outlets: ArrayList<PlacedOutletModel>? = null
) : BaseResponse()
