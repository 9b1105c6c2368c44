/*
 * Shows a web page whose URL and toolbar title arrive as intent extras keyed by string resources.
 * initComponents runs first, so the toolbar, JavaScript and clients are set before the URL loads.
 * A progress bar follows loading and hides once it reaches 100.
 */
package com.vellaFen.userActivities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityWebviewBinding;

public class WebViewActivity extends CustomAppCompatActivity {
    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        initComponents();

        String url = getIntent().getStringExtra(getString(R.string.bundle_key_pass_webview_url));
        binding.webView.loadUrl(url);
    }

    private void initComponents() {
        setupToolbar(binding.includedToolbar.mToolBar, getIntent().getStringExtra(getString(R.string.bundle_key_pass_webview_title)));
        binding.webView.getSettings().setBuiltInZoomControls(false);
        // Enable JavaScript
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // Set the WebViewClient to handle navigation events
        binding.webView.setWebViewClient(new WebViewClient());

        // Set a WebChromeClient to handle loading progress, etc.
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Replaces the plain WebChromeClient set just above, so only this one receives progress
        // callbacks.
        binding.webView.setWebChromeClient(new WebChromeClient(){
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        binding.progressBar.setProgress(newProgress);
                        // newProgress runs from 0 to 100; at 100 the bar hides, and any later
                        // lower value, such as on a new navigation, shows it again.
                        if (newProgress == 100) {
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
    }

    @Override
    public void onResumeCalled() {

    }
}
