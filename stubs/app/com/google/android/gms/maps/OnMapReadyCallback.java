// Stand-in for Google Maps (play-services-maps), which needs Play services and a map renderer that
// do not run here.
package com.google.android.gms.maps;

/**
 * Told once the map is ready for use.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
