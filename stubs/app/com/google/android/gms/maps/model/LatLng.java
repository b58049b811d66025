// Stand-in for Google Maps (play-services-maps), which needs Play services and a map renderer that
// do not run here.
package com.google.android.gms.maps.model;

/**
 * A point in degrees.
 */
public final class LatLng {

    public final double latitude;

    public final double longitude;

    /**
     * Both values are stored as given; the library clamps latitude to -90..90 and wraps longitude
     * into -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
