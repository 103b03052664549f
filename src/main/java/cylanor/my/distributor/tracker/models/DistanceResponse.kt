/*
 * Gson maps a distance-lookup reply into these classes, renaming destination_addresses and
 * origin_addresses; rows hold elements, each carrying distance, duration and status.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

data class DistanceResponse(
    @SerializedName("destination_addresses")
    val destination: List<String>?,
    @SerializedName("origin_addresses")
    val origin: List<String>?,
    val rows: List<RowModel>?
) : BaseResponse() {

    /**
     * ElementModel uses this type for both distance and duration.
     */
    data class Distance(
        val text: String?,
        val value: Double = 0.0
    )

    data class RowModel(val elements: List<ElementModel>?)

    data class ElementModel(
        val distance: Distance?,
        val duration: Distance?,
        val status: String?
    )

}
