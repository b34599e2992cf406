/*
 * Produces VideoQualityTracker instances. It keeps providers for the scope provider, the media
 * event source and the event emitter, and each get() resolves all three and builds a new tracker
 * through newInstance.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;

import unnamed.Factory;
import unnamed.Provider;

public final class ScopedCacheFactory implements Factory {
    private final Provider scopeProviderProvider;
    private final Provider mediaEventSourceProvider;
    private final Provider eventEmitterProvider;

    public ScopedCacheFactory(Provider scopeProviderProvider, Provider mediaEventSourceProvider, Provider eventEmitterProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.mediaEventSourceProvider = mediaEventSourceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public VideoQualityTracker get() {
        // Values are cast in constructor order, scope provider first; a provider returning another
        // type fails here with ClassCastException.
        return newInstance((ScopeProvider) this.scopeProviderProvider.get(), (MediaEventSource) this.mediaEventSourceProvider.get(), (EventEmitter3) this.eventEmitterProvider.get());
    }

    public static ScopedCacheFactory create(Provider scopeProviderProvider, Provider mediaEventSourceProvider, Provider eventEmitterProvider) {
        return new ScopedCacheFactory(scopeProviderProvider, mediaEventSourceProvider, eventEmitterProvider);
    }

    /**
     * Usable without providers when the three dependencies are already at hand.
     */
    public static VideoQualityTracker newInstance(ScopeProvider scopeProvider, MediaEventSource mediaEventSource, EventEmitter3 eventEmitter3) {
        return new VideoQualityTracker(scopeProvider, mediaEventSource, eventEmitter3);
    }
}
