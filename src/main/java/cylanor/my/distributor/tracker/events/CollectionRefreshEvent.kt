package cylanor.my.distributor.tracker.events

/**
 * Posted by a list page's pull-to-refresh; the host screen reloads its data.
 */
class CollectionRefreshEvent
