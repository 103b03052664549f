/*
 * Holds an item's id, optional title and optional bgc value for export.
 */
package cylanor.my.distributor.tracker.distributor

data class ItemToExport(
        val id: Int,
        val title: String?,
        val bgc: Int?)
