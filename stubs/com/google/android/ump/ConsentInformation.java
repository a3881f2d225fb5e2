// Stand-in for UMP ConsentInformation (see UserMessagingPlatform). Status: 0 unknown, 1 not required,
// 2 required, 3 obtained.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    /**
     * Here the status is a bare int with no named ConsentStatus constants, unlike the real
     * interface.
     */
    int getConsentStatus();

    boolean isConsentFormAvailable();
}
