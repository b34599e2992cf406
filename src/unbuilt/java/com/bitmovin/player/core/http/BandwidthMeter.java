/*
 * Extends vk1 and builds it from the fields of a default yu(null). It adds setters that overwrite
 * the sliding percentile's weight limit and the current bitrate estimate while holding this
 * object's lock. It never measures time to first byte.
 */
package com.bitmovin.player.core.http;

import android.content.Context;

import java.util.HashMap;

import unnamed.cr7;
import unnamed.vk1;
import unnamed.yu;

public class BandwidthMeter extends vk1 {
    public BandwidthMeter() {
        this(new yu(null));
    }

    private BandwidthMeter(yu params) {
        super((Context) params.j, (HashMap) params.k, params.h, (cr7) params.l, params.i);
    }

    public synchronized void setSlidingWindowSize(int slidingWindowMaxWeight) {
        this.slidingPercentile.a = slidingWindowMaxWeight;
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        // This always returns Long.MIN_VALUE + 1 as a fixed sentinel, whatever requests have run.
        return -9223372036854775807L;
    }

    public synchronized void setBitrateEstimate(long bitrateEstimate) {
        this.bitrateEstimate = bitrateEstimate;
    }
}
