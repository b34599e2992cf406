/*
 * Builds the parts of progressive ad playback from shared player services: an ad player for each
 * delegating player, a vendor-tagged ad item and a loading listener. It stores the injected
 * dependencies and hands them on. Each createAdPlayer call makes a fresh AdEventEmitter, which the
 * delegating player and the new ProgressiveAdPlayer then share.
 */
package com.bitmovin.player.core.progressiveads;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.ActionEmitter2;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads2.AdItem2;
import com.bitmovin.player.core.ads2.AdVendor;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.playback.AdRenderer;

public final class AdManager implements AdComponentFactory {
    private final ActionEmitter2 actionEmitter;
    private final PlayerConfig config;
    private final EventEmitter2 eventEmitter;
    private final Handler handler;
    private final PlaybackProvider playbackProvider;
    private final AdRenderer adRenderer;
    private final ScopeProvider scopeProvider;

    public AdManager(EventEmitter2 eventEmitter, PlaybackProvider playbackProvider, ActionEmitter2 actionEmitter, ScopeProvider scopeProvider, AdRenderer adRenderer, Handler handler, PlayerConfig config) {
        this.eventEmitter = eventEmitter;
        this.playbackProvider = playbackProvider;
        this.actionEmitter = actionEmitter;
        this.scopeProvider = scopeProvider;
        this.adRenderer = adRenderer;
        this.handler = handler;
        this.config = config;
    }

    @Override // com.bitmovin.player.core.progressiveads.AdComponentFactory
    public ProgressiveAdPlayer createAdPlayer(DelegatingPlayer delegatingPlayer) {
        AdEventEmitter adEventEmitter = new AdEventEmitter(delegatingPlayer, this.eventEmitter, this.playbackProvider);
        // Registers the emitter as a callback on the delegating player so that its listener
        // methods, including quartile reports, reach it. The same instance goes into the ad
        // player, so the callbacks and the ad player act on one emitter and one started flag.
        delegatingPlayer.addCallback(adEventEmitter);
        // Wraps the shouldPlayAdBreak callback from the advertising config in an adapter, so the
        // ad player can invoke it as a one-argument function.
        return new ProgressiveAdPlayer(delegatingPlayer, this.handler, this.actionEmitter, this.scopeProvider, this.playbackProvider, this.adRenderer, adEventEmitter, this.eventEmitter, new ShouldPlayAdBreakAdapter(this.config.getAdvertisingConfig().getShouldPlayAdBreak()));
    }

    @Override // com.bitmovin.player.core.progressiveads.AdComponentFactory
    public AdItem2 createAdItem(AdItem adItem) {
        // Tags each ad item with the progressive vendor, whatever the incoming item contains.
        return new AdItem2(adItem, AdVendor.Progressive);
    }

    @Override // com.bitmovin.player.core.progressiveads.AdComponentFactory
    public AdLoadingListener createAdLoadingListener() {
        return new AdLoadingListener();
    }
}
