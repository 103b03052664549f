/*
 * Cluster item with a fixed map position and an optional number that MarkerRenderer draws as the
 * marker label; title and snippet stay null when the three-argument constructor is used.
 */
package cylanor.my.distributor.tracker.location

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MarkerClusterItem : ClusterItem {
    private var mTitle: String? = null
    private var mSnippet: String? = null
    private val mPosition: LatLng
    /**
     * May be null, in which case the rendered label is empty.
     */
    val index: Int?

    override fun getPosition(): LatLng? {
        return mPosition
    }

    constructor(lat: Double, lng: Double, index: Int?) {
        mPosition = LatLng(lat, lng)
        this.index = index
    }

    constructor(lat: Double, lng: Double, title: String, snippet: String, index: Int?) {
        mPosition = LatLng(lat, lng)
        mTitle = title
        mSnippet = snippet
        this.index = index
    }

    override fun getTitle(): String? {
        return mTitle
    }

    override fun getSnippet(): String? {
        return mSnippet
    }
}
