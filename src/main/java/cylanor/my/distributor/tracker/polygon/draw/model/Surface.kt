/*
 * Models a polygon as an outline ring plus any number of hole rings, and lets it travel in a
 * Parcel. The creator reads fields back in the same order that writeToParcel writes them.
 */
package cylanor.my.distributor.tracker.polygon.draw.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class Surface(
        internal val outline: MutableList<LatLng> = arrayListOf(),
        internal val holes: MutableList<List<LatLng>> = mutableListOf(emptyList())
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Surface> {
        override fun createFromParcel(source: Parcel): Surface {
            val outline = arrayListOf<LatLng>()
            source.readTypedList(outline, LatLng.CREATOR)


            val holes = mutableListOf<List<LatLng>>()
            // The hole count written before the rings tells the reader how many typed lists
            // follow. For example, a count of 2 reads two more lists.
            source.readInt().let { holesCount ->
                for (i in 0 until holesCount) {
                    arrayListOf<LatLng>().apply {
                        source.readTypedList(this, LatLng.CREATOR)
                        holes.add(this)
                    }
                }
            }



            return Surface(outline, holes)
        }

        override fun newArray(size: Int): Array<Surface?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    fun addPoint(point: LatLng) {
        outline.add(point)
    }

    // Layout: outline, hole count, then each hole in order
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {

            // A copy is written so the parcel gets a plain List snapshot of the mutable outline.
            writeTypedList(outline.toList())
            writeInt(holes.size)

            holes.forEach {
                writeTypedList(it.toList())
            }

        }

    }
}
