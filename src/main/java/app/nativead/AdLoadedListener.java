/*
 * Callback interface with one method, onLoaded, which is given a tz value.
 */
package app.nativead;

import com.google.android.gms.internal.ads.tz;

public interface AdLoadedListener {
    void onLoaded(tz ad);
}
