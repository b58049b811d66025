// Stand-in for Google Maps (play-services-maps), which needs Play services and a map renderer that
// do not run here.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

/**
 * Makes marker images. As in the Maps SDK, a map must have been set up first (here: a
 * SupportMapFragment attached), and a resource that is not a bitmap is refused.
 */
public final class BitmapDescriptorFactory {

    private static Context context;

    private BitmapDescriptorFactory() {
    }

    /**
     * Called by SupportMapFragment when it attaches, as the Maps SDK sets the factory up.
     */
    public static void initialize(Context context) {
        BitmapDescriptorFactory.context = context.getApplicationContext();
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        if (context == null) {
            throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
        }
        // An XML drawable (vector, selector) is no bitmap; checked by name too because test
        // runtimes may hand back a placeholder bitmap for any resource.
        TypedValue value = new TypedValue();
        context.getResources().getValue(resourceId, value, true);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap == null || value.string == null || value.string.toString().endsWith(".xml")) {
            throw new IllegalArgumentException(
                    "Failed to decode image. The provided image must be a Bitmap.");
        }
        return new BitmapDescriptor(bitmap);
    }
}
