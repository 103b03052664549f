/*
 * Contract for turning screen pixel pairs into map coordinates, and map coordinates into Clipper
 * points.
 */
package cylanor.my.distributor.tracker.polygon.draw.converter

import com.google.android.gms.maps.model.LatLng

import de.lighti.clipper.Point

import kotlin.Pair

interface PointToLatLngConverter {
    fun toLatLng(point: Pair<Int, Int>): LatLng
    fun toLongPoint(latLng: LatLng): Point.LongPoint
}
