/*
 * Plain holder for one grid entry's icon, title, desc, bg and hint values.
 */
package cylanor.my.distributor.tracker.models

data class GridItems(var icon: Int, var title: String, var desc: String, var bg: Int, var hint: String)
