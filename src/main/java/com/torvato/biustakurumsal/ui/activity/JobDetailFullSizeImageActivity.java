/*
 * Shows a set of photo URLs full screen in a swipeable pager with a dot indicator. It starts at
 * the position sent by the caller, and a close view finishes the activity.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.torvato.biustakurumsal.R;

import app.databinding.JobWaitingFullsizeBinding;

import java.util.ArrayList;

import app.ui.adapter.JobPhotoPagerAdapter;

public class JobDetailFullSizeImageActivity extends AppCompatActivity {
    private JobWaitingFullsizeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.job_detail_fullsize_image_layout);
        binding.quitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ArrayList<String> urls = getIntent().getStringArrayListExtra("list");
        // Defaults to the first photo when the caller sends no position.
        int pos = getIntent().getIntExtra("position", 0);
        PagerAdapter adapter = new JobPhotoPagerAdapter(this,urls);
        binding.viewPager.setAdapter(adapter);
        binding.circleIndicator.setViewPager(binding.viewPager);
        // Registering the indicator's observer keeps the dots in step if the adapter's data
        // changes after setup.
        adapter.registerDataSetObserver(binding.circleIndicator.getDataSetObserver());
        // Set after the adapter is attached, because the pager can only move to a page its adapter
        // provides.
        binding.viewPager.setCurrentItem(pos);
    }
}
