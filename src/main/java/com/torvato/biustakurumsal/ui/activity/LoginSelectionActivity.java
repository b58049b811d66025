/*
 * Entry screen that checks for an app update and then sends the user to either the login screen or
 * the sign-up screen.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;

import app.databinding.LoginSelectionBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui2.UpdateChecker;

public final class LoginSelectionActivity extends AppCompatActivity {
    public Map<Integer, View >viewCache;
    private LoginSelectionBinding binding;
    public  LoginSelectionActivity()
    {
        super();
        viewCache=new LinkedHashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=DataBindingUtil.setContentView(this, R.layout.activity_login_selection);
        UpdateChecker updateChecker =  new UpdateChecker();
        // The update check is started before the click listeners are attached.
        updateChecker.checkForUpdate(LoginSelectionActivity.this);
        setupClickListeners();
    }
    private void setupClickListeners(){
        // The null checks mean a layout without one of these buttons leaves that action unwired
        // instead of crashing.
        if(binding!=null && binding.loginButton!=null)
        {
            binding.loginButton.setOnClickListener(view->openLogin(LoginSelectionActivity.this,view));
        }
        if(binding!=null && binding.newUserButton!=null)
        {
            binding.newUserButton.setOnClickListener(view->openNewUser(LoginSelectionActivity.this,view));
        }
    }
    /**
     * Static, so the activity is passed in explicitly and used as the context to start
     * LoginActivity.
     */
    private static void openLogin(LoginSelectionActivity activity, View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));
    }

    private static void openNewUser(LoginSelectionActivity activity, View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), NewUserActivity.class));
    }
}
