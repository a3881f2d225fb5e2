/*
 * Deletes the stored IAB TCF consent string from the default preferences once its embedded
 * creation time is more than 365 days old, and logs an analytics event for each deletion. The six
 * characters after the first are read as base-64 digits, scaled to milliseconds and compared with
 * the clock. A Companion hands out one lazily created shared instance.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConsentChecker
{
    private static final String logTag = ConsentChecker.class.getSimpleName();
    private static ConsentChecker instance;

    private final String clearLimitKey = "Ads_consent_13_month_limit_clear";
    private final String purgeKey = "Ads_consent_purge";

    public static final Companion companion = new Companion(null);

    public final void purgeExpiredConsent(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing key gives "AAAAAAA", whose date digits all decode to 0, so days spans the
            // whole time since the epoch and the delete branch runs on an absent key.
            String IABTCF_TCString = prefs.getString("IABTCF_TCString", "AAAAAAA");
            String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
            if (IABTCF_TCString == null) {
                IABTCF_TCString = "AAAAAAA";
            }
            // characters 1..6 hold the creation time in deciseconds, base64 encoded
            String datePart = ((CharSequence)IABTCF_TCString).subSequence(1, 7).toString();
            long result = 0;
            // Reads the most significant digit first: "AAAABA" gives 1*64 = 64, which is 6400 ms
            // after the epoch.
            for (int i = 0, len = datePart.length(); i < len; i++) {
                char ch = datePart.charAt(i);
                result = result * 64 + str.indexOf(ch);
            }
            // 86400000 is the number of milliseconds in a day; integer division truncates, so a
            // string 365.9 days old is kept.
            long days = (System.currentTimeMillis() - 100 * result) / 86400000;
            if (days > 365) {
                Logger.debug(logTag, "TCF String has been deleted as out of date");
                prefs.edit().remove("IABTCF_TCString").apply();
                AnalyticsTracker.getInstance().logEvent(clearLimitKey);
            }
        }
        catch (Exception e) {
            // Catches, among others, the StringIndexOutOfBoundsException that subSequence throws
            // for a stored string shorter than 7 characters; nothing is deleted in that case.
            Logger.error(logTag, "TCF String date check failed: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public ConsentChecker() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the shared instance through the outer static accessors on the first call, then
         * returns it.
         */
        public final ConsentChecker getInstance() {
            if (ConsentChecker.getInstance() == null) {
                ConsentChecker.setInstance(new ConsentChecker());
            }
            return ConsentChecker.getInstance();
        }

        public Companion(DefaultConstructorMarker defaultArgMarker) {
            this();
        }
    }

    public static ConsentChecker getInstance() { return instance; }
    public static void setInstance(ConsentChecker instance) { ConsentChecker.instance = instance; }

}
