// Stand-in for Google Maps (play-services-maps), which needs Play services and a map renderer that
// do not run here.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment holding a GoogleMap. Its view is a plain frame with a line of text naming the camera
 * target. Callbacks given to getMapAsync are run on the main thread once the view exists.
 */
public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        TextView label = new TextView(inflater.getContext());
        frame.addView(label);
        map = new GoogleMap(label);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler.post(this::deliverMap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    /**
     * Accepts a call from any thread, unlike the library, which requires getMapAsync on the main
     * thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        if (map != null) {
            handler.post(this::deliverMap);
        }
    }

    private void deliverMap() {
        if (map == null) {
            return;
        }
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }
}
