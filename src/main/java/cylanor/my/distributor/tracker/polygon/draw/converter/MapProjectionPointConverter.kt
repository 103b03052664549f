/*
 * Converts between on-screen pixel positions and geographic coordinates using the current
 * projection of a Google map. Each call reads the projection again, so results follow the map's
 * present camera position.
 */
package cylanor.my.distributor.tracker.polygon.draw.converter

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng

import de.lighti.clipper.Point

import kotlin.Pair

class MapProjectionPointConverter constructor(private val map: GoogleMap) : PointToLatLngConverter {

    /**
     * Wraps the Int pair in an Android Point so the projection can convert it.
     */
    private fun Projection.fromScreenLocation(point: Pair<Int, Int>) =
            fromScreenLocation(android.graphics.Point(point.first, point.second))


    override fun toLatLng(point: Pair<Int, Int>): LatLng = map.projection.fromScreenLocation(point)


    /**
     * Screen pixels are widened to Long because the Clipper library works with LongPoint
     * coordinates.
     */
    override fun toLongPoint(latLng: LatLng): Point.LongPoint =
            map.projection.toScreenLocation(latLng).run {
                Point.LongPoint(x.toLong(), y.toLong())
            }

}
