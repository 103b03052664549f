// Stand-in for maps-utils' MarkerManager (com.google.maps.android): the info window adapter a ClusterManager hands out;
// it supplies no views of its own, so the map shows its default info window.
package com.google.maps.android;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MarkerManager implements GoogleMap.InfoWindowAdapter {
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
