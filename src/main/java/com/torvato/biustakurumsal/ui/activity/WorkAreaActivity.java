/*
 * Lets the user choose a working radius around an address, or the whole city, and drag the address
 * pin on a map, then passes the edited address on to WorkHourActivity. The AddressHelper read from
 * the "addressData" extra in onCreate is the shared state: seek bar moves and the all-city switch
 * set its distance, and marker drags set its coordinates. A distance of 999 stands for the whole
 * city. Any other distance is the seek bar progress plus 5 km. The finish receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.SeekBar;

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
import com.torvato.biustakurumsal.model.AddressHelper;

import app.databinding.WorkAreaBinding;
import app.profile.InfoDialog;
import app.ui2.SystemUtils;

public class WorkAreaActivity extends AppCompatActivity implements OnMapReadyCallback, CompoundButton.OnCheckedChangeListener {

    private WorkAreaBinding binding;
    private GoogleMap map;
    private int position;
    private AddressHelper addressHelper;
    private BroadcastReceiver finishReceiver;
    /**
     * Last kilometre value chosen on the seek bar, restored when the all-city switch is turned
     * off. It starts at the 5 km minimum and changes only in updateDistance.
     */
    private int lastDistance = 5;

    /**
     * With a position extra, the helper's stored distance drives the switch and seek bar. With the
     * -1 default, the distance is reset to 5 km. setChecked(true) also fires onCheckedChanged,
     * which hides the range controls.
     */
    private void applyInitialDistance() {
        if (position != -1) {
            // 999 marks the whole city
            if (addressHelper.getDistance() == 999) {
                binding.allCitySwitch.setChecked(true);
            }
            updateDistance(addressHelper.getDistance(), true);
        } else {
            addressHelper.setDistance(5);
        }
    }

    private void registerFinishReceiver() {
        finishReceiver = new FinishReceiver();
        IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.finish_activities));
        SystemUtils.registerReceiver(this, finishReceiver, intentFilter);
    }


    /**
     * The two callers pass different units: the initial call passes kilometres, and the seek bar
     * listener passes progress, which is kilometres minus 5. The hint position is computed from
     * the raw argument before any adjustment.
     */
    private void updateDistance(int distance,boolean isInitial) {
        if (distance == 999) {
            addressHelper.setDistance(distance);
            return;
        }
        // The margin is counted on both sides of the track, so the usable width is the view width
        // minus twice the margin.
        int horizontalMargin = 2 * (getResources().getDimensionPixelSize(R.dimen.seekbar_margin));
        int widthWithoutMargin = binding.seekBar.getWidth() - horizontalMargin;
        // Multiplying before dividing keeps integer precision. For example, a width of 560 px,
        // distance 10 and max 45 give 5600 / 45 = 124 px.
        int x = widthWithoutMargin * distance / binding.seekBar.getMax();
        x = x + getResources().getDimensionPixelSize(R.dimen.seekbar_margin) - binding.seekBar.getThumbOffset()+10;
        binding.seekbarHintTv.setX(x);
        if (isInitial) {
            // A stored 10 km becomes progress 5. The seek bar listener is attached only after
            // applyInitialDistance runs, so this call does not re-enter updateDistance.
            binding.seekBar.setProgress(distance - 5);
            binding.seekbarHintTv.setText(distance + " km");
            binding.areaTextView.setText("(" + distance + " km Çevresi)");
        }else{
            // seek bar progress starts at 5 km
            distance += 5;
            binding.seekbarHintTv.setText(distance + " km");
            binding.areaTextView.setText("(" + distance + " km Çevresi)");
        }
        // Both branches reach here with kilometres, so the helper never stores raw progress.
        addressHelper.setDistance(distance);
        lastDistance = distance;
    }

    @Override
    public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
        if (isChecked) {
            binding.rangeContainer.setVisibility(View.GONE);
            binding.areaTextView.setText("("+getResources().getString(R.string.allCity)+")");
            addressHelper.setDistance(999);
        }else{
            binding.rangeContainer.setVisibility(View.VISIBLE);
            binding.areaTextView.setText("("+lastDistance+" km)");
            addressHelper.setDistance(lastDistance);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.work_area_layout);
        setSupportActionBar(binding.workAreaToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        registerFinishReceiver();
        ((SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(this);
        binding.allCitySwitch.setOnCheckedChangeListener(this);
        binding.continueButton.setTransformationMethod(null);
        // The later code dereferences addressHelper with no null check, so the starting intent
        // must carry this extra.
        addressHelper = getIntent().getParcelableExtra("addressData");
        binding.districtProvinceTextView.setText(addressHelper.getDistrictName() + "/" + addressHelper.getCityName());
        // A stored distance of 0 is shown as the 5 km minimum.
        binding.areaTextView.setText("(" + (addressHelper.getDistance() == 0 ? 5 : addressHelper.getDistance()) + " km Çevresi)");
        binding.seekbarHintTv.setText("5 km");
        position = getIntent().getIntExtra("position",-1);
        applyInitialDistance();
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateDistance(progress,false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.seekbarHintTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.seekbarHintTv.setVisibility(View.INVISIBLE);
            }
        });

        // The listener removes itself on its first call, so it runs once, after the seek bar has a
        // width. It places the hint where progress 0 sits, using the same offset as
        // updateDistance.
        binding.seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.seekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int x = getResources().getDimensionPixelSize(R.dimen.seekbar_margin)  - binding.seekBar.getThumbOffset()+10;
                binding.seekbarHintTv.setX(x);
            }
        });

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Both branches open WorkHourActivity. Only the range branch can stop early,
                // showing a dialog when the hint text is empty.
                if (binding.allCitySwitch.isChecked()) {
                    intent = new Intent(getApplicationContext(), WorkHourActivity.class);
                }else {
                    if(binding.seekbarHintTv.getText().toString().isEmpty()){
                        InfoDialog infoDialog = new InfoDialog(WorkAreaActivity.this);
                        infoDialog.show();
                        infoDialog.setMessage(getResources().getString(R.string.setWorkArea));
                        return;
                    }
                    intent = new Intent(getApplicationContext(), WorkHourActivity.class);
                }
                // The outgoing keys differ from the incoming "addressData" key. The helper sent
                // here carries every distance and coordinate change made on this screen.
                intent.putExtra("addressPosition",position);
                intent.putExtra("addressModel",addressHelper);
                startActivity(intent);
            }
        });

    }

    /**
     * Closes this screen when another part of the app broadcasts the finish_activities action.
     */
    private class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(getResources().getString(R.string.finish_activities))) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The marker is draggable, and its tag keeps the original location. The camera zooms to
        // level 12 on it.
        LatLng markerLoc = new LatLng(addressHelper.getLat(), addressHelper.getLon());
        map.addMarker(new MarkerOptions()
                .position(markerLoc)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_usta_pin))
                .draggable(true)).setTag(markerLoc);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(markerLoc, 12f));

        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Only the final drag position is written back, narrowed from double to float.
                addressHelper.setLat((float) marker.getPosition().latitude);
                addressHelper.setLon((float) marker.getPosition().longitude);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The toolbar up arrow, enabled in onCreate, closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
