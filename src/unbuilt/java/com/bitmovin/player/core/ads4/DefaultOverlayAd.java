/*
 * Value holder for an overlay ad: its size, a linear flag, an id, media and click-through URLs,
 * and ad data. A mask-driven constructor substitutes default values and delegates to the full
 * constructor. clickThroughUrlOpened has no effect in this class. equals, hashCode and toString
 * use all seven fields.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.OverlayAd;

import unnamed.ConstructorMarker;
import unnamed.CurrentUserKt;

public final class DefaultOverlayAd implements OverlayAd {
    private final String clickThroughUrl;
    private final AdData data;
    private final int height;
    private final String id;
    private final boolean isLinear;
    private final String mediaFileUrl;
    private final int width;

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean isLinear() {
        return this.isLinear;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getMediaFileUrl() {
        return this.mediaFileUrl;
    }

    @Override
    public String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    @Override
    public AdData getData() {
        return this.data;
    }

    // Bits of i3 mark the arguments that take their default value
    public DefaultOverlayAd(int i, int i2, boolean z, String str, String str2, String str3, AdData adData, int i3, ConstructorMarker constructorMarker) {
        // The bits map to: 1 width 0, 2 height 0, 4 isLinear false, 8 id null, 16 mediaFileUrl
        // null, 32 clickThroughUrl null, 64 data null. The height check is written with == 0 but
        // selects the same way as the others. Unlike DefaultLinearAd, the default isLinear here is
        // false. For example, i3 = 127 gives a non-linear 0×0 ad with every reference null.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) == 0 ? i2 : 0, (i3 & 4) != 0 ? false : z, (i3 & 8) != 0 ? null : str, (i3 & 16) != 0 ? null : str2, (i3 & 32) != 0 ? null : str3, (i3 & 64) != 0 ? null : adData);
    }

    public DefaultOverlayAd(int i, int i2, boolean z, String str, String str2, String str3, AdData adData) {
        this.width = i;
        this.height = i2;
        this.isLinear = z;
        this.id = str;
        this.mediaFileUrl = str2;
        this.clickThroughUrl = str3;
        this.data = adData;
    }

    @Override
    public void clickThroughUrlOpened() {
    }

    public String toString() {
        return "DefaultOverlayAd(width=" + this.width + ", height=" + this.height + ", isLinear=" + this.isLinear + ", id=" + this.id + ", mediaFileUrl=" + this.mediaFileUrl + ", clickThroughUrl=" + this.clickThroughUrl + ", data=" + this.data + ")";
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 or 1237, and a null id or mediaFileUrl adds 0. The field
        // order matches the comparison order in equals.
        int hashCode = ((((((((this.width * 31) + this.height) * 31) + Boolean.hashCode(this.isLinear)) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.mediaFileUrl == null ? 0 : this.mediaFileUrl.hashCode())) * 31;
        String str = this.clickThroughUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        AdData adData = this.data;
        return hashCode2 + (adData != null ? adData.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultOverlayAd)) {
            return false;
        }
        DefaultOverlayAd defaultOverlayAd = (DefaultOverlayAd) obj;
        return this.width == defaultOverlayAd.width && this.height == defaultOverlayAd.height && this.isLinear == defaultOverlayAd.isLinear && CurrentUserKt.areEqual(this.id, defaultOverlayAd.id) && CurrentUserKt.areEqual(this.mediaFileUrl, defaultOverlayAd.mediaFileUrl) && CurrentUserKt.areEqual(this.clickThroughUrl, defaultOverlayAd.clickThroughUrl) && CurrentUserKt.areEqual(this.data, defaultOverlayAd.data);
    }
}
