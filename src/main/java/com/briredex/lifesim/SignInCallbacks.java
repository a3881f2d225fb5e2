package com.briredex.lifesim;

import com.google.android.ump.ConsentInformation;

import app.core.AdManager;
import app.core.ConsentManager;

/**
 * Consent listener for the ad-review button. It initialises ads against the settings activity once
 * consent resolves.
 */
class SignInCallbacks implements ConsentManager.ConsentListener {
    final SettingsActivity activity;

    SignInCallbacks(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentReady(ConsentInformation consentInfo) {
        AdManager.initialize(activity, consentInfo);
    }

    @Override
    public void onConsentError(Exception error) {
        // Ads are still initialised on error, just with no consent info.
        AdManager.initialize(activity, null);
    }

    @Override
    public void onConsentLoaded(ConsentInformation status) {
        // The form is shown only when status.isConsentFormAvailable() is true and a form is available, and this same
        // listener is passed along.
        if (status.isConsentFormAvailable() && ConsentManager.companion.getInstance().isFormLoaded()) {
            ConsentManager.companion.getInstance().showForm(activity, this);
        }
    }
}
