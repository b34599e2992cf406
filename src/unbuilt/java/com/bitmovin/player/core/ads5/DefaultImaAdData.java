/*
 * Holds IMA ad metadata in final fields and exposes it through the ImaAdData getters, with
 * value-style equality. The full constructor stores all twenty-one values as given. The mask
 * constructor first swaps selected arguments for defaults and then delegates to the full
 * constructor. equals compares every field, using Arrays.equals for the one array. hashCode reads
 * only that array, and toString prints every field in constructor order.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.ima.ImaAdData;
import com.bitmovin.player.api.advertising.vast.AdPricing;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import unnamed.DefaultConstructorMarker;
import unnamed.EmptyList;
import unnamed.StringFormatter;

public final class DefaultImaAdData implements ImaAdData {
    private final String adDescription;
    private final AdSystem adSystem;
    private final String adTitle;
    private final Advertiser advertiser;
    private final String apiFramework;
    /**
     * The boxed Integer and Double fields allow null when a value is unknown, and the mask
     * constructor defaults them to null.
     */
    private final Integer bitrate;
    private final String codec;
    private final Creative creative;
    private final String dealId;
    private final MediaFileDeliveryType delivery;
    private final String mediaFileId;
    private final String mimeType;
    private final Integer minBitrate;
    private final Double minSuggestedDuration;
    private final Integer maxBitrate;
    private final AdPricing pricing;
    private final AdSurvey survey;
    private final String traffickingParameters;
    /**
     * The only array field. equals, hashCode and toString all treat it by content through the
     * Arrays helpers, not by identity.
     */
    private final String[] wrapperAdIds;
    /**
     * Both lists are compared through Objects.equals, which uses the lists' own equals. The mask
     * constructor defaults them to EmptyList.INSTANCE, not null.
     */
    private final List wrapperAdSystems;
    private final List wrapperCreativeIds;

    /**
     * Stores every argument exactly as passed, with no copies and no null checks, so any value may
     * be null, including the array and the lists.
     */
    public DefaultImaAdData(String adTitle, AdSystem adSystem, String[] wrapperAdIds, List wrapperAdSystems, List wrapperCreativeIds, String adDescription, Advertiser advertiser, String apiFramework, Creative creative, String mediaFileId, MediaFileDeliveryType delivery, String codec, Double minSuggestedDuration, AdPricing pricing, AdSurvey survey, String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate, String dealId, String traffickingParameters) {
        this.adTitle = adTitle;
        this.adSystem = adSystem;
        this.wrapperAdIds = wrapperAdIds;
        this.wrapperAdSystems = wrapperAdSystems;
        this.wrapperCreativeIds = wrapperCreativeIds;
        this.adDescription = adDescription;
        this.advertiser = advertiser;
        this.apiFramework = apiFramework;
        this.creative = creative;
        this.mediaFileId = mediaFileId;
        this.delivery = delivery;
        this.codec = codec;
        this.minSuggestedDuration = minSuggestedDuration;
        this.pricing = pricing;
        this.survey = survey;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.dealId = dealId;
        this.traffickingParameters = traffickingParameters;
    }

    // Each set bit in the mask replaces the matching parameter with its default value
    public DefaultImaAdData(String str, AdSystem adSystem, String[] strArr, List list, List list2, String str2, Advertiser advertiser, String str3, Creative creative, String str4, MediaFileDeliveryType mediaFileDeliveryType, String str5, Double d, AdPricing adPricing, AdSurvey adSurvey, String str6, Integer num, Integer num2, Integer num3, String str7, String str8, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i selects parameter n+1 in declaration order, from 1 for adTitle up to 1048576
        // (bit 20) for traffickingParameters. For example, i = 12 sets bits 4 and 8, so
        // wrapperAdIds becomes an empty String[] and wrapperAdSystems becomes EmptyList.INSTANCE,
        // while every other argument passes through. Only the array and the two lists get non-null
        // defaults. The DefaultConstructorMarker argument is never read.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : adSystem, (i & 4) != 0 ? new String[0] : strArr, (i & 8) != 0 ? EmptyList.INSTANCE : list, (i & 16) != 0 ? EmptyList.INSTANCE : list2, (i & 32) != 0 ? null : str2, (i & 64) != 0 ? null : advertiser, (i & 128) != 0 ? null : str3, (i & 256) != 0 ? null : creative, (i & 512) != 0 ? null : str4, (i & 1024) != 0 ? null : mediaFileDeliveryType, (i & 2048) != 0 ? null : str5, (i & 4096) != 0 ? null : d, (i & 8192) != 0 ? null : adPricing, (i & 16384) != 0 ? null : adSurvey, (i & 32768) != 0 ? null : str6, (i & 65536) != 0 ? null : num, (i & 131072) != 0 ? null : num2, (i & 262144) != 0 ? null : num3, (i & 524288) != 0 ? null : str7, (i & 1048576) != 0 ? null : str8);
    }

    @Override
    public boolean equals(Object other) {
        // Fast path when both sides are the same reference.
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes, so null or any other type returns false.
        Class otherClass = other == null ? null : other.getClass();
        if (!DefaultImaAdData.class.equals(otherClass)) {
            return false;
        }
        DefaultImaAdData defaultImaAdData = (DefaultImaAdData) other;
        // The array is checked first, by content, so two distinct arrays with equal elements
        // match.
        if (!Arrays.equals(getWrapperAdIds(), defaultImaAdData.getWrapperAdIds())) {
            return false;
        }
        // Every remaining field goes through Objects.equals, which is null-safe: two nulls match,
        // but null against a value does not. minSuggestedDuration uses Double.equals, so NaN
        // equals NaN, while 0.0 and -0.0 differ.
        return Objects.equals(this.adTitle, defaultImaAdData.adTitle) && Objects.equals(this.adSystem, defaultImaAdData.adSystem)
                && Objects.equals(this.wrapperAdSystems, defaultImaAdData.wrapperAdSystems) && Objects.equals(this.wrapperCreativeIds, defaultImaAdData.wrapperCreativeIds)
                && Objects.equals(this.adDescription, defaultImaAdData.adDescription) && Objects.equals(this.advertiser, defaultImaAdData.advertiser)
                && Objects.equals(this.apiFramework, defaultImaAdData.apiFramework) && Objects.equals(this.creative, defaultImaAdData.creative)
                && Objects.equals(this.mediaFileId, defaultImaAdData.mediaFileId) && Objects.equals(this.delivery, defaultImaAdData.delivery)
                && Objects.equals(this.codec, defaultImaAdData.codec) && Objects.equals(this.minSuggestedDuration, defaultImaAdData.minSuggestedDuration)
                && Objects.equals(this.pricing, defaultImaAdData.pricing) && Objects.equals(this.survey, defaultImaAdData.survey)
                && Objects.equals(this.mimeType, defaultImaAdData.mimeType) && Objects.equals(this.bitrate, defaultImaAdData.bitrate)
                && Objects.equals(this.minBitrate, defaultImaAdData.minBitrate) && Objects.equals(this.maxBitrate, defaultImaAdData.maxBitrate)
                && Objects.equals(this.dealId, defaultImaAdData.dealId) && Objects.equals(this.traffickingParameters, defaultImaAdData.traffickingParameters);
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String getAdDescription() {
        return this.adDescription;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public AdSystem getAdSystem() {
        return this.adSystem;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String getAdTitle() {
        return this.adTitle;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public Advertiser getAdvertiser() {
        return this.advertiser;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String getApiFramework() {
        return this.apiFramework;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public Integer getBitrate() {
        return this.bitrate;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String getCodec() {
        return this.codec;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public Creative getCreative() {
        return this.creative;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String getDealId() {
        return this.dealId;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public MediaFileDeliveryType getDelivery() {
        return this.delivery;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public Integer getMaxBitrate() {
        return this.maxBitrate;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String getMediaFileId() {
        return this.mediaFileId;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String getMimeType() {
        return this.mimeType;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public Integer getMinBitrate() {
        return this.minBitrate;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public Double getMinSuggestedDuration() {
        return this.minSuggestedDuration;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public AdPricing getPricing() {
        return this.pricing;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public AdSurvey getSurvey() {
        return this.survey;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String getTraffickingParameters() {
        return this.traffickingParameters;
    }

    /**
     * Returns the stored array reference itself, the same one that equals and hashCode read.
     */
    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public String[] getWrapperAdIds() {
        return this.wrapperAdIds;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public List getWrapperAdSystems() {
        return this.wrapperAdSystems;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdData
    public List getWrapperCreativeIds() {
        return this.wrapperCreativeIds;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getWrapperAdIds());
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("DefaultImaAdData(adTitle=").append(this.adTitle).append(", adSystem=").append(this.adSystem)
                .append(", wrapperAdIds=").append(Arrays.toString(this.wrapperAdIds)).append(", wrapperAdSystems=").append(this.wrapperAdSystems)
                .append(", wrapperCreativeIds=").append(this.wrapperCreativeIds).append(", adDescription=").append(this.adDescription).append(", advertiser=")
                .append(this.advertiser).append(", apiFramework=").append(this.apiFramework).append(", creative=").append(this.creative).append(", mediaFileId=")
                .append(this.mediaFileId).append(", delivery=").append(this.delivery).append(", codec=").append(this.codec)
                .append(", minSuggestedDuration=").append(this.minSuggestedDuration).append(", pricing=").append(this.pricing).append(", survey=")
                .append(this.survey).append(", mimeType=").append(this.mimeType).append(", bitrate=").append(this.bitrate).append(", minBitrate=")
                .append(this.minBitrate).append(", maxBitrate=").append(this.maxBitrate).append(", dealId=").append(this.dealId)
                .append(", traffickingParameters="), this.traffickingParameters, ')');
    }
}
