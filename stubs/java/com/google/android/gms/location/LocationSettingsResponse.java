// Stand-in for Play services' LocationSettingsResponse (com.google.android.gms.location): the settings check passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
