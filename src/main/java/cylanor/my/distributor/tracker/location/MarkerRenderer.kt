/*
 * Cluster renderer that draws each single item as a bitmap of an inflated layout showing the
 * item's index, and labels each cluster with its exact size. Before each marker is created, it
 * inflates, measures, lays out and draws a fresh view onto a new bitmap, and sets that bitmap as
 * the icon in the marker options.
 */
package cylanor.my.distributor.tracker.location

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import cylanor.my.distributor.tracker.R

class MarkerRenderer(private val context: Context, map: GoogleMap, clusterManager: ClusterManager<MarkerClusterItem>) : DefaultClusterRenderer<MarkerClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: MarkerClusterItem?, markerOptions: MarkerOptions?) {
        super.onBeforeClusterItemRendered(item, markerOptions)

        val view = View.inflate(context, R.layout.item_text_circle_marker, null)

        val markerImage = view.findViewById<TextView>(R.id.markerTitle)

        markerImage.text = item?.index?.toString()



        // UNSPECIFIED lets the view take its natural size, which then sizes the bitmap; layout
        // gives the view those bounds before it draws.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        view.draw(canvas)

        markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    override fun getClusterText(bucket: Int): String {
        return bucket.toString()
    }

    /**
     * Using the exact size as the bucket makes getClusterText show the true count, e.g. "7" for
     * seven items; a null cluster counts as 0.
     */
    override fun getBucket(cluster: Cluster<MarkerClusterItem>?): Int {
        return cluster?.size ?: 0
    }

}
