/*
 * Value holder for one ad break: an id, a schedule time, a list of ads and an optional
 * replace-content duration, all in final fields and exposed through the AdSourceData getters.
 * toString, equals and hashCode are built from the same four fields, so two breaks built from
 * equal inputs compare equal and hash alike.
 */
package com.bitmovin.player.core.ads4;

import java.util.List;

import unnamed.CurrentUserKt;
import unnamed.HashUtils;

public final class DefaultAdBreak implements AdSourceData {
    private final List ads;
    private final String id;
    /**
     * May be null. A null value adds 0 to the hash.
     */
    private final Double replaceContentDuration;
    private final double scheduleTime;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public double getScheduleTime() {
        return this.scheduleTime;
    }

    @Override
    public List getAds() {
        return this.ads;
    }

    @Override
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    public DefaultAdBreak(String str, double d, List ads, Double d2) {
        this.id = str;
        this.scheduleTime = d;
        this.ads = ads;
        this.replaceContentDuration = d2;
    }

    public String toString() {
        return "DefaultAdBreak(id=" + this.id + ", scheduleTime=" + this.scheduleTime + ", ads=" + this.ads + ", replaceContentDuration=" + this.replaceContentDuration + ")";
    }

    public int hashCode() {
        // The id must not be null, because hashCode calls id.hashCode() directly. Each field is
        // folded in with the usual 31 multiplier, and the double is reduced to an int by XORing
        // the high and low halves of its bits.
        int hashCode = this.id.hashCode() * 31;
        long bits = Double.doubleToLongBits(this.scheduleTime);
        int combined = HashUtils.addHash((hashCode + (int) (bits ^ (bits >>> 32))) * 31, 31, this.ads);
        Double d = this.replaceContentDuration;
        return combined + (d == null ? 0 : d.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAdBreak)) {
            return false;
        }
        DefaultAdBreak defaultAdBreak = (DefaultAdBreak) obj;
        // Double.compare is used for scheduleTime, so NaN equals NaN and 0.0 differs from -0.0.
        // This keeps equals consistent with the doubleToLongBits hash.
        return CurrentUserKt.areEqual(this.id, defaultAdBreak.id) && Double.compare(this.scheduleTime, defaultAdBreak.scheduleTime) == 0 && CurrentUserKt.areEqual(this.ads, defaultAdBreak.ads) && CurrentUserKt.areEqual(this.replaceContentDuration, defaultAdBreak.replaceContentDuration);
    }
}
