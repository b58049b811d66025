// Stand-in for Google Maps (play-services-maps), which needs Play services and a map renderer that
// do not run here.
package com.google.android.gms.maps.model;

/**
 * A pin on the map, made by GoogleMap.addMarker from its options.
 */
public final class Marker {

    private LatLng position;

    private final boolean draggable;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.draggable = options.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /**
     * Nothing reads a tag back, so it is not kept.
     */
    public void setTag(Object tag) {
    }
}
