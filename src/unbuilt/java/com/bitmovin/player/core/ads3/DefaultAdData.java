package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EqualityChecks;

/**
 * The default implementation of [AdData].
 */
public final class DefaultAdData implements AdData {

    /**
     * All four fields are optional and may be null.
     */
    private final String mimeType;
    private final Integer bitrate;
    private final Integer minBitrate;
    private final Integer maxBitrate;

    public DefaultAdData(@Nullable String mimeType, @Nullable Integer bitrate, @Nullable Integer minBitrate, @Nullable Integer maxBitrate) {
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }

    /**
     * Two instances are equal only when all four fields match, with two nulls counting as equal.
     * This matches hashCode.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DefaultAdData)) {
            return false;
        }
        DefaultAdData adData = (DefaultAdData)object;
        if (!EqualityChecks.areEqual(mimeType, adData.mimeType)) {
            return false;
        }
        if (!EqualityChecks.areEqual(bitrate, adData.bitrate)) {
            return false;
        }
        if (!EqualityChecks.areEqual(minBitrate, adData.minBitrate)) {
            return false;
        }
        if (!EqualityChecks.areEqual(maxBitrate, adData.maxBitrate)) {
            return false;
        }
        return true;
    }

    @Nullable
    public Integer getBitrate() {
        return bitrate;
    }

    @Nullable
    public Integer getMaxBitrate() {
        return maxBitrate;
    }

    @Nullable
    public String getMimeType() {
        return mimeType;
    }

    @Nullable
    public Integer getMinBitrate() {
        return minBitrate;
    }

    /**
     * Combines the fields in order with multiplier 31, and a null field adds 0. For example, with
     * all fields null the hash is 0.
     */
    @Override
    public int hashCode() {
        String str = mimeType;
        int n = (str != null ? str.hashCode() : 0) * 31;
        Integer num = bitrate;
        n = (n + (num != null ? num.hashCode() : 0)) * 31;
        num = minBitrate;
        n = (n + (num != null ? num.hashCode() : 0)) * 31;
        num = maxBitrate;
        return n + (num != null ? num.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // This label differs from the class name, so output parsed from toString must use this
        // label.
        return "DefaultBitmovinAdData(mimeType=" + mimeType + ", bitrate=" + bitrate + ", minBitrate=" + minBitrate + ", maxBitrate=" + maxBitrate + ")";
    }
}
