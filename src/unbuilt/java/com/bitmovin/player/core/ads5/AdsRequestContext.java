/*
 * Immutable pairing of a scheduled AdItem with the time its ad request started; equality and hash
 * use both values.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.core.ads2.AdItem;

import unnamed.DefaultMarker;
import unnamed.Equality;

public final class AdsRequestContext {
    private final AdItem scheduledAdItem;
    /**
     * Milliseconds since the epoch when taken from System.currentTimeMillis, otherwise the value
     * passed in.
     */
    private final long requestStartTime;

    // Uses the current time as request start time when bit 2 of the mask is set
    public AdsRequestContext(AdItem scheduledAdItem, long requestStartTime, int mask, DefaultMarker marker) {
        // If bit 2 of the mask is set, the given time is ignored. For example, mask 2 takes the
        // current clock, while mask 0 keeps requestStartTime. The marker is not used.
        this(scheduledAdItem, (mask & 2) != 0 ? System.currentTimeMillis() : requestStartTime);
    }

    public AdsRequestContext(AdItem scheduledAdItem, long requestStartTime) {
        this.scheduledAdItem = scheduledAdItem;
        this.requestStartTime = requestStartTime;
    }

    public final long getRequestStartTime() {
        return requestStartTime;
    }

    public final AdItem getScheduledAdItem() {
        return scheduledAdItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdsRequestContext)) {
            return false;
        }
        AdsRequestContext other = (AdsRequestContext) o;
        if (!Equality.isEqual(scheduledAdItem, other.scheduledAdItem)) {
            return false;
        }
        return requestStartTime == other.requestStartTime;
    }

    @Override
    public int hashCode() {
        // The item's hash times 31 is added to the long folded to an int by XORing its high and
        // low halves, the same folding Long.hashCode uses.
        int result = scheduledAdItem.hashCode() * 31;
        long requestStartTime = this.requestStartTime;
        return result + (int) (requestStartTime ^ requestStartTime >>> 32);
    }

    @Override
    public String toString() {
        return "AdsRequestContext(scheduledAdItem=" + scheduledAdItem + ", requestStartTime=" + requestStartTime + ")";
    }
}
