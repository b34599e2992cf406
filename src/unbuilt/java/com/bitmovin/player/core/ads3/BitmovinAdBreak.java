/*
 * Value object for one ad break, exposed through AdSourceData: an id, a schedule time, an optional
 * replaceContentDuration, the list of ads, and an AdSequencer kept as adBuffet. The constructor
 * calls getClass on id, ads and adBuffet, so a null among them throws a NullPointerException at
 * once, while replaceContentDuration may be null. The ads list is stored as given. Later changes
 * to that list by its owner therefore show through getAds and alter equals and hashCode.
 */
package com.bitmovin.player.core.ads3;

import java.util.List;

import com.bitmovin.player.core.ads4.AdSourceData;

import unnamed.CurrentUserKt;
import unnamed.HashCodes;

public final class BitmovinAdBreak implements AdSourceData {

    private final String id;
    private final double scheduleTime;
    private final Double replaceContentDuration;
    private final List ads;
    private final AdSequencer adBuffet;

    public BitmovinAdBreak(String id, double scheduleTime, Double replaceContentDuration, List ads, AdSequencer adBuffet) {
        id.getClass();
        ads.getClass();
        adBuffet.getClass();
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.replaceContentDuration = replaceContentDuration;
        this.ads = ads;
        this.adBuffet = adBuffet;
    }

    public final AdSequencer getAdBuffet() {
        return this.adBuffet;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BitmovinAdBreak)) {
            return false;
        } else {
            BitmovinAdBreak adBreak = (BitmovinAdBreak) other;
            if (!CurrentUserKt.areEqual(this.id, adBreak.id)) {
                return false;
            } else if (Double.compare(this.scheduleTime, adBreak.scheduleTime) != 0) {
                return false;
            } else if (!CurrentUserKt.areEqual(this.replaceContentDuration, adBreak.replaceContentDuration)) {
                return false;
            } else if (!CurrentUserKt.areEqual(this.ads, adBreak.ads)) {
                return false;
            } else {
                return CurrentUserKt.areEqual(this.adBuffet, adBreak.adBuffet);
            }
        }
    }

    @Override
    public List getAds() {
        return this.ads;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override
    public double getScheduleTime() {
        return this.scheduleTime;
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        // Folding high and low 32 bits with XOR gives the same value Double.hashCode gives for the
        // schedule time.
        long scheduleBits = Double.doubleToLongBits(this.scheduleTime);
        Double duration = this.replaceContentDuration;
        int combined = HashCodes.combine(((idHash + (int) (scheduleBits ^ scheduleBits >>> 32)) * 31 + (duration == null ? 0 : duration.hashCode()))
                * 31, 31, this.ads);
        return this.adBuffet.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "BitmovinAdBreak(id=" + this.id + ", scheduleTime=" + this.scheduleTime + ", replaceContentDuration=" + this.replaceContentDuration + ", ads=" + this.ads + ", adBuffet=" + this.adBuffet + ")";
    }
}
