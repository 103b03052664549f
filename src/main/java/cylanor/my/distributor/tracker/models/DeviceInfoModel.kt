/*
 * Holds app version, device make and model, OS, free memory and storage, and IMEI and SIM number
 * lists.
 */
package cylanor.my.distributor.tracker.models

/**
 * Both lists are mutable and nullable; the empty constructor gives zero, blank strings and empty
 * lists, not null.
 */
data class DeviceInfoModel (val appVersionCode:Int,
                            val brand: String,
                            val model:String,
                            val os: String,
                            val osVersion:String,
                            val ramAvailable:String,
                            val internalAvailable:String,
                            val appVersionName:String,
                            val imeis: MutableList<String>?,
                            val simNumbers: MutableList<String>?) {
    // Empty model used before the device details are collected
    constructor() : this(0, "", "", "", "", "", "", "", ArrayList(), ArrayList())
}
