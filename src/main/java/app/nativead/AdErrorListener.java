/*
 * Callback interface that takes a tz value and a message string.
 */
package app.nativead;

import com.google.android.gms.internal.ads.tz;

public interface AdErrorListener {
    void onError(tz errorCode, String message);
}
