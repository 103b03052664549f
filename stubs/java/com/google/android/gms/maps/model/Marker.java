// Stand-in for Maps' Marker (com.google.android.gms.maps.model): a marker on a GoogleMap stand-in.
package com.google.android.gms.maps.model;

public final class Marker {
    /** The map that holds the marker, told of remove() and setPosition(). */
    public interface Owner {
        void remove(Marker marker);

        void moved(Marker marker);
    }

    private final MarkerOptions options;
    private final Owner owner;
    private LatLng position;
    private Object tag;

    public Marker(MarkerOptions options, Owner owner) {
        this.options = options;
        this.owner = owner;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.moved(this);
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
