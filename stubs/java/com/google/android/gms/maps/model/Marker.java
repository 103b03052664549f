// Stand-in for Maps' Marker (com.google.android.gms.maps.model): a marker on a GoogleMap stand-in.
package com.google.android.gms.maps.model;

public final class Marker {
    /** Called by remove(); set by the map that holds the marker. */
    public interface Owner {
        void remove(Marker marker);
    }

    private final MarkerOptions options;
    private final Owner owner;
    private Object tag;

    public Marker(MarkerOptions options, Owner owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
    }
}
