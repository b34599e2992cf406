/*
 * A mutable holder with no behaviour: callers set the fields they learn and leave the rest. The
 * boxed fields stay null until set, so null means not reported, while isLinear, width and height
 * default to false and zero.
 */
package unnamed;

/** The analytics record of one ad: what the player's ad, its VAST data and its IMA data tell of it. */
public final class AdDetails {
    public boolean isLinear;
    public int width;
    public int height;
    public String id;
    public String mediaFileUrl;
    public String clickThroughUrl;
    public Integer bitrate;
    public Integer minBitrate;
    public Integer maxBitrate;
    public String mimeType;
    public String title;
    public String adSystemName;
    public String adSystemVersion;
    public Integer wrapperCount;
    public String description;
    public String advertiserId;
    public String advertiserName;
    public String apiFramework;
    public String creativeAdId;
    public String creativeId;
    public String universalAdIdRegistry;
    public String universalAdIdValue;
    public String codec;
    public Long minSuggestedDurationMs;
    public String pricingCurrency;
    public String pricingModel;
    public Long pricingValue;
    public String surveyType;
    public String surveyUri;
    public String dealId;
    public Long durationMs;
    /**
     * A Boolean rather than boolean, so an unknown value stays distinct from false.
     */
    public Boolean skippable;
    public Long skippableAfterMs;
}
