/*
 * Tutorial screen that marks the tutorial as seen on every creation and loads a bundled HTML page
 * chosen by a string resource. It plays background music tied to the lifecycle and to the shared
 * audio setting. onResume creates the player when audio is enabled and starts it, onPause pauses
 * it, and onStop stops, releases and drops it, so the next resume builds a fresh one. The two
 * audio buttons flip PlaytimeHelper's audio flag, start or release the player to match, and swap
 * which of them is visible.
 */
package com.briredex.lifesim;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import ids.Layouts;
import ids.RawRes;
import ids.Strings;
import ids.ViewIds;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.PlaytimeHelper;

public class TutorialActivity extends AppCompatActivity {
    private static final String TAG = TutorialActivity.class.getSimpleName();
    private View rootView;
    /**
     * Null whenever no music is prepared: before the first resume, after onStop, after audio is
     * switched off, or when MediaPlayer.create fails and returns null.
     */
    private MediaPlayer mediaPlayer;
    private android.widget.ImageButton audioOnButton;
    private android.widget.ImageButton audioOffButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_tutorial);
        rootView = findViewById(ViewIds.root_layout);

        // Mark tutorial as seen
        PlaytimeHelper.setTutorialSeen(this, true);

        audioOnButton = (android.widget.ImageButton) findViewById(ViewIds.audio_on_button);
        audioOnButton.setOnClickListener(this::onAudioOnClick);
        audioOffButton = (android.widget.ImageButton) findViewById(ViewIds.audio_off_button);
        audioOffButton.setOnClickListener(this::onAudioOffClick);
        updateAudioButtons();

        WebView webView = (WebView) this.findViewById(ViewIds.tutorial_web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.error(TAG, "Webview onPageFinished");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.error(TAG, "webview failed to load code[" + error.getErrorCode() + "] desc[" + error.getDescription() + "] ");
                Snackbar.make(rootView, Strings.tutorial_load_error, Snackbar.LENGTH_SHORT).show();
            }
        });
        // The page name comes from a string resource, so each locale can point to its own file
        // under assets/tutorial, with .html appended.
        webView.loadUrl("file:///android_asset/tutorial/" +
                getString(Strings.tutorial_page_name) + ".html");
        AnalyticsTracker.getInstance().logEvent("page_tutorial");
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A player left over from onPause or from the off button is resumed as is; otherwise
            // one is created only while audio is enabled. Any exception is printed and swallowed,
            // so a media problem leaves the screen silent rather than ending the activity.
            if (mediaPlayer == null && PlaytimeHelper.isAudioEnabled(this)) {
                mediaPlayer = MediaPlayer.create(this, RawRes.newgame);
            }
            if (mediaPlayer != null) mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) mediaPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Releasing the player in onStop and nulling the field frees it while the screen is
        // hidden. It also forces onResume to create a new player, so music restarts from the
        // beginning.
        super.onStop();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The on button is visible while audio is enabled, so tapping it stores audio as off and
     * releases any player.
     */
    private void onAudioOnClick(View view) {
        AnalyticsTracker.getInstance().logEvent("tutorial_audio_on_tap");
        PlaytimeHelper.setAudioEnabled(this, false);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        updateAudioButtons();
    }

    /**
     * Tapping the off button stores audio as on and starts a player, creating one if needed.
     * create can return null, hence the second check.
     */
    private void onAudioOffClick(View view) {
        AnalyticsTracker.getInstance().logEvent("tutorial_audio_off_tap");
        PlaytimeHelper.setAudioEnabled(this, true);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, RawRes.newgame);
        }
        if (mediaPlayer != null) mediaPlayer.start();
        updateAudioButtons();
    }

    private void updateAudioButtons() {
        if (audioOnButton != null && audioOffButton != null) {
            if (PlaytimeHelper.isAudioEnabled(this)) {
                audioOnButton.setVisibility(View.VISIBLE);
                audioOffButton.setVisibility(View.GONE);
            } else {
                audioOnButton.setVisibility(View.GONE);
                audioOffButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
