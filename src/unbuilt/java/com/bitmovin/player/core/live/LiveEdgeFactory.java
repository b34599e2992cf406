/*
 * Injection factory for DurationTracker, which it builds from a scope provider, a media event
 * source and an EventEmitter3. Each get call resolves all three providers and constructs a new
 * tracker. The static create overloads build either the factory or a tracker directly.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;

import unnamed.Factory;
import unnamed.Provider;

public final class LiveEdgeFactory implements Factory {
    private final Provider playerProvider;
    private final Provider scopeProvider;
    private final Provider trackProvider;

    public LiveEdgeFactory(Provider scopeProvider, Provider playerProvider, Provider trackProvider) {
        this.scopeProvider = scopeProvider;
        this.playerProvider = playerProvider;
        this.trackProvider = trackProvider;
    }

    public static LiveEdgeFactory create(Provider scopeProvider, Provider playerProvider, Provider trackProvider) {
        return new LiveEdgeFactory(scopeProvider, playerProvider, trackProvider);
    }

    public static DurationTracker create(ScopeProvider scopeProvider, MediaEventSource mediaEventSource, EventEmitter3 eventEmitter3) {
        return new DurationTracker(scopeProvider, mediaEventSource, eventEmitter3);
    }

    @Override
    public DurationTracker get() {
        // Providers bind by position: playerProvider must yield the MediaEventSource and
        // trackProvider the EventEmitter3. A mismatched type fails here with ClassCastException.
        return create((ScopeProvider) this.scopeProvider.get(), (MediaEventSource) this.playerProvider.get(), (EventEmitter3) this.trackProvider.get());
    }
}
