/*
 * Holds a companion ad's attributes in final fields: required pixel width and height, optional
 * sizes, identifiers and pixel ratio, tracking events, static resources and an optional
 * click-through. equals, hashCode and toString all cover the same thirteen fields, so instances
 * built from equal arguments compare equal and hash alike. equals calls methods on trackingEvents
 * and staticResources directly, so those two must be non-null; the other reference fields may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class Companion {
    public final int height;
    public final int width;

    public final Integer assetHeight;

    public final Integer assetWidth;

    public final CompanionClickThrough companionClickThrough;

    public final String adSlotId;

    public final String apiFramework;

    public final Integer expandedHeight;

    public final Integer expandedWidth;

    public final String id;

    public final Integer pxratio;
    public final List trackingEvents;
    public final ArrayList staticResources;

    /**
     * Arguments come width first, then height, which is the reverse of the field declarations. The
     * lists are stored as the caller passed them, so later changes to them show up in equals,
     * hashCode and toString.
     */
    public Companion(int width, int height, String id, Integer assetWidth, Integer assetHeight, Integer expandedWidth, Integer expandedHeight, String apiFramework, String adSlotId, Integer pxratio, List trackingEvents, ArrayList staticResources, CompanionClickThrough companionClickThrough) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.assetWidth = assetWidth;
        this.assetHeight = assetHeight;
        this.expandedWidth = expandedWidth;
        this.expandedHeight = expandedHeight;
        this.apiFramework = apiFramework;
        this.adSlotId = adSlotId;
        this.pxratio = pxratio;
        this.trackingEvents = trackingEvents;
        this.staticResources = staticResources;
        this.companionClickThrough = companionClickThrough;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Companion)) {
            return false;
        }
        Companion companionAd = (Companion) obj;
        // The ints compare by value and the nullable fields through Intrinsics.areEqual, where
        // null equals null. The two lists compare with List.equals, so element order matters.
        if (this.width != companionAd.width || this.height != companionAd.height || !Intrinsics.areEqual(this.id, companionAd.id) || !Intrinsics.areEqual(this.assetWidth, companionAd.assetWidth) || !Intrinsics.areEqual(this.assetHeight, companionAd.assetHeight) || !Intrinsics.areEqual(this.expandedWidth, companionAd.expandedWidth) || !Intrinsics.areEqual(this.expandedHeight, companionAd.expandedHeight) || !Intrinsics.areEqual(this.apiFramework, companionAd.apiFramework) || !Intrinsics.areEqual(this.adSlotId, companionAd.adSlotId) || !Intrinsics.areEqual(this.pxratio, companionAd.pxratio) || !this.trackingEvents.equals(companionAd.trackingEvents) || !this.staticResources.equals(companionAd.staticResources) || !Intrinsics.areEqual(this.companionClickThrough, companionAd.companionClickThrough)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int pxratioHash;
        // Each step of the 31-multiplier chain is (previous + fieldHash) * 31, in the same field
        // order as equals, with null contributing 0. For example, width 300 and height 250 give
        // (300*31 + 250)*31 = 296050 before id is added.
        int sizeHash = ((this.width * 31) + this.height) * 31;
        String idValue = this.id;
        int clickThroughHash = 0;
        int idHash = (sizeHash + (idValue == null ? 0 : idValue.hashCode())) * 31;
        Integer assetWidthValue = this.assetWidth;
        int assetWidthHash = (idHash + (assetWidthValue == null ? 0 : assetWidthValue.hashCode())) * 31;
        Integer assetHeightValue = this.assetHeight;
        int assetHeightHash = (assetWidthHash + (assetHeightValue == null ? 0 : assetHeightValue.hashCode())) * 31;
        Integer expandedWidthValue = this.expandedWidth;
        int expandedWidthHash = (assetHeightHash + (expandedWidthValue == null ? 0 : expandedWidthValue.hashCode())) * 31;
        Integer expandedHeightValue = this.expandedHeight;
        int expandedHeightHash = (expandedWidthHash + (expandedHeightValue == null ? 0 : expandedHeightValue.hashCode())) * 31;
        String apiFrameworkValue = this.apiFramework;
        int apiFrameworkHash = (expandedHeightHash + (apiFrameworkValue == null ? 0 : apiFrameworkValue.hashCode())) * 31;
        String adSlotIdValue = this.adSlotId;
        int adSlotIdHash = (apiFrameworkHash + (adSlotIdValue == null ? 0 : adSlotIdValue.hashCode())) * 31;
        Integer pxratioValue = this.pxratio;
        if (pxratioValue != null) {
            pxratioHash = pxratioValue.hashCode();
        } else {
            pxratioHash = 0;
        }
        // The two lists are folded in by helpers that receive the running hash and the multiplier
        // 31. The click-through hash is added last, with no further multiply.
        int n = HashUtil.hashList((adSlotIdHash + pxratioHash) * 31, 31, this.trackingEvents);
        int combineHash = StringFormatter.combineHash(this.staticResources, n, 31);
        CompanionClickThrough clickThrough = this.companionClickThrough;
        if (clickThrough != null) {
            clickThroughHash = clickThrough.hashCode();
        }
        return combineHash + clickThroughHash;
    }

    @Override
    public final String toString() {
        // The text starts with CompanionAd rather than the class name, and it prints every field,
        // including both lists in full.
        return "CompanionAd(width=" + this.width + ", height=" + this.height + ", id=" + this.id + ", assetWidth=" + this.assetWidth + ", assetHeight=" + this.assetHeight + ", expandedWidth=" + this.expandedWidth + ", expandedHeight=" + this.expandedHeight + ", apiFramework=" + this.apiFramework + ", adSlotId=" + this.adSlotId + ", pxratio=" + this.pxratio + ", trackingEvents=" + this.trackingEvents + ", staticResources=" + this.staticResources + ", companionClickThrough=" + this.companionClickThrough + ")";
    }
}
