/*
 * Value holder of ten non-null strings, reusing many LocationModel field names plus a name.
 */
package cylanor.my.distributor.tracker.models

data class MarkerInfoModel(
    val name: String,
    val time: String,
    val gpsStatus: String,
    val batteryStatus: String,
    val speed: String,
    val mobileStatus: String,
    val timeStatus: String,
    val accuracy: String,
    val lat: String,
    val lon: String
)
