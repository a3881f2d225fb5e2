/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming push is logged and counted in
 * analytics. A data payload holding the CONFIG_STATE key sets a CONFIG_STALE flag in the default
 * shared preferences. Whenever the messaging token is refreshed, the service subscribes to the
 * PUSH_RC topic again, so topic pushes keep arriving under the current token.
 */
package com.briredex.lifesim.notifications;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.core.AnalyticsTracker;
import app.core.Logger;

public class LocalFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = LocalFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.debug(TAG, "From: " + remoteMessage.getFrom());

        AnalyticsTracker.getInstance().logEvent("push_received");

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Logger.debug(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // A data payload carrying CONFIG_STATE marks the stored config as stale.
        if(remoteMessage.getData() != null) {
            // Only the presence of the key matters; its value is never read.
            if (remoteMessage.getData().containsKey("CONFIG_STATE")) {
                AnalyticsTracker.getInstance().logEvent("push_rc_received");

                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                // apply() writes the flag asynchronously, and this service only ever sets it to
                // true, never back to false.
                sp.edit().putBoolean("CONFIG_STALE", true).apply();
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        Logger.debug(TAG, "Refreshed token");

        // The subscription is renewed on every token refresh, not only at first install.
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC");
    }

}
