package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.core.ads2.AdItem;

import java.util.ArrayList;

import unnamed.ArrayUtils;
import unnamed.Branches;
import unnamed.CollectionUtils;

public abstract class AdTagMapper {

    /**
     * Maps the given [AdSourceType] to an [AdTagType].
     *
     * This conversion is used when no explicit [AdTagType] is specified and the type needs to be inferred
     * from the [AdSourceType].
     */
    private static final AdTagType toAdTagType(AdSourceType type) {
        // Only Bitmovin sources map to VAST; every other known type maps to Unknown.
        switch (type) {
            case Ima:
                return AdTagType.Unknown;
            case Unknown:
                return AdTagType.Unknown;
            case Progressive:
                return AdTagType.Unknown;
            case Bitmovin:
                return AdTagType.Vast;
            default:
                // If the unmatched handler returns, the tag type is null.
                Branches.unmatched();
                return null;
        }
    }

    // Creates the tags of the sources that follow the item's current ad
    private static final AdTag[] collectFallbackTags(AdItem adItem) {
        AdSource[] sources = adItem.getAdBreakConfig().getSources();
        // Example: with 4 ads and index 1, the last 2 sources become fallbacks.
        Iterable remainingSources = ArrayUtils.takeLast(adItem.getAdCount() - adItem.getAdIndex() - 1, sources);
        // The size hint falls back to 10 when the source count is unknown.
        ArrayList tags = new ArrayList<>(CollectionUtils.sizeOrDefault(remainingSources, 10));
        for (AdSource source : (Iterable<AdSource>) remainingSources) {
            // Mask 1 drops the explicit type, so each fallback type is inferred from its source.
            tags.add(createAdTag(source, null, 1, null));
        }
        return (AdTag[]) tags.toArray(new AdTag[0]);
    }

    public static final AdTag createAdTag(AdSource source, AdTagType adTagType) {
        return buildAdTag(source, adTagType);
    }

    // Uses no explicit tag type when bit 1 of the mask is set
    public static AdTag createAdTag(AdSource source, AdTagType adTagType, int mask, Object marker) {
        return buildAdTag(source, (mask & 1) != 0 ? null : adTagType);
    }

    public static final AdTag[] getFallbackTags(AdItem adItem) {
        return collectFallbackTags(adItem);
    }

    /**
     * Creates an [AdTag] from a given [AdSource].
     *
     * If an explicit [AdTagType] is provided, it is used, else it is inferred from the [AdSourceType].
     */
    private static final AdTag buildAdTag(AdSource source, AdTagType adTagType) {
        // A null type means the type is inferred from the source type.
        return new AdTag(source.getTag(), adTagType == null ? toAdTagType(source.getType()) : adTagType);
    }
}
