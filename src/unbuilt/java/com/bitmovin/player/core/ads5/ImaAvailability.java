package com.bitmovin.player.core.ads5;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import unnamed.ResultFailure;

public abstract class ImaAvailability {

    /**
     * Returns false when the IMA SDK classes cannot be loaded, so callers can avoid touching IMA
     * types.
     */
    public static final boolean isImaAvailable() {
        Object result;
        // Referencing the IMA class fails when the IMA SDK is not present
        try {
            result = AdsLoader.class;
        } catch (Throwable e) {
            // Catches Throwable because a missing class surfaces as an Error, not an Exception.
            result = new ResultFailure(e);
        }
        return !(result instanceof ResultFailure);
    }
}
