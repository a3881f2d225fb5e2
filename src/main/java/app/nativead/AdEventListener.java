/*
 * Callback interface with one method, onEvent, which is given an AdRequestError.
 */
package app.nativead;

public interface AdEventListener {
    void onEvent(AdRequestError error);
}
