/*
 * Supplies AdComponentFactory instances from nine providers: get resolves every provider and
 * passes the results to newSession, which calls the AdComponentFactory constructor with them in
 * the same order. create wraps a set of providers, and newSession builds directly from resolved
 * objects. The type parameters, not the field names, say what each slot supplies; for example
 * eventEmitter provides a PlayerStore and networkConfig an AdEventSink.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.ads6.AdEventSink;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.PlaybackProvider;

import unnamed.Clock;
import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class SessionProvider implements InstanceFactory<AdComponentFactory> {
    private final InstanceProvider<ScopeProvider> scopeProvider;
    private final InstanceProvider<PlaybackProvider> sessionState;
    private final InstanceProvider<EventEmitter2> playerState;
    /**
     * Typed as the AdPlaybackControl interface, so any implementation of it, AdPlaybackController3
     * among them, can be supplied.
     */
    private final InstanceProvider<AdPlaybackControl> adState;
    private final InstanceProvider<PlayerStore> eventEmitter;
    private final InstanceProvider<Clock> clock;
    private final InstanceProvider<AdEventSink> networkConfig;
    private final InstanceProvider<PlayerConfig> playerConfig;
    /**
     * Likewise typed as the AdBreakConverter interface, which LinearAdFactory implements.
     */
    private final InstanceProvider<AdBreakConverter> adSettings;

    public SessionProvider(InstanceProvider<ScopeProvider> scopeProvider, InstanceProvider<PlaybackProvider> sessionState, InstanceProvider<EventEmitter2> playerState,
                           InstanceProvider<AdPlaybackControl> adState, InstanceProvider<PlayerStore> eventEmitter, InstanceProvider<Clock> clock,
                           InstanceProvider<AdEventSink> networkConfig, InstanceProvider<PlayerConfig> playerConfig, InstanceProvider<AdBreakConverter> adSettings) {
        this.scopeProvider = scopeProvider;
        this.sessionState = sessionState;
        this.playerState = playerState;
        this.adState = adState;
        this.eventEmitter = eventEmitter;
        this.clock = clock;
        this.networkConfig = networkConfig;
        this.playerConfig = playerConfig;
        this.adSettings = adSettings;
    }

    @Override
    public AdComponentFactory get() {
        // All nine providers are resolved on every call, in field order, and a new factory is
        // constructed each time; nothing is cached between calls.
        return newSession(this.scopeProvider.get(), this.sessionState.get(), this.playerState.get(),
                this.adState.get(), this.eventEmitter.get(), this.clock.get(), this.networkConfig.get(),
                this.playerConfig.get(), this.adSettings.get());
    }

    public static SessionProvider create(InstanceProvider<ScopeProvider> scopeProvider, InstanceProvider<PlaybackProvider> sessionState, InstanceProvider<EventEmitter2> playerState,
                                         InstanceProvider<AdPlaybackControl> adState, InstanceProvider<PlayerStore> eventEmitter, InstanceProvider<Clock> clock,
                                         InstanceProvider<AdEventSink> networkConfig, InstanceProvider<PlayerConfig> playerConfig, InstanceProvider<AdBreakConverter> adSettings) {
        return new SessionProvider(scopeProvider, sessionState, playerState, adState, eventEmitter, clock,
                networkConfig, playerConfig, adSettings);
    }

    public static AdComponentFactory newSession(ScopeProvider scopeProvider, PlaybackProvider sessionState, EventEmitter2 playerState,
                                                AdPlaybackControl adState, PlayerStore eventEmitter, Clock clock,
                                                AdEventSink networkConfig, PlayerConfig playerConfig, AdBreakConverter adSettings) {
        // Positional hand-off: AdComponentFactory receives scope provider, playback provider,
        // event emitter, ad playback control, store, clock, event sink, player config and
        // converter in exactly this order.
        return new AdComponentFactory(scopeProvider, sessionState, playerState, adState, eventEmitter, clock,
                networkConfig, playerConfig, adSettings);
    }
}
