/*
 * Dependency factory for AudioQualityController. It holds seven providers and resolves all of them
 * on each get call, which then constructs a new controller. create only wraps the providers, while
 * newInstance builds a controller from values that are already resolved.
 */
package com.bitmovin.player.core.audio2;

import android.os.Handler;

import com.bitmovin.player.core.config.PlayerConfig2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.Scheduler;

public final class AudioQualityControllerFactory implements DependencyFactory {
    private final DependencyProvider configProvider;
    private final DependencyProvider eventBusProvider;
    private final DependencyProvider eventSourceProvider;
    private final DependencyProvider handlerProvider;
    private final DependencyProvider playerProvider;
    private final DependencyProvider schedulerProvider;
    private final DependencyProvider sourceProvider;

    public AudioQualityControllerFactory(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3, DependencyProvider provider4, DependencyProvider provider5, DependencyProvider provider6, DependencyProvider provider7) {
        // Field names do not match what get casts them to. playerProvider must supply the
        // EventEmitter2, sourceProvider the SourceHolder, eventSourceProvider the AppInfo,
        // eventBusProvider the AnalyticsCollector, configProvider the PlayerConfig2,
        // schedulerProvider the Scheduler, and handlerProvider the Handler. Only the argument
        // order matters.
        this.playerProvider = provider;
        this.sourceProvider = provider2;
        this.eventSourceProvider = provider3;
        this.eventBusProvider = provider4;
        this.configProvider = provider5;
        this.schedulerProvider = provider6;
        this.handlerProvider = provider7;
    }

    @Override
    public AudioQualityController get() {
        // A provider that returns the wrong type fails here with a ClassCastException, at get time
        // rather than at construction.
        return newInstance((EventEmitter2) this.playerProvider.get(), (SourceHolder) this.sourceProvider.get(), (AppInfo) this.eventSourceProvider.get(), (AnalyticsCollector) this.eventBusProvider.get(), (PlayerConfig2) this.configProvider.get(), (Scheduler) this.schedulerProvider.get(), (Handler) this.handlerProvider.get());
    }

    public static AudioQualityControllerFactory create(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3, DependencyProvider provider4, DependencyProvider provider5, DependencyProvider provider6, DependencyProvider provider7) {
        return new AudioQualityControllerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static AudioQualityController newInstance(EventEmitter2 eventEmitter2, SourceHolder sourceHolder, AppInfo appInfo, AnalyticsCollector analyticsCollector, PlayerConfig2 playerConfig2, Scheduler scheduler, Handler handler) {
        return new AudioQualityController(eventEmitter2, sourceHolder, appInfo, analyticsCollector, playerConfig2, scheduler, handler);
    }
}
