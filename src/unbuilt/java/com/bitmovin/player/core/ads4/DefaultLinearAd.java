/*
 * Value holder for a linear ad, with an optional listener. Calling clickThroughUrlOpened hands
 * this ad to that listener when one is set. A second constructor takes a bit mask and fills in
 * default values for the flagged arguments before delegating to the full constructor. equals,
 * hashCode and toString cover every field, including the listener. Two ads that differ only in
 * their listener objects are therefore unequal, unless the listener type defines its own equality.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.LinearAdUiConfig;

import java.util.List;

import unnamed.ConstructorMarker;
import unnamed.Consumer2;
import unnamed.CurrentUserKt;
import unnamed.EmptyLists;
import unnamed.HashUtils;
import unnamed.UrlUtil;

public final class DefaultLinearAd implements LinearAd {
    private final AdData data;
    private final double duration;
    private final int height;
    private final String id;
    private final boolean isLinear;
    private final String mediaFileUrl;
    private final Double skippableAfter;
    private final List trackingPixel;
    private final LinearAdUiConfig uiConfig;
    private final int width;
    private final String clickThroughUrl;
    /**
     * Marked transient, so Java serialization leaves it out. It still takes part in equals,
     * hashCode and toString.
     */
    private final transient Consumer2 clickThroughUrlOpenedListener;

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
    public Double getSkippableAfter() {
        return this.skippableAfter;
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

    @Override
    public LinearAdUiConfig getUiConfig() {
        return this.uiConfig;
    }

    @Override
    public double getDuration() {
        return this.duration;
    }

    @Override
    public List getTrackingPixel() {
        return this.trackingPixel;
    }

    @Override
    public void clickThroughUrlOpened() {
        // The listener is read once into a local variable. A null listener makes the call do
        // nothing.
        Consumer2 consumer = this.clickThroughUrlOpenedListener;
        if (consumer != null) {
            consumer.invoke(this);
        }
    }

    // Bits of i3 mark the arguments that take their default value
    public DefaultLinearAd(int i, int i2, double d, boolean z, String str, Double d2, String str2, String str3, AdData adData, LinearAdUiConfig linearAdUiConfig, List list, Consumer2 consumer, int i3, ConstructorMarker constructorMarker) {
        // The defaults are: width bit 1 gives 0, height bit 2 gives 0, isLinear bit 8 gives true,
        // skippableAfter bit 32 gives null, the two URLs (bits 64 and 128) give null, data bit 256
        // gives null, uiConfig bit 512 gives null, trackingPixel bit 1024 gives EmptyLists.EMPTY,
        // and the listener bit 2048 gives null. Duration and id have no mask check and are always
        // taken as passed. For example, i3 = 3 yields a 0×0 ad with every other argument kept.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, d, (i3 & 8) != 0 ? true : z, str, (i3 & 32) != 0 ? null : d2, (i3 & 64) != 0 ? null : str2, (i3 & 128) != 0 ? null : str3, (i3 & 256) != 0 ? null : adData, (i3 & 512) != 0 ? null : linearAdUiConfig, (i3 & 1024) != 0 ? EmptyLists.EMPTY : list, (i3 & 2048) != 0 ? null : consumer);
    }

    public DefaultLinearAd(int i, int i2, double d, boolean z, String str, Double d2, String str2, String str3, AdData adData, LinearAdUiConfig linearAdUiConfig, List trackingPixel, Consumer2 consumer) {
        this.width = i;
        this.height = i2;
        this.duration = d;
        this.isLinear = z;
        this.id = str;
        this.skippableAfter = d2;
        this.mediaFileUrl = str2;
        this.clickThroughUrl = str3;
        this.data = adData;
        this.uiConfig = linearAdUiConfig;
        this.trackingPixel = trackingPixel;
        this.clickThroughUrlOpenedListener = consumer;
    }

    public String toString() {
        return "DefaultLinearAd(width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ", isLinear=" + this.isLinear + ", id=" + this.id + ", skippableAfter=" + this.skippableAfter + ", mediaFileUrl=" + this.mediaFileUrl + ", clickThroughUrl=" + this.clickThroughUrl + ", data=" + this.data + ", uiConfig=" + this.uiConfig + ", trackingPixel=" + this.trackingPixel + ", clickThroughUrlOpened=" + this.clickThroughUrlOpenedListener + ")";
    }

    public int hashCode() {
        int hashCode = ((this.width * 31) + this.height) * 31;
        long bits = Double.doubleToLongBits(this.duration);
        // A boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
        int hashCode2 = (((hashCode + (int) (bits ^ (bits >>> 32))) * 31) + (this.isLinear ? 1231 : 1237)) * 31;
        int hashCode3 = UrlUtil.addStringHash(this.id, hashCode2, 31);
        Double d = this.skippableAfter;
        // Each nullable field from here on adds 0 when null and is then multiplied by 31 before
        // the next field is added.
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        String mediaFileUrl = this.mediaFileUrl;
        int hashCode5 = (hashCode4 + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        String clickThroughUrl = this.clickThroughUrl;
        int hashCode6 = (hashCode5 + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        AdData adData = this.data;
        int hashCode7 = (hashCode6 + (adData == null ? 0 : adData.hashCode())) * 31;
        LinearAdUiConfig linearAdUiConfig = this.uiConfig;
        int hashCode8 = HashUtils.addHash((hashCode7 + (linearAdUiConfig == null ? 0 : linearAdUiConfig.hashCode())) * 31, 31, this.trackingPixel);
        Consumer2 consumer = this.clickThroughUrlOpenedListener;
        return hashCode8 + (consumer != null ? consumer.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLinearAd)) {
            return false;
        }
        DefaultLinearAd defaultLinearAd = (DefaultLinearAd) obj;
        // duration is compared with Double.compare to match its doubleToLongBits hash. The
        // remaining fields go through areEqual in the same order in which they are hashed.
        return this.width == defaultLinearAd.width && this.height == defaultLinearAd.height && Double.compare(this.duration, defaultLinearAd.duration) == 0 && this.isLinear == defaultLinearAd.isLinear && CurrentUserKt.areEqual(this.id, defaultLinearAd.id) && CurrentUserKt.areEqual(this.skippableAfter, defaultLinearAd.skippableAfter) && CurrentUserKt.areEqual(this.mediaFileUrl, defaultLinearAd.mediaFileUrl) && CurrentUserKt.areEqual(this.clickThroughUrl, defaultLinearAd.clickThroughUrl) && CurrentUserKt.areEqual(this.data, defaultLinearAd.data) && CurrentUserKt.areEqual(this.uiConfig, defaultLinearAd.uiConfig) && CurrentUserKt.areEqual(this.trackingPixel, defaultLinearAd.trackingPixel) && CurrentUserKt.areEqual(this.clickThroughUrlOpenedListener, defaultLinearAd.clickThroughUrlOpenedListener);
    }
}
