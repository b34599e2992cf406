/*
 * Extends AdBreakConfig2 with a concrete schedule time, an optional fallback index and a list of
 * resolved ads. All constructors lead to the nine-argument one. In the mask constructor, bit 0x100
 * swaps the ads argument for a new ArrayList, and each convenience constructor passes 256 so it
 * starts with an empty list. AdEventHandler appends resolved ads to that list through getAds.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.core.adbreak.MutableAdBreak;
import com.bitmovin.player.core.ads2.AdItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultMarker;

public final class ScheduledAdBreak extends AdBreakConfig2 implements ImaAdBreak, MutableAdBreak {
    /**
     * Shared instance that only offers computeFallbackIndex to the AdItem constructor.
     */
    public static final Factory Factory = new Factory(null);
    private double scheduleTime;
    /**
     * Null means the item is its break's first ad.
     */
    private Integer currentFallbackIndex;
    private final List ads;

    public ScheduledAdBreak(ImaAdBreakConfig adBreakConfig, double scheduleTime, Integer currentFallbackIndex) {
        // Copies every field from the config, including its id, so the scheduled break keeps the
        // config's identity.
        this(adBreakConfig.getId(), scheduleTime, adBreakConfig.getReplaceContentDuration(),
                adBreakConfig.getFallbackTags(), adBreakConfig.getPosition(), adBreakConfig.getSkippableAfter(),
                adBreakConfig.getTag(), currentFallbackIndex, null, 256, null);
    }

    @Override
    public List getAds() {
        return ads;
    }

    @Override
    public Integer getCurrentFallbackIndex() {
        return currentFallbackIndex;
    }

    @Override
    public double getScheduleTime() {
        return scheduleTime;
    }

    public ScheduledAdBreak(String id, double scheduleTime, Double replaceContentDuration, AdTag[] fallbackTags,
            String position, Double skippableAfter, AdTag tag, Integer currentFallbackIndex, List ads) {
        super(id, position, skippableAfter, tag, fallbackTags, replaceContentDuration);
        this.scheduleTime = scheduleTime;
        this.currentFallbackIndex = currentFallbackIndex;
        this.ads = ads;
    }

    // Uses a new empty ad list when bit 0x100 of the mask is set
    public ScheduledAdBreak(String id, double scheduleTime, Double replaceContentDuration, AdTag[] fallbackTags,
            String position, Double skippableAfter, AdTag tag, Integer currentFallbackIndex, List ads, int mask,
            DefaultMarker marker) {
        this(id, scheduleTime, replaceContentDuration, fallbackTags, position, skippableAfter, tag,
                currentFallbackIndex, (mask & 0x100) != 0 ? new ArrayList() : ads);
    }

    public ScheduledAdBreak(String id, double scheduleTime, String position, AdTag tag) {
        // Leaves out fallback tags (an empty array), the skip offset, the replacement duration and
        // the fallback index.
        this(id, scheduleTime, null, new AdTag[0], position, null, tag, null, null, 256, null);
    }

    /**
     * Creates a [ScheduledAdBreak] from the given [adItem] for the specified [adTagType],
     * scheduled at the item's offset for [scheduleTime] and with the item's fallback index.
     */
    public ScheduledAdBreak(AdItem adItem, double scheduleTime, AdTagType adTagType) {
        // The schedule time is the item's offset resolved against the argument, not the argument
        // itself. The id is the random one made by the new AdBreakConfig2.
        this(new AdBreakConfig2(adItem, adTagType), adItem.getOffset(scheduleTime),
                Factory.computeFallbackIndex(adItem));
    }

    public static final class Factory {
        /**
         * The marker is ignored; this only forwards to the private constructor.
         */
        public Factory(DefaultMarker marker) {
            this();
        }

        // The fallback index is the previous ad index, or none for the first ad
        private final Integer computeFallbackIndex(AdItem adItem) {
            // For example, ad index 0 gives null and ad index 3 gives 2.
            if (adItem.getAdIndex() == 0) {
                return null;
            }
            return adItem.getAdIndex() - 1;
        }

        private Factory() {}
    }
}
