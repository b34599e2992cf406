/*
 * Builds AdaptiveVideoQualityHandler instances from eight Providers in dependency-injection style.
 * The providers are stored at construction, and each get() call reads a value from every provider
 * and passes the values to newInstance, which always constructs a new handler. create is a static
 * shorthand for the constructor.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.media.MediaProvider;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.trackselection.PlayerConfig2;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.TrackDispatcher;

public final class AdaptiveVideoQualityHandlerFactory implements Factory {
    /**
     * Each provider supplies one constructor argument of the handler, and the fields follow the
     * order of the handler's constructor parameters.
     */
    private final Provider eventEmitterProvider;
    private final Provider mediaProviderProvider;
    private final Provider sourceHolderProvider;
    private final Provider appInfoProvider;
    private final Provider analyticsCollectorProvider;
    private final Provider playerConfigProvider;
    private final Provider trackDispatcherProvider;
    private final Provider handlerProvider;

    public AdaptiveVideoQualityHandlerFactory(Provider eventEmitterProvider, Provider mediaProviderProvider, Provider sourceHolderProvider, Provider appInfoProvider, Provider analyticsCollectorProvider, Provider playerConfigProvider, Provider trackDispatcherProvider, Provider handlerProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.mediaProviderProvider = mediaProviderProvider;
        this.sourceHolderProvider = sourceHolderProvider;
        this.appInfoProvider = appInfoProvider;
        this.analyticsCollectorProvider = analyticsCollectorProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.trackDispatcherProvider = trackDispatcherProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public AdaptiveVideoQualityHandler get() {
        // Providers are untyped, so each value is cast to its parameter type at call time, and a
        // provider yielding the wrong type fails here with ClassCastException. Providers are read
        // in parameter order, the event emitter first and the handler last.
        return newInstance((EventEmitter2) this.eventEmitterProvider.get(), (MediaProvider) this.mediaProviderProvider.get(), (SourceHolder) this.sourceHolderProvider.get(), (AppInfo) this.appInfoProvider.get(), (AnalyticsCollector) this.analyticsCollectorProvider.get(), (PlayerConfig2) this.playerConfigProvider.get(), (TrackDispatcher) this.trackDispatcherProvider.get(), (Handler) this.handlerProvider.get());
    }

    public static AdaptiveVideoQualityHandlerFactory create(Provider eventEmitterProvider, Provider mediaProviderProvider, Provider sourceHolderProvider, Provider appInfoProvider, Provider analyticsCollectorProvider, Provider playerConfigProvider, Provider trackDispatcherProvider, Provider handlerProvider) {
        return new AdaptiveVideoQualityHandlerFactory(eventEmitterProvider, mediaProviderProvider, sourceHolderProvider, appInfoProvider, analyticsCollectorProvider, playerConfigProvider, trackDispatcherProvider, handlerProvider);
    }

    /**
     * Lets callers build a handler from already-resolved dependencies without providers; the
     * handler's constructor registers listeners and applies the video size limit as part of this
     * call.
     */
    public static AdaptiveVideoQualityHandler newInstance(EventEmitter2 eventEmitter2, MediaProvider mediaProvider, SourceHolder sourceHolder, AppInfo appInfo, AnalyticsCollector analyticsCollector, PlayerConfig2 playerConfig2, TrackDispatcher trackDispatcher, Handler handler) {
        return new AdaptiveVideoQualityHandler(eventEmitter2, mediaProvider, sourceHolder, appInfo, analyticsCollector, playerConfig2, trackDispatcher, handler);
    }
}
