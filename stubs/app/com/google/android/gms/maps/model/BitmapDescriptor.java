// Stand-in for Google Maps (play-services-maps), which needs Play services and a map renderer that
// do not run here.
package com.google.android.gms.maps.model;

/**
 * A marker image. Markers are not drawn here, so it holds nothing.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
