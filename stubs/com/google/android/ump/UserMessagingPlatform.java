// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served here. With the
// other classes of this package it answers as a device where no consent form is required: the consent info
// update succeeds with status NOT_REQUIRED (1), no form is available, and loading a form fails.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {}

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                private int status = 0;

                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                        OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        status = 1;
                        success.onConsentInfoUpdateSuccess();
                    });
                }

                public int getConsentStatus() { return status; }

                public boolean isConsentFormAvailable() { return false; }
            };
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.onConsentFormLoadFailure(new FormError(1, "No available form can be built.")));
    }
}
