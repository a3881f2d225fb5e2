package com.briredex.lifesim;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AnalyticsTracker;

/**
 * Lists the open-source libraries the app is built with (Settings, "acknowledgements").
 */
public class AcknowledgementsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acknowledgements);
        AnalyticsTracker.getInstance().logEvent("page_acknowledgements");
    }
}
