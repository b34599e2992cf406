/*
 * Immutable snapshot of an ad break and ad item, plus an optional AdHolder. Instances are never
 * changed in place: AdStateUtils derives new states through copy$default, whose bit mask chooses
 * which fields to keep from the existing state. The constructor calls getClass on adBreak and
 * adItem, so they must not be null, while adHolder may be.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdItem;

import unnamed.CurrentUserKt;
import unnamed.DefaultConstructorMarker;

final class AdState {

    private final AdBreak adBreak;
    private final AdItem adItem;
    private final AdHolder adHolder;

    public AdState(AdBreak adBreak, AdItem adItem, AdHolder adHolder) {
        adBreak.getClass();
        adItem.getClass();
        this.adBreak = adBreak;
        this.adItem = adItem;
        this.adHolder = adHolder;
    }

    /**
     * Bit 4 of mask discards the given holder and uses null instead.
     */
    public AdState(AdBreak adBreak, AdItem adItem, AdHolder adHolder, int mask, DefaultConstructorMarker marker) {
        this(adBreak, adItem, (mask & 4) != 0 ? null : adHolder);
    }

    /**
     * Each set bit keeps the state's own value instead of the argument: 1 for adBreak, 2 for
     * adItem and 4 for adHolder. Example: mask 3 keeps break and item and takes adHolder from the
     * argument even when it is null, which is how AdStateUtils clears the holder.
     */
    public static AdState copy$default(AdState state, AdBreak adBreak, AdItem adItem, AdHolder adHolder, int mask, Object marker) {
        if ((mask & 1) != 0) {
            adBreak = state.adBreak;
        }

        if ((mask & 2) != 0) {
            adItem = state.adItem;
        }

        if ((mask & 4) != 0) {
            adHolder = state.adHolder;
        }

        return state.copy(adBreak, adItem, adHolder);
    }

    public final AdHolder getAdHolder() {
        return this.adHolder;
    }

    public final AdItem getAdItem() {
        return this.adItem;
    }

    public final AdState copy(AdBreak adBreak, AdItem adItem, AdHolder adHolder) {
        return new AdState(adBreak, adItem, adHolder);
    }

    public final AdBreak getAdBreak() {
        return adBreak;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdState)) {
            return false;
        } else {
            AdState state = (AdState) other;
            if (!CurrentUserKt.areEqual(this.adBreak, state.adBreak)) {
                return false;
            } else if (!CurrentUserKt.areEqual(this.adItem, state.adItem)) {
                return false;
            } else {
                return CurrentUserKt.areEqual(this.adHolder, state.adHolder);
            }
        }
    }

    @Override
    public int hashCode() {
        // The result is (break hash times 31 plus item hash) times 31 plus the holder hash, using
        // 0 when there is no holder.
        int breakHash = this.adBreak.hashCode() * 31;
        int itemHash = (this.adItem.hashCode() + breakHash) * 31;
        AdHolder holder = this.adHolder;
        return itemHash + (holder == null ? 0 : holder.hashCode());
    }

    @Override
    public String toString() {
        return "AdState(adBreak=" + this.adBreak + ", adItem=" + this.adItem + ", adHolder=" + this.adHolder + ")";
    }
}
