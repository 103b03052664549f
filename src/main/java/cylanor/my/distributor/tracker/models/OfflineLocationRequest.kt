/*
 * Pairs an employee id, serialized as employee_id, with a list of LocationEntity rows in one
 * request body.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.room.entity.LocationEntity

data class OfflineLocationRequest(
    @SerializedName("employee_id")
    val employeeId: String,
    val locations: ArrayList<LocationEntity>
)
