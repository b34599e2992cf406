/*
 * Derives new AdState values. attachAd returns a copy holding a fresh AdHolder for an ad and its
 * listener. clearAdHolder returns a copy with no holder. hasAdHolder tells which case a possibly
 * null state is in. Break and item are always carried over unchanged, and because AdState is
 * immutable, callers must keep the returned state.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.core.ads2.AdQuartileListener;

public abstract class AdStateUtils {

    private static final AdState withAdHolder(AdState state, Ad ad, AdQuartileListener listener) {
        return AdState.copy$default(state, null, null, new AdHolder(ad, listener), 3, null);
    }

    public static final boolean hasAdHolder(AdState state) {
        return isAdHolderSet(state);
    }

    private static final boolean isAdHolderSet(AdState state) {
        boolean result;
        check:
        {
            if (state != null) {
                AdHolder holder = state.getAdHolder();
                if (holder != null) {
                    result = true;
                    break check;
                }
            }

            result = false;
        }

        return result;
    }

    private static final AdState stripAdHolder(AdState state) {
        return AdState.copy$default(state, null, null, null, 3, null);
    }

    public static final AdState attachAd(AdState state, Ad ad, AdQuartileListener listener) {
        return withAdHolder(state, ad, listener);
    }

    public static final AdState clearAdHolder(AdState state) {
        return stripAdHolder(state);
    }

}
