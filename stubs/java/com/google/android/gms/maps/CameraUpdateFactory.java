// Stand-in for Maps' CameraUpdateFactory (com.google.android.gms.maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, w, h, d) -> position);
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(target, current.zoom));
    }

    /** Centres the bounds and takes the largest zoom at which they fit inside the view less {@code padding} px per side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, w, h, d) -> {
            double spanX = Math.abs(Projection.worldX(bounds.northeast) - Projection.worldX(bounds.southwest));
            double spanY = Math.abs(Projection.worldY(bounds.southwest) - Projection.worldY(bounds.northeast));
            double fitX = Math.max(1, w - 2.0 * padding) / (256.0 * d * Math.max(spanX, 1e-9));
            double fitY = Math.max(1, h - 2.0 * padding) / (256.0 * d * Math.max(spanY, 1e-9));
            double zoom = Math.log(Math.min(fitX, fitY)) / Math.log(2);
            return new CameraPosition(bounds.getCenter(), (float) Math.max(0, Math.min(MAX_ZOOM, zoom)));
        });
    }
}
