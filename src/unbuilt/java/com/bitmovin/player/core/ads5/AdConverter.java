/*
 * Converts a Google IMA ad into the player's own ad model. convertAd is the entry point and hands
 * off to createAd, which picks a linear or an overlay ad from isLinear. Both builders read the
 * click-through URL through reflection and attach shared metadata from createAdMetadata. The
 * optional SourceConfig supplies only the ad's URL and its delivery type, so passing null leaves
 * both of those null.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.ads4.DefaultLinearAd;
import com.bitmovin.player.core.ads4.DefaultOverlayAd;
import com.google.ads.interactivemedia.v3.api.Ad;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ArrayUtils;
import unnamed.EmptyListHolder;
import unnamed.WarningCallback;

public abstract class AdConverter {
  /**
   * Copies the IMA ad's descriptive fields into a DefaultImaAdData, wrapping plain strings into
   * AdSystem, Advertiser, Creative, UniversalAdId and AdSurvey values. Each wrapper's second
   * argument is null.
   */
  private static final DefaultImaAdData createAdMetadata(Ad ad, SourceConfig sourceConfig) {
    String title = ad.getTitle();
    // requireNonNull throws NullPointerException when IMA reports no ad system. The same holds for
    // any null wrapper system entry below and for a null wrapper id array.
    AdSystem adSystem = new AdSystem(Objects.requireNonNull(ad.getAdSystem()), null);
    String contentType = ad.getContentType();
    int vastMediaBitrate = ad.getVastMediaBitrate();
    String[] adWrapperIds = ad.getAdWrapperIds();
    String[] adWrapperSystems = ad.getAdWrapperSystems();
    // Holds one AdSystem per wrapper system, in array order, so an array of 2 systems gives a list
    // of 2.
    List<AdSystem> arrayList = new ArrayList(adWrapperSystems.length);
    for (String str : adWrapperSystems) {
      arrayList.add(new AdSystem(Objects.requireNonNull(str), null));
    }
    String[] adWrapperCreativeIds = ad.getAdWrapperCreativeIds();
    List wrapperCreativeIds = ArrayUtils.toList(adWrapperCreativeIds);
    String description = ad.getDescription();
    Advertiser advertiser = new Advertiser(ad.getAdvertiserName(), null);
    Creative creative = new Creative(
        ad.getCreativeId(),
        ad.getCreativeAdId(),
        new UniversalAdId(ad.getUniversalAdIdRegistry(), ad.getUniversalAdIdValue())
    );
    // With no source config the delivery type stays null instead of being guessed.
    MediaFileDeliveryType deliveryType = sourceConfig != null ? AdConverter.toDeliveryType(sourceConfig) : null;
    AdSurvey adSurvey = new AdSurvey(ad.getSurveyUrl(), null);
    String dealId = ad.getDealId();
    String traffickingParameters = ad.getTraffickingParameters();
    // 408192 marks the constructor arguments that take their default values
    return new DefaultImaAdData(
        title,
        adSystem,
        Objects.requireNonNull(adWrapperIds),
        arrayList,
        wrapperCreativeIds,
        description,
        advertiser,
        null,
        creative,
        null,
        deliveryType,
        null,
        null,
        null,
        adSurvey,
        contentType,
        vastMediaBitrate,
        null,
        null,
        dealId,
        traffickingParameters,
        408192,
        null
    );
  }

  /**
   * Only a Progressive source maps to Progressive delivery. Every other source type, DASH or HLS
   * for example, maps to Streaming.
   */
  private static final MediaFileDeliveryType toDeliveryType(SourceConfig sourceConfig) {
    return sourceConfig.getType() == SourceType.Progressive ?
        MediaFileDeliveryType.Progressive :
        MediaFileDeliveryType.Streaming;
  }

  /**
   * isLinear alone decides the result type: DefaultLinearAd when true, DefaultOverlayAd otherwise.
   */
  private static final com.bitmovin.player.api.advertising.Ad createAd(Ad ad, SourceConfig sourceConfig, WarningCallback warningCallback) {
    return ad.isLinear() ? createLinearAd(ad, sourceConfig, warningCallback) : createNonLinearAd(ad, sourceConfig, warningCallback);
  }

  /**
   * Builds the linear ad from the VAST media width and height rather than the ad's plain width and
   * height, which the overlay builder uses.
   */
  private static final DefaultLinearAd createLinearAd(Ad ad, SourceConfig sourceConfig, WarningCallback warningCallback) {
    String adId = ad.getAdId();
    int vastMediaWidth = ad.getVastMediaWidth();
    int vastMediaHeight = ad.getVastMediaHeight();
    double duration = ad.getDuration();
    double skipTimeOffset = ad.getSkipTimeOffset();
    // -1.0 means the ad is not skippable
    Double skipOffset = skipTimeOffset == -1.0 ? null : Double.valueOf(ad.getSkipTimeOffset());
    // The ad's media URL is the source config's URL, or null when there is no config.
    String url = sourceConfig != null ? sourceConfig.getUrl() : null;
    String extractClickThroughUrl = extractClickThroughUrl(ad, warningCallback);
    // Unlike the overlay path, this path requires a non-null ad id and throws NullPointerException
    // without one.
    return new DefaultLinearAd(
        vastMediaWidth,
        vastMediaHeight,
        duration,
        false,
        Objects.requireNonNull(adId),
        skipOffset,
        url,
        extractClickThroughUrl,
        createAdMetadata(ad, sourceConfig),
        null,
        EmptyListHolder.INSTANCE,
        null,
        2568,
        null
    );
  }

  /**
   * Builds an overlay ad from getWidth and getHeight. A null ad id passes through unchecked.
   */
  private static final DefaultOverlayAd createNonLinearAd(Ad ad, SourceConfig sourceConfig, WarningCallback warningCallback) {
    String adId = ad.getAdId();
    int width = ad.getWidth();
    int height = ad.getHeight();
    String url = sourceConfig != null ? sourceConfig.getUrl() : null;
    String extractClickThroughUrl = extractClickThroughUrl(ad, warningCallback);
    return new DefaultOverlayAd(
        width,
        height,
        false,
        adId,
        url,
        extractClickThroughUrl,
        createAdMetadata(ad, sourceConfig),
        4,
        null
    );
  }

  // The IMA ad does not expose its click-through URL, so it is read via reflection.
  private static final String extractClickThroughUrl(Ad ad, WarningCallback warningCallback) {
    String str;
    try {
      // getDeclaredField searches only the runtime class itself, not its superclasses. If the
      // field is absent it throws NoSuchFieldException, which is handled below.
      Field declaredField = ad.getClass().getDeclaredField("clickThroughUrl");
      declaredField.setAccessible(true);
      Object obj = declaredField.get(ad);
      // A value that is not a String fails this cast and is handled by the same catch. A field
      // that holds null returns null without any warning.
      str = (String) obj;
    } catch (Exception e) {
      str = null;
      warningCallback.invoke(PlayerWarningCode.AdvertisingGeneral, "Couldn't extract `clickThroughUrl` for IMA ad.");
    }
    return str;
  }

  /**
   * Public entry point that returns either a linear or an overlay ad, as decided by createAd.
   */
  public static final com.bitmovin.player.api.advertising.Ad convertAd(Ad ad, SourceConfig sourceConfig, WarningCallback warningCallback) {
    return AdConverter.createAd(ad, sourceConfig, warningCallback);
  }
}
