/*
 * Application start-up: sets a per-process WebView data directory on Android P and later, then
 * initialises analytics, applies the crash reporting setting and checks the remote config cache,
 * and supplies a default WorkManager configuration.
 */
package com.briredex.lifesim;

import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleObserver;
import androidx.work.Configuration;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RemoteConfigManager;

public class HomeApplication extends Application implements LifecycleObserver, Configuration.Provider {
    private static final String TAG = HomeApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug(TAG,"onCreate");

        // give each non-main process its own webview data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                Log.d(TAG, "update webview directory to [" + processName + "] for this process");
                WebView.setDataDirectorySuffix(processName);
            }
        }

        AnalyticsTracker.getInstance().initAnalytics(this);

        AnalyticsTracker.getInstance().applyCrashSetting(this);

        RemoteConfigManager.getInstance().checkCache(this);
    }

    /** WorkManager starts from here: no library manifest (and so no start-up provider) is merged. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
