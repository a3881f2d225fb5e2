package adview;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import adrequest.AdRequestParams;

/**
 * Base for fluent request builders. Subclasses return themselves from self(), so chained calls
 * keep the subclass type.
 */
public abstract class AdRequestBuilder {
    protected final AdRequestParams builder = new AdRequestParams();

    protected AdRequestBuilder() {
        // Every request starts with this test device registered.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    /**
     * Adds a keyword to the request.
     */
    public AdRequestBuilder addKeyword(String keyword) {
        builder.addKeyword(keyword);
        return self();
    }

    /**
     * Adds a test device to show test ads on.
     */
    public final AdRequestBuilder addTestDevice(String deviceId) {
        builder.addTestDevice(deviceId);
        return self();
    }

    /**
     * Adds extras for the given adapter to the request.
     */
    public AdRequestBuilder addNetworkExtras(
            Class adapter, Bundle networkExtras) {
        builder.addNetworkExtras(adapter, networkExtras);
        // Live ads requested on the emulator: drop the default test device again.
        if (adapter.equals(AdMobAdapter.class) && networkExtras.getBoolean("_emulatorLiveAds")) {
            builder.removeTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return self();
    }

    public final AdRequestBuilder setIsDesignedForFamilies(boolean designedForFamilies) {
        builder.setDesignedForFamilies(designedForFamilies);
        return self();
    }

    public final AdRequestBuilder setChildDirected(boolean tagForChildDirectedTreatment) {
        builder.setChildDirected(tagForChildDirectedTreatment);
        return self();
    }

    protected abstract AdRequestBuilder self();
}
