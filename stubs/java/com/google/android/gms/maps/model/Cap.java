// Stand-in for Maps' Cap (com.google.android.gms.maps.model): how a polyline ends.
package com.google.android.gms.maps.model;

public class Cap {
}
