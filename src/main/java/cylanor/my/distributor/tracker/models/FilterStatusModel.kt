/*
 * Holds counts per visit filter; the JSON key not_visited fills notVisited.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

data class FilterStatusModel(val all: String,val visited: String, @SerializedName("not_visited") val notVisited: String)
