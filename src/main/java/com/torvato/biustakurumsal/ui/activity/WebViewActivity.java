/*
 * Hosts a WebView that loads the page given by the "weblink" intent extra. The layout's progress
 * bar shows until a page finishes loading, and the toolbar's up arrow closes the screen.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;

import app.databinding.WebViewBinding;

/**
 * Shows the page passed in the "weblink" extra (terms, privacy and KVKK texts) inside the app.
 */
public class WebViewActivity extends AppCompatActivity {

    private WebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_layout);
        setSupportActionBar(binding.webViewToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The linked pages are script-driven (their routes follow a '#'), so they need JavaScript.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links open in this view instead of an outside browser. The layout
        // shows the progress bar; it goes once the page has loaded.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once hidden, the bar stays hidden for later navigations, since nothing makes it
                // visible again.
                binding.webViewProgressBar.setVisibility(View.GONE);
            }
        });

        // The caller must pass the URL; it is loaded after the client is set, so onPageFinished
        // reaches the override above.
        binding.webView.loadUrl(getIntent().getStringExtra("weblink"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the screen rather than going back in the WebView's own history.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
