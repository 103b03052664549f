/*
 * Room row for one recorded location fix. It is also serialized by Gson, with some JSON keys
 * renamed.
 */
package cylanor.my.distributor.tracker.room.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "location")
data class LocationEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Long,
        val lat: Double,
        val lon: Double,
        @SerializedName("battry_percentage")
        val batteryStatus: String,
        val speed: String,
        @SerializedName("app_datetime")
        val date: String,
        val mobileStatus: String,
        val timeStatus: String,
        val accuracy: Float
)
