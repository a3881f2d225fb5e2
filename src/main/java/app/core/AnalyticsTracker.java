/*
 * Keeps app-wide switches for Firebase Analytics and Crashlytics, and forwards events to Analytics
 * through one lazily created shared tracker. Each enable or disable call first saves a flag in the
 * private "AnalyticsPrefs" file and then passes the same value to the SDK. The is...Enabled
 * readers report those saved flags. Only initAnalytics fills the static Analytics handle. Until
 * then the event and user-property methods quietly drop their calls, but the analytics enable and
 * disable methods use the handle without a check, so initAnalytics must run first.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AnalyticsTracker
{
    private static final String logTag = "b";

    /**
     * Static, so every caller shares one handle; it stays null until initAnalytics runs.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    private static AnalyticsTracker instance;

    /**
     * Creates the single tracker on the first call; later calls return the same object.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null)
            instance = new AnalyticsTracker();
        return instance;
    }

    /**
     * Needs initAnalytics to have run, because the handle is used without a null check. The
     * preference is applied first, so the flag is stored even if that call throws.
     */
    public void disableAnalytics(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("AnalyticsPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("enabled", false);
        editor.apply();

        firebaseAnalytics.setAnalyticsCollectionEnabled(false);
    }

    public void disableCrashReporting(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("AnalyticsPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("crash", false);
        editor.apply();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
    }

    public void enableAnalytics(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("AnalyticsPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("enabled", true);
        editor.apply();

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    public void enableCrashReporting(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("AnalyticsPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("crash", true);
        editor.apply();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    /**
     * Reads the saved choice; a missing key counts as enabled, so a fresh install reports true.
     */
    public boolean isAnalyticsEnabled(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("AnalyticsPrefs", Context.MODE_PRIVATE);
        return sharedPref.getBoolean("enabled", true);
    }

    public boolean isCrashReportingEnabled(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("AnalyticsPrefs", Context.MODE_PRIVATE);
        return sharedPref.getBoolean("crash", true);
    }

    /**
     * Only ever turns collection on: when the stored flag is false nothing is called, and
     * Crashlytics keeps whatever state it already had.
     */
    public void applyCrashSetting(Context context) {
        boolean enabled = isCrashReportingEnabled(context);
        if (enabled)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    /**
     * Sends the event with an empty Bundle; like the other log methods, it does nothing until
     * initAnalytics sets the handle.
     */
    public void logEvent(String event_name) {
        if (firebaseAnalytics == null) return;
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent(event_name, params);
    }

    public void logEventWithBundle(String event_name, Bundle params) {
        if (firebaseAnalytics == null) return;
        firebaseAnalytics.logEvent(event_name, params);
    }

    /**
     * Wraps one int under param_name, so ("level_up","level",5) sends event level_up with
     * {level=5}; the Long, String and Boolean variants differ only in the Bundle put they use.
     */
    public void logEventWithInt(String event_name, String param_name, int value) {
        if (firebaseAnalytics == null) return;
        Bundle params = new Bundle();
        params.putInt(param_name, value);
        firebaseAnalytics.logEvent(event_name, params);
    }

    public void logEventWithLong(String event_name, String param_name, long value) {
        if (firebaseAnalytics == null) return;
        Bundle params = new Bundle();
        params.putLong(param_name, value);
        firebaseAnalytics.logEvent(event_name, params);
    }

    public void logEventWithString(String event_name, String param_name, String value) {
        if (firebaseAnalytics == null) return;
        Bundle params = new Bundle();
        params.putString(param_name, value);
        firebaseAnalytics.logEvent(event_name, params);
    }

    public void logEventWithBoolean(String event_name, String param_name, boolean value) {
        if (firebaseAnalytics == null) return;
        Bundle params = new Bundle();
        params.putBoolean(param_name, value);
        firebaseAnalytics.logEvent(event_name, params);
    }

    /**
     * Must run before enableAnalytics or disableAnalytics; calling it again replaces the static
     * handle with the instance returned for this context.
     */
    public void initAnalytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Ignored before initAnalytics; once forwarded, the name and value are also written to the
     * debug log under logTag.
     */
    public void setUserProperty(String name, String value) {
        if (firebaseAnalytics == null) return;
        firebaseAnalytics.setUserProperty(name, value);
        Log.d(logTag, "firebaseAnalytics.setUserProperty(" + name + "," + value + ")");
    }
}
