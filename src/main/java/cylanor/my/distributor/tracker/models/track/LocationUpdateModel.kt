/*
 * Immutable record of one location report with coordinates, time, battery, speed, accuracy and
 * time zone.
 */
package cylanor.my.distributor.tracker.models.track

data class LocationUpdateModel(
        val name: String,
        val lat: Double,
        val lon: Double,
        val time: Long,
        val batteryStatus: String,
        val speed: String,
        val timeAutomatic: String,
        val accuracy: Float,
        val timeZone: String
) {

    /**
     * Builds a placeholder with zero coordinates and empty strings, except that timeAutomatic is
     * set to "0".
     */
    constructor() : this("", 0.0, 0.0, 0L, "", "", "0", 0F, "")
}
