/*
 * Turns the IMA ad carried by an AdEvent into a player Ad, stores it on the AdItem and adds it
 * once to the item's ad break. A missing event or IMA ad sends a warning through the callback and
 * clears the item's ad instead.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.core.adbreak.MutableAdBreak;
import com.bitmovin.player.core.ads2.AdItem;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.List;

import unnamed.BiCallback;
import unnamed.CollectionCasts;

public abstract class AdEventHandler {

    public static final void handleAdEvent(AdItem adItem, AdEvent adEvent, BiCallback sendImaWarning) {
        // A null event and a null ad are handled alike. Clearing the item's ad keeps an ad from an
        // earlier event from being reused.
        if ((adEvent != null ? adEvent.getAd() : null) == null) {
            sendImaWarning.invoke(PlayerWarningCode.InconsistentStateInIma, "Illegal nullability of IMA ad in AdEvent");
            adItem.setAd((Ad) null);
            return;
        }

        com.google.ads.interactivemedia.v3.api.Ad imaAd = adEvent.getAd();
        // The mapping receives the item's ad context and the same warning callback.
        Ad bitmovinAd = ImaAdMapper.toAd(imaAd, adItem.getAdContext(), sendImaWarning);

        // When an ad was resolved, add it to the `ads` of the corresponding ad break
        MutableAdBreak adBreak = adItem.getAdBreak();
        if (adBreak != null) {
            addAdToBreak(adBreak, bitmovinAd);
        }

        // Set the resolved `Ad` for further usage
        adItem.setAd(bitmovinAd);
    }

    private static final void addAdToBreak(AdBreak adBreak, Ad ad) {
        // The contains check, which depends on Ad equality, stops a repeated event from adding the
        // same ad twice.
        if (!adBreak.getAds().contains(ad)) {
            try {
                List<Ad> ads = adBreak.getAds();
                // Any exception while adding is swallowed, for example from a list that cannot
                // grow. The break then lacks the ad, but the item still receives it.
                CollectionCasts.asMutableList((List) ads).add(ad);
            } catch (Exception e) {
                // No-Op
            }
        }
    }
}
