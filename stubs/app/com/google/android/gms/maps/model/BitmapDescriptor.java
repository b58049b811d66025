// Stand-in for Google Maps (play-services-maps), which needs Play services and a map renderer that
// do not run here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker image: a decoded bitmap, or none for the default pin.
 */
public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
