/*
 * Pairs a Long id and an Int icon with text.
 */
package cylanor.my.distributor.tracker.models

data class AdminSelectModel(

    var id: Long,
    var icon: Int,
    var text: String
)
