/*
 * Shows the terms page in a WebView, loading the address returned by RemoteConfigValues.getTerms,
 * and logs a page view.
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

import ids.Layouts;
import ids.Strings;
import ids.ViewIds;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RemoteConfigValues;

public class TermsActivity extends AppCompatActivity {
    private static final String TAG = TermsActivity.class.getSimpleName();
    /**
     * Kept as a field because the WebViewClient's error callback anchors its Snackbar to it after
     * onCreate has returned.
     */
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_terms);
        rootView = findViewById(ViewIds.root_layout);

        WebView webView = (WebView) this.findViewById(ViewIds.terms_web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.error(TAG, "Webview onPageFinished");
            }

            // This overload also fires for failed sub-resources, such as images, and not only for
            // the main page. Each failure shows its own short Snackbar.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.error(TAG, "webview failed to load code[" + error.getErrorCode() + "] desc[" + error.getDescription() + "] ");
                Snackbar.make(rootView, Strings.terms_load_error, Snackbar.LENGTH_SHORT).show();
            }
        });
        webView.loadUrl(RemoteConfigValues.getTerms());
        AnalyticsTracker.getInstance().logEvent("page_terms");
    }
}
