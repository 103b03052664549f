/*
 * Room database holding the location table, kept as one shared instance per process. Callers get
 * it through getInstance, which builds it on first use.
 */
package cylanor.my.distributor.tracker.room.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import cylanor.my.distributor.tracker.room.dao.LocationDao
import cylanor.my.distributor.tracker.room.entity.LocationEntity

@Database(entities = arrayOf(
        LocationEntity::class
), version = 4, exportSchema = false)
abstract class ChaseAppDatabase : RoomDatabase() {

    companion object {
        private const val CHASE_APP_DB = "chase_app.db"
        /**
         * Volatile makes a newly assigned instance visible to other threads, which the unlocked
         * first check relies on.
         */
        @Volatile
        private var instance: ChaseAppDatabase? = null

        fun getInstance(context: Context): ChaseAppDatabase {
            // Double-checked locking. The second check inside synchronized stops two threads that
            // raced past the first null check from each building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): ChaseAppDatabase {
            // On a version bump with no migration, Room drops and recreates the tables, losing
            // stored locations.
            return Room.databaseBuilder(context,
                    ChaseAppDatabase::class.java, CHASE_APP_DB).fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun getLocationDao(): LocationDao

}
