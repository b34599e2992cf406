/*
 * Produces QualityChangeNotifier instances. It holds providers for the media event source, the
 * event emitter, the player configuration and the scope provider. Each get() resolves all four and
 * passes them to newInstance, which constructs a new notifier, and create is the static form of
 * the constructor.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.trackselection.PlayerConfig2;

import unnamed.Factory;
import unnamed.Provider;

public final class VideoFrameRateFactory implements Factory {
    /**
     * Stored in the same order as QualityChangeNotifier's constructor parameters, which get()
     * follows when resolving.
     */
    private final Provider mediaEventSourceProvider;
    private final Provider eventEmitterProvider;
    private final Provider playerConfigProvider;
    private final Provider scopeProviderProvider;

    public VideoFrameRateFactory(Provider mediaEventSourceProvider, Provider eventEmitterProvider, Provider playerConfigProvider, Provider scopeProviderProvider) {
        this.mediaEventSourceProvider = mediaEventSourceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.scopeProviderProvider = scopeProviderProvider;
    }

    @Override
    public QualityChangeNotifier get() {
        // Values are cast to their parameter types here, so a provider supplying another type
        // throws ClassCastException on this call.
        return newInstance((MediaEventSource) this.mediaEventSourceProvider.get(), (EventEmitter3) this.eventEmitterProvider.get(), (PlayerConfig2) this.playerConfigProvider.get(), (ScopeProvider) this.scopeProviderProvider.get());
    }

    public static VideoFrameRateFactory create(Provider mediaEventSourceProvider, Provider eventEmitterProvider, Provider playerConfigProvider, Provider scopeProviderProvider) {
        return new VideoFrameRateFactory(mediaEventSourceProvider, eventEmitterProvider, playerConfigProvider, scopeProviderProvider);
    }

    /**
     * Usable directly when the four dependencies are already resolved.
     */
    public static QualityChangeNotifier newInstance(MediaEventSource mediaEventSource, EventEmitter3 eventEmitter3, PlayerConfig2 playerConfig2, ScopeProvider scopeProvider) {
        return new QualityChangeNotifier(mediaEventSource, eventEmitter3, playerConfig2, scopeProvider);
    }
}
