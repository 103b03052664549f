/*
 * Wraps the Room location DAO in a process-wide singleton. Some calls run on the caller's thread;
 * others run on the io scheduler and hand results back on the main thread. The DAO is fetched
 * once, at construction, from the database built with App.instance. Every call goes through a
 * null-safe reference, so a null DAO makes a method return null or do nothing. Background writes
 * are held in one shared CompositeDisposable.
 */
package cylanor.my.distributor.tracker.room.repository

import android.annotation.SuppressLint
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.room.dao.LocationDao
import cylanor.my.distributor.tracker.room.database.ChaseAppDatabase
import cylanor.my.distributor.tracker.room.entity.LocationEntity

class LocationRepository private constructor() {

    private val disposable = CompositeDisposable()

    private var locationDao: LocationDao? = ChaseAppDatabase.getInstance(App.instance).getLocationDao()

    companion object {
        private const val TAG = "LocationRepository"

        @Volatile
        private var instance: LocationRepository? = null

        // The @Volatile field lets the unlocked first check see a fully built instance. The second
        // check inside synchronized stops two racing threads from both constructing one.
        fun getInstance(): LocationRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LocationRepository()
                    }
                }
            }
            return instance!!
        }
    }

    fun getLocations(): Maybe<List<LocationEntity>>? {
        return locationDao?.getLocations()
    }

    fun getSyncLocations(): List<LocationEntity>? {
        return locationDao?.getSyncLocations()
    }

    @SuppressLint("CheckResult")
    fun getLastLocation(onFetchLocation: (LocationEntity) -> Unit, onError: () -> Unit) {
        // The DAO is queried twice, once to test and once to emit. With no row, the observer gets
        // a bare Throwable and only onError runs. The query runs on io, and both callbacks run on
        // the main thread.
        Observable.create<LocationEntity> { e ->
            if (locationDao?.getLastLocation() != null) {
                e.onNext(locationDao?.getLastLocation()!!)
            } else {
                e.onError(Throwable())
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ onFetchLocation(it) }, { onError() })
    }

    fun insert(model: LocationEntity) {
        // The insert runs on io and then completes. Any error reaches the empty handler and is
        // dropped, so callers never learn of a failed write.
        disposable.add(
                Observable.create<Any> { locationDao?.insert(model); it.onComplete() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
        )

    }

    fun deleteAll() {
        disposable.add(
                Observable.create<Any> { locationDao?.deleteAll(); it.onComplete() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
        )
    }

    /**
     * Unlike deleteAll, this blocks the caller until the DAO returns. It yields null only when the
     * DAO reference is null.
     */
    fun deleteAllSync(): Unit? {
        return locationDao?.deleteAll()
    }

    /**
     * Deletes just these rows, on the caller's thread.
     */
    fun deleteSync(locations: List<LocationEntity>): Unit? {
        return locationDao?.delete(locations)
    }

}
