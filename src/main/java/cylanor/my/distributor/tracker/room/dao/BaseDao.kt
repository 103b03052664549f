/*
 * Generic insert shared by the DAOs of this database.
 */
package cylanor.my.distributor.tracker.room.dao

import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy

interface BaseDao<T> {
    /**
     * A row with an existing primary key overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(lpl: T)

}
