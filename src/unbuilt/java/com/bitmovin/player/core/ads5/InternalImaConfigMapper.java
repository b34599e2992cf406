/*
 * Resolves the effective IMA settings from an AdvertisingConfig. For the before-initialization
 * callback, the ads-manager callback and the UI elements, the value inside getIma() wins when it
 * differs from a fresh ImaConfig; otherwise the matching top-level AdvertisingConfig value is
 * used. The UI type always comes from getIma().
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.ima.ImaConfig;

import unnamed.Equality;

public abstract class InternalImaConfigMapper {

    public static final InternalImaConfig toInternalImaConfig(AdvertisingConfig config) {
        // A fresh default instance is the baseline, so an IMA value equal to the default counts as
        // unset and falls back to the top-level value even if it was set on purpose.
        ImaConfig defaultImaConfig = new ImaConfig();
        // getIma() must be non-null, because it is dereferenced with no check.
        ImaConfig imaConfig = config.getIma();

        return new InternalImaConfig(
                !Equality.isEqual(imaConfig.getBeforeInitialization(), defaultImaConfig.getBeforeInitialization())
                        ? imaConfig.getBeforeInitialization()
                        : config.getBeforeInitialization(),
                !Equality.isEqual(imaConfig.getOnAdsManagerAvailable(), defaultImaConfig.getOnAdsManagerAvailable())
                        ? imaConfig.getOnAdsManagerAvailable()
                        : config.getAdsManagerAvailableCallback(),
                !Equality.isEqual(imaConfig.getPreferredUiElements(), defaultImaConfig.getPreferredUiElements())
                        ? imaConfig.getPreferredUiElements()
                        : config.getImaUiElements(),
                imaConfig.getPreferredUiType());
    }
}
