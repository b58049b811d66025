/*
 * Shows the point award carried by the launching intent under the extra pointData and offers two
 * actions. onCreate sets up the toolbar, reads the parcelable, fills the texts and then wires both
 * buttons to onClick. The show-points button broadcasts an action named by a string resource and
 * closes this screen. The other button opens an external club page.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.qrcode.QrCodeResponseData;

import app.databinding.PointsBinding;

import app.ui2.UrlOpener;

public class PointActivity extends AppCompatActivity implements View.OnClickListener {
    private PointsBinding binding;
    private QrCodeResponseData qrData;

    /**
     * A missing extra leaves the layout texts as they are. Concatenating with an empty string
     * turns the point value into text before it is set.
     */
    private void bindQrData() {
        if (this.qrData != null) {
            this.binding.pointTv.setText("" + this.qrData.getQr().getPoint());
            this.binding.pointTitleTv.setText(this.qrData.getQr().getTitle());
            this.binding.pointMessageTv.setText(this.qrData.getQr().getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Branches on the clicked view's id; clicks from any other view do nothing.
        if (id != R.id.showPointsButton) {
            if (id == R.id.workmanClubButton) {
                UrlOpener.openUrl(this, "https://www.points-club.example");
            }
        } else {
            // The broadcast action comes from a string resource, so a receiver must register with
            // that same resource value.
            sendBroadcast(new Intent(getResources().getString(R.string.show_total_points)));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.point_activity_layout);
        setSupportActionBar(this.binding.pointToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        this.qrData = getIntent().getParcelableExtra("pointData");
        bindQrData();
        this.binding.showPointsButton.setOnClickListener(this);
        // Clearing the transformation method shows the button labels as written, without the
        // theme's text transform.
        this.binding.showPointsButton.setTransformationMethod(null);
        this.binding.workmanClubButton.setOnClickListener(this);
        this.binding.workmanClubButton.setTransformationMethod(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow closes the screen; every other item goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
