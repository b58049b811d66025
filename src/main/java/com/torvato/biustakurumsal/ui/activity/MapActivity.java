/*
 * Shows one marker on a Google map at a coordinate passed in by the caller and zooms to it, or to
 * a fixed default spot when the coordinate is missing. onCreate reads the extras and requests the
 * map asynchronously. onMapReady is called later by the map fragment, places the marker and moves
 * the camera, so it relies on the fields set in onCreate.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvato.biustakurumsal.R;

import app.databinding.MapToolbarBinding;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {
    private MapToolbarBinding binding;
    private GoogleMap googleMap;
    /**
     * Read from the float extras lat and lon. Bundle.getFloat returns 0 for a missing key, and
     * onMapReady treats 0 as having no location.
     */
    private float latitude;
    private float longitude;

    /**
     * Uses zoom 10, which is wider than the zoom 12 used for a real location.
     */
    private void moveToDefaultLocation() {
        LatLng defaultLocation = new LatLng(40.983195, 29.090972);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 10f));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.map_layout);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Bundle data = getIntent().getExtras();
        latitude = data.getFloat("lat");
        longitude = data.getFloat("lon");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        LatLng location = new LatLng(latitude, longitude);
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.defaultMarker()));
        marker.setTag(location);
        // Either coordinate being 0 sends the camera to the default, for example lat 41.0 with lon
        // 0. The marker has already been added at the passed position in both cases.
        if (latitude != 0 && longitude != 0) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12f));
        } else {
            moveToDefaultLocation();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
