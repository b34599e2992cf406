/*
 * Value pair of an Ad and the AdQuartileListener tied to it, stored as the optional holder of an
 * AdState. The constructor calls getClass on both arguments, so a null argument fails at once with
 * a NullPointerException. Equality compares both fields. The hash is the ad hash times 31 plus the
 * listener hash, which keeps it consistent with equals.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.core.ads2.AdQuartileListener;

import unnamed.CurrentUserKt;

final class AdHolder {

    private final Ad ad;
    private final AdQuartileListener videoAdPlayerCallback;

    public AdHolder(Ad ad, AdQuartileListener videoAdPlayerCallback) {
        ad.getClass();
        videoAdPlayerCallback.getClass();
        this.ad = ad;
        this.videoAdPlayerCallback = videoAdPlayerCallback;
    }

    public final Ad getAd() {
        return this.ad;
    }

    public final AdQuartileListener getVideoAdPlayerCallback() {
        return this.videoAdPlayerCallback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdHolder)) {
            return false;
        } else {
            AdHolder holder = (AdHolder) other;
            if (!CurrentUserKt.areEqual(this.ad, holder.ad)) {
                return false;
            } else {
                return CurrentUserKt.areEqual(this.videoAdPlayerCallback, holder.videoAdPlayerCallback);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.ad.hashCode() * 31 + this.videoAdPlayerCallback.hashCode();
    }

    @Override
    public String toString() {
        return "AdHolder(ad=" + this.ad + ", videoAdPlayerCallback=" + this.videoAdPlayerCallback + ")";
    }
}
