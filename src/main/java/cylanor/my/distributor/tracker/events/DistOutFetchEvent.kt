/*
 * Holds GetDistributorModel lists for distributors, outlets and all entries, each defaulting to a
 * new empty list.
 */
package cylanor.my.distributor.tracker.events

import cylanor.my.distributor.tracker.models.GetDistributorModel

data class DistOutFetchEvent(
        val distributors: List<GetDistributorModel> = ArrayList(),
        val outlets: List<GetDistributorModel> = ArrayList(),
        val all: List<GetDistributorModel> = ArrayList()
)
