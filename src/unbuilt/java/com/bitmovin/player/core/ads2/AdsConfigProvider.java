/*
 * Immutable value holder for the internal ad settings: the companion ad containers, whether ads
 * are discarded while casting, and the IMA configuration, with value-based equality, hashing and a
 * string form.
 */
package com.bitmovin.player.core.ads2;

import java.util.List;

import unnamed.Intrinsics;
import com.bitmovin.player.core.ads5.InternalImaConfig;

public final class AdsConfigProvider {
    private final List companionContainers;
    private final boolean discardAdsWhileCasting;
    private final InternalImaConfig imaConfig;

    public AdsConfigProvider(List companionContainers, boolean discardAdsWhileCasting, InternalImaConfig imaConfig) {
        super();
        this.companionContainers = companionContainers;
        this.discardAdsWhileCasting = discardAdsWhileCasting;
        this.imaConfig = imaConfig;
    }

    public final List getCompanionContainers() {
        return this.companionContainers;
    }

    public final boolean getDiscardAdsWhileCasting() {
        return this.discardAdsWhileCasting;
    }

    public final InternalImaConfig getImaConfig() {
        return this.imaConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AdsConfigProvider)) {
            return false;
        }

        // Two instances are equal when all three fields match; the container lists and IMA configs
        // are compared with areEqual rather than by identity.
        if (!Intrinsics.areEqual(this.companionContainers, ((AdsConfigProvider) other).companionContainers) || this.discardAdsWhileCasting != ((AdsConfigProvider) other).discardAdsWhileCasting || !Intrinsics.areEqual(this.imaConfig, ((AdsConfigProvider) other).imaConfig)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier and Boolean's 1231 and 1237 hash
        // values; a null container list counts as 0. Example: containers hashing to 0 with discard
        // true give (0 * 31 + 1231) * 31 = 38161, and then the IMA config hash is added.
        int result = ((this.companionContainers == null ? 0 : this.companionContainers.hashCode()) * 31 + (this.discardAdsWhileCasting ? 1231 : 1237)) * 31;
        return this.imaConfig.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads InternalAdConfig rather than the class name, so that is the name logs
        // show.
        return "InternalAdConfig(companionAdContainers=" + this.companionContainers + ", discardAdsWhileCasting=" + this.discardAdsWhileCasting + ", imaConfig=" + this.imaConfig + ")";
    }
}
