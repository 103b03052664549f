/*
 * Holds two loaded lists of PaymentCollectionModel, kept apart as distributor entries and outlet
 * entries.
 */
package cylanor.my.distributor.tracker.events

import cylanor.my.distributor.tracker.models.PaymentCollectionModel

data class CollectionDataLoadedEvent(
        val distributorList: ArrayList<PaymentCollectionModel>,
        val outletList: ArrayList<PaymentCollectionModel>
)
