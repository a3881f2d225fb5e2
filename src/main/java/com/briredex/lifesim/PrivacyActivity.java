/*
 * Shows the privacy policy in a WebView, loading the URL that remote config supplies. Page
 * completion is logged. A failed load logs its error code and description and shows a short
 * browserRequired Snackbar anchored to a view in the layout.
 */
package com.briredex.lifesim;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RemoteConfigValues;

public class PrivacyActivity extends AppCompatActivity {
    private static final String logTag = PrivacyActivity.class.getSimpleName();
    /**
     * The anchor is assigned before the client is installed, so onReceivedError always has a view
     * to attach the Snackbar to.
     */
    private View snackbarAnchor;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        snackbarAnchor = findViewById(R.id.snackbarAnchor);
        final WebView privacyPolicy = findViewById(R.id.privacyPolicy);
        final WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                Logger.error(logTag, "Webview onPageFinished");
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.error(logTag, "webview failed to load " +
                        "code[" + error.getErrorCode() + "] " +
                        "desc[" + error.getDescription() + "] ");

                Snackbar.make(snackbarAnchor, R.string.browserRequired, Snackbar.LENGTH_SHORT)
                        .show();
            }
        };
        privacyPolicy.setWebViewClient(webViewClient);
        privacyPolicy.loadUrl(RemoteConfigValues.getPrivacyPolicy());

        AnalyticsTracker.getInstance().logEvent("page_privacy");
    }

}
