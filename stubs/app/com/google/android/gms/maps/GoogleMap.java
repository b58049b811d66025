// Stand-in for Google Maps (play-services-maps), which needs Play services and a map renderer that
// do not run here.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of a SupportMapFragment. It keeps its markers, camera and marker-drag listener, and
 * shows the camera target as text instead of drawing tiles.
 */
public final class GoogleMap {

    /**
     * Told when the user drags a draggable marker.
     */
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final TextView label;

    private final List<Marker> markers = new ArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);

    private OnMarkerDragListener onMarkerDragListener;

    GoogleMap(TextView label) {
        this.label = label;
        showCamera();
    }

    /**
     * Markers are only recorded, never drawn, unlike the library, which places them on the
     * rendered map.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * The markers added so far, oldest first.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /**
     * Moves at once; there is no animation to run.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
        showCamera();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    /**
     * Stands for the user dragging a marker to a new position: the listener, if any, hears the
     * start, the drag and the end, and the marker ends up there. Only draggable markers move.
     */
    public void dragMarker(Marker marker, LatLng position) {
        if (!marker.isDraggable()) {
            throw new IllegalStateException("marker is not draggable");
        }
        if (onMarkerDragListener != null) {
            onMarkerDragListener.onMarkerDragStart(marker);
        }
        marker.setPosition(position);
        if (onMarkerDragListener != null) {
            onMarkerDragListener.onMarkerDrag(marker);
            onMarkerDragListener.onMarkerDragEnd(marker);
        }
    }

    private void showCamera() {
        label.setText(cameraPosition.target.latitude + ", " + cameraPosition.target.longitude
                + " @ " + cameraPosition.zoom);
    }
}
