/*
 * Supplies SubtitleTrackManager instances to a dependency graph. Each get call pulls a media event
 * source, an event emitter, a player config and a scope provider from their providers, casts them,
 * and constructs a new manager. The static create and createInstance methods offer the same
 * construction directly.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.selection.PlayerConfig2;

import unnamed.DependencyProvider;
import unnamed.Provider;

public final class TrackListFactory implements Provider {
    private final DependencyProvider mediaEventSourceDep;
    private final DependencyProvider eventEmitterDep;
    private final DependencyProvider playerConfigDep;
    private final DependencyProvider scopeProviderDep;

    public TrackListFactory(DependencyProvider mediaEventSourceDep, DependencyProvider eventEmitterDep, DependencyProvider playerConfigDep, DependencyProvider scopeProviderDep) {
        this.mediaEventSourceDep = mediaEventSourceDep;
        this.eventEmitterDep = eventEmitterDep;
        this.playerConfigDep = playerConfigDep;
        this.scopeProviderDep = scopeProviderDep;
    }

    @Override // unnamed.Provider
    public SubtitleTrackManager get() {
        // Nothing is cached: every call resolves the four dependencies again and returns a fresh
        // manager, and a provider that returns an unexpected type fails with a ClassCastException.
        return createInstance((MediaEventSource) this.mediaEventSourceDep.get(), (EventEmitter3) this.eventEmitterDep.get(), (PlayerConfig2) this.playerConfigDep.get(), (ScopeProvider) this.scopeProviderDep.get());
    }

    public static TrackListFactory create(DependencyProvider mediaEventSourceDep, DependencyProvider eventEmitterDep, DependencyProvider playerConfigDep, DependencyProvider scopeProviderDep) {
        return new TrackListFactory(mediaEventSourceDep, eventEmitterDep, playerConfigDep, scopeProviderDep);
    }

    /**
     * Passes the arguments to the constructor unchanged and in this order.
     */
    public static SubtitleTrackManager createInstance(MediaEventSource mediaEventSource, EventEmitter3 eventEmitter, PlayerConfig2 playerConfig, ScopeProvider scopeProvider) {
        return new SubtitleTrackManager(mediaEventSource, eventEmitter, playerConfig, scopeProvider);
    }
}
