// Stand-in for Play services' LocationCallback (com.google.android.gms.location).
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
