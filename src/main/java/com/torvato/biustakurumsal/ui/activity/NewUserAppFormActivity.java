/*
 * Shows the activity_new_user_form layout and closes itself when the OK button is tapped,
 * returning to the screen that opened it.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;

import app.databinding.OkBinding;

public class NewUserAppFormActivity extends AppCompatActivity {
    private OkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_user_form);
        // Besides back, this is the only way out, and finish here sets no result.
        binding.okButton.setOnClickListener(
                v -> finish()
        );
    }


}
