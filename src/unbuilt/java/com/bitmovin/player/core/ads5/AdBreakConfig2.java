/*
 * Holds the fixed settings of one IMA ad break: an id, a position, an optional skip offset, a
 * primary tag, fallback tags and a content replacement duration. The AdItem constructor derives
 * these from the item's break config, while the full constructor stores whatever it is given.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.core.ads2.AdItem;

import java.util.UUID;

public class AdBreakConfig2 implements ImaAdBreakConfig {
    private String id;
    private String position;
    private Double skippableAfter;
    private AdTag tag;
    private AdTag[] fallbackTags;
    private Double replaceContentDuration;

    public AdBreakConfig2(AdItem adItem, AdTagType adTagType) {
        // A fresh random id is made on each call, so two configs built from the same item get
        // different ids. The primary tag comes from the source at the item's ad index, and the
        // fallback tags are the last adCount minus adIndex minus one sources. For example, count 3
        // and index 1 give the tag from source 1 and one fallback tag from source 2.
        // skippableAfter is always null on this path.
        this(UUID.randomUUID().toString(), adItem.getAdBreakConfig().getPosition(), null,
                AdTagMapper.createAdTag(adItem.getAdBreakConfig().getSources()[adItem.getAdIndex()], adTagType),
                AdTagMapper.getFallbackTags(adItem),
                Double.valueOf(adItem.getAdBreakConfig().getReplaceContentDuration()));
    }

    @Override
    public AdTag[] getFallbackTags() {
        return fallbackTags;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public Double getReplaceContentDuration() {
        return replaceContentDuration;
    }

    @Override
    public Double getSkippableAfter() {
        return skippableAfter;
    }

    @Override
    public AdTag getTag() {
        return tag;
    }

    /**
     * Stores the arguments as given; the fallbackTags array is kept by reference, so later changes
     * to it show through getFallbackTags.
     */
    public AdBreakConfig2(String id, String position, Double skippableAfter, AdTag tag, AdTag[] fallbackTags,
            Double replaceContentDuration) {
        this.id = id;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.fallbackTags = fallbackTags;
        this.replaceContentDuration = replaceContentDuration;
    }
}
