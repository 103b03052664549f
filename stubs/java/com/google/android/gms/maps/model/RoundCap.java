// Stand-in for Maps' RoundCap (com.google.android.gms.maps.model): a polyline ending in a half circle.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
