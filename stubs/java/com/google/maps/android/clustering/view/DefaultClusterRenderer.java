// Stand-in for maps-utils' DefaultClusterRenderer (com.google.maps.android.clustering.view): clusters of more than four
// items become one round marker with a count, smaller ones one marker per item.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private static final int MIN_CLUSTER_SIZE = 4;
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};

    private final Context context;
    private final GoogleMap map;
    private final List<Marker> markers = new ArrayList<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
    }

    /** Replaces the markers of the previous rendering. */
    public void render(Collection<Cluster<T>> clusters) {
        for (Marker marker : markers) marker.remove();
        markers.clear();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() > MIN_CLUSTER_SIZE) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                markers.add(map.addMarker(options));
                continue;
            }
            for (T item : cluster.getItems()) {
                MarkerOptions options = new MarkerOptions().position(item.getPosition())
                        .title(item.getTitle()).snippet(item.getSnippet());
                onBeforeClusterItemRendered(item, options);
                markers.add(map.addMarker(options));
            }
        }
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /** A filled circle with the cluster text in the middle. */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0, 153, 204));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getClusterText(getBucket(cluster)), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /** The cluster size, rounded down to 10, 20, 50, 100, 200, 500 or 1000 from 10 up. */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) return size;
        for (int i = 0; i < BUCKETS.length - 1; i++) {
            if (size < BUCKETS[i + 1]) return BUCKETS[i];
        }
        return BUCKETS[BUCKETS.length - 1];
    }

    protected String getClusterText(int bucket) {
        return bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
    }
}
