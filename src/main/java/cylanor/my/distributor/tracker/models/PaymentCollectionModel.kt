/*
 * Plain holder for one party's payment collection figures and its linked employee; the amounts
 * total, collected and pending are kept as strings.
 */
package cylanor.my.distributor.tracker.models

/**
 * Only orderStatus has no default and cannot be null, so every construction must supply it.
 */
data class PaymentCollectionModel(
    val partyName: String? = null,
    val partyLocation: String? = null,
    val total: String? = null,
    val collected: String? = null,
    val pending: String? = null,
    val partyId: String? = null,
    val partyMobile: String? = null,
    val employeeName: String? = null,
    val employeeId: String? = null,
    val orderStatus: Boolean
)
