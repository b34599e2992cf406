/*
 * Turns an AdItem into a playable ad by picking the progressive, Bitmovin or IMA factory from the
 * item's resolved source type. The IMA factory is optional: every path checks it for null, leaving
 * it out of the source maps and warning through the event emitter when an IMA ad is scheduled
 * without it. The same factories supply per-player source maps keyed by AdSourceKind, and dispose
 * releases only the IMA factory.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.bitmovin.BitmovinAdFactory;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.PlayerWarnings;
import com.bitmovin.player.core.ima.ImaAdFactory;
import com.bitmovin.player.core.progressive.ProgressiveAdFactory;

import java.util.Map;

import unnamed.Checks;
import unnamed.MapBuilder;

public final class AdScheduler2 implements AdSourceRegistry {
    private final EventEmitter2 eventEmitter;
    private final ProgressiveAdFactory progressiveFactory;
    private final BitmovinAdFactory bitmovinFactory;
    private final ImaAdFactory imaFactory;

    /**
     * The IMA factory is the one argument not null-checked, because the scheduler also runs
     * without the IMA SDK.
     */
    public AdScheduler2(EventEmitter2 eventEmitter2, ProgressiveAdFactory progressiveAdFactory, BitmovinAdFactory bitmovinAdFactory, ImaAdFactory imaAdFactory) {
        eventEmitter2.getClass();
        progressiveAdFactory.getClass();
        bitmovinAdFactory.getClass();
        this.eventEmitter = eventEmitter2;
        this.progressiveFactory = progressiveAdFactory;
        this.bitmovinFactory = bitmovinAdFactory;
        this.imaFactory = imaAdFactory;
    }

    /**
     * Entries are put in the order progressive, IMA, Bitmovin; without an IMA factory the map has
     * only two keys.
     */
    @Override
    public Map getAvailableSources(DelegatingPlayer delegatingPlayer) {
        delegatingPlayer.getClass();
        MapBuilder builder = new MapBuilder();
        builder.put(AdSourceKind.Progressive, this.progressiveFactory.availableSource());
        ImaAdFactory ima = this.imaFactory;
        if (ima != null) {
            builder.put(AdSourceKind.Ima, ima.availableSource(delegatingPlayer));
        }
        builder.put(AdSourceKind.Bitmovin, this.bitmovinFactory.availableSource());
        return builder.build();
    }

    /**
     * Mirrors getAvailableSources key for key, but asks each factory to load its source for the
     * given player.
     */
    @Override
    public Map loadSources(DelegatingPlayer delegatingPlayer) {
        delegatingPlayer.getClass();
        MapBuilder builder = new MapBuilder();
        builder.put(AdSourceKind.Progressive, this.progressiveFactory.loadSource(delegatingPlayer));
        ImaAdFactory ima = this.imaFactory;
        if (ima != null) {
            builder.put(AdSourceKind.Ima, ima.loadSource(delegatingPlayer));
        }
        builder.put(AdSourceKind.Bitmovin, this.bitmovinFactory.loadSource(delegatingPlayer));
        return builder.build();
    }

    @Override
    public AdItem2 schedule(AdItem adItem) {
        adItem.getClass();
        // For IMA without the SDK and for Unknown, a warning is emitted and null returned, so
        // callers must handle a null ad.
        AdSourceType sourceType = AdSourceTypes.resolve(adItem);
        switch (sourceType) {
            case Progressive:
                return this.progressiveFactory.createAd(adItem);
            case Ima:
                {
                    ImaAdFactory ima = this.imaFactory;
                    if (ima != null) {
                        return ima.createAd(adItem);
                    }
                    PlayerWarnings.emitFeatureUnsupportedWarning(this.eventEmitter, "Cannot schedule Ads of source type IMA without the IMA SDK. ");
                    return null;
                }
            case Bitmovin:
                return this.bitmovinFactory.createAd(adItem);
            case Unknown:
                PlayerWarnings.emitIncorrectApiUsageWarning(this.eventEmitter, "Cannot schedule Ads of source type UNKNOWN");
                return null;
            default:
                Checks.unreachable();
                return null;
        }
    }

    /**
     * Progressive and Bitmovin factories are left as they are; only the IMA factory is disposed.
     */
    @Override
    public void dispose() {
        ImaAdFactory ima = this.imaFactory;
        if (ima != null) {
            ima.dispose();
        }
    }
}
