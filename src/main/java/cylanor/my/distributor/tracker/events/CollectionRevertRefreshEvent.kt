package cylanor.my.distributor.tracker.events

/**
 * Posted when the host screen starts loading; the list pages show their refresh spinner.
 */
class CollectionRevertRefreshEvent
