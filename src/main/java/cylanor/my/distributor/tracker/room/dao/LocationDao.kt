/*
 * Room queries on the location table. They read the newest row, all rows (blocking or as an RxJava
 * Maybe), and delete rows.
 */
package cylanor.my.distributor.tracker.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Query

import io.reactivex.Maybe

import cylanor.my.distributor.tracker.room.entity.LocationEntity

@Dao
interface LocationDao : BaseDao<LocationEntity> {
    @Query("select * from location order by id DESC limit 1")
    fun getLastLocation(): LocationEntity


    @Query("SELECT * FROM location")
    fun getSyncLocations(): List<LocationEntity>

    @Query("SELECT * FROM location")
    fun getLocations(): Maybe<List<LocationEntity>>

    @Query("DELETE FROM location")
    fun deleteAll()

    @Delete
    fun delete(locations: List<LocationEntity>)

}
