/*
 * Carries one collection search query, which may be null.
 */
package cylanor.my.distributor.tracker.events

data class CollectionSearchEvent(
        val query: String?
)
