/*
 * Dependency-injection factory for AdsModule. It holds one Provider per constructor argument and
 * resolves all of them each time get is called. get casts every provided value to its parameter
 * type and builds the module through createInstance, so each call yields a separate module. The
 * static create builds the factory from providers, and createInstance builds the module from
 * values that are already resolved.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads2.AdsConfigProvider;
import com.bitmovin.player.core.ads2.ViewGroupHolder;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.errors2.EventSink;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.store.Store;

import unnamed.Factory;
import unnamed.Provider;

public final class AdsModuleFactory implements Factory {
    /**
     * Each field feeds the AdsModule parameter of the same name. The cast in get sets the type
     * each must supply; for example, adsFactory must supply an ImaFactory.
     */
    private final Provider adsFactory;
    private final Provider scopeProvider;
    private final Provider adRequestSender;
    private final Provider playerStore;
    private final Provider sessionManager;
    private final Provider playerConfig;
    private final Provider eventBus;
    private final Provider adPlaybackState;
    private final Provider adSettings;
    private final Provider adBreakTracker;
    private final Provider adsPlaybackTracker;
    private final Provider adsScheduler;
    private final Provider adsManagerStore;
    private final Provider adsCoordinator;
    private final Provider adsLoaderManager;

    /**
     * Providers are stored unresolved, and none of them has get called until this factory's get
     * runs, so constructing the factory never creates a dependency.
     */
    public AdsModuleFactory(Provider adsFactory, Provider scopeProvider, Provider adRequestSender, Provider playerStore, Provider sessionManager, Provider playerConfig, Provider eventBus, Provider adPlaybackState, Provider adSettings, Provider adBreakTracker, Provider adsPlaybackTracker, Provider adsScheduler, Provider adsManagerStore, Provider adsCoordinator, Provider adsLoaderManager) {
        this.adsFactory = adsFactory;
        this.scopeProvider = scopeProvider;
        this.adRequestSender = adRequestSender;
        this.playerStore = playerStore;
        this.sessionManager = sessionManager;
        this.playerConfig = playerConfig;
        this.eventBus = eventBus;
        this.adPlaybackState = adPlaybackState;
        this.adSettings = adSettings;
        this.adBreakTracker = adBreakTracker;
        this.adsPlaybackTracker = adsPlaybackTracker;
        this.adsScheduler = adsScheduler;
        this.adsManagerStore = adsManagerStore;
        this.adsCoordinator = adsCoordinator;
        this.adsLoaderManager = adsLoaderManager;
    }

    @Override
    public AdsModule get() {
        return createInstance((ImaFactory) this.adsFactory.get(), (ScopeProvider) this.scopeProvider.get(), (Store) this.adRequestSender.get(),
                (EventEmitter2) this.playerStore.get(), (EventSink) this.sessionManager.get(), (PlayerConfig) this.playerConfig.get(),
                (AdsConfigProvider) this.eventBus.get(), (PlaybackProvider) this.adPlaybackState.get(), (AdRenderer) this.adSettings.get(),
                (ViewGroupHolder) this.adBreakTracker.get(), (AdsTracker) this.adsPlaybackTracker.get(), (AdsPlaybackTracker) this.adsScheduler.get(),
                (AdsEventHandler) this.adsManagerStore.get(), (PlayerAdBreakManager) this.adsCoordinator.get(), (AdsLoaderFactory) this.adsLoaderManager.get());
    }

    /**
     * Static equivalent of the constructor; it takes the providers in the same order.
     */
    public static AdsModuleFactory create(Provider adsFactory, Provider scopeProvider, Provider adRequestSender, Provider playerStore, Provider sessionManager, Provider playerConfig, Provider eventBus, Provider adPlaybackState, Provider adSettings, Provider adBreakTracker, Provider adsPlaybackTracker, Provider adsScheduler, Provider adsManagerStore, Provider adsCoordinator, Provider adsLoaderManager) {
        return new AdsModuleFactory(adsFactory, scopeProvider, adRequestSender, playerStore, sessionManager, playerConfig, eventBus, adPlaybackState, adSettings, adBreakTracker, adsPlaybackTracker, adsScheduler, adsManagerStore, adsCoordinator, adsLoaderManager);
    }

    /**
     * Builds the module directly from resolved values without touching any provider; get calls it
     * after resolving them.
     */
    public static AdsModule createInstance(ImaFactory adsFactory, ScopeProvider scopeProvider, Store adRequestSender, EventEmitter2 playerStore, EventSink sessionManager, PlayerConfig playerConfig, AdsConfigProvider eventBus, PlaybackProvider adPlaybackState, AdRenderer adSettings, ViewGroupHolder adBreakTracker, AdsTracker adsPlaybackTracker, AdsPlaybackTracker adsScheduler, AdsEventHandler adsManagerStore, PlayerAdBreakManager adsCoordinator, AdsLoaderFactory adsLoaderManager) {
        return new AdsModule(adsFactory, scopeProvider, adRequestSender, playerStore, sessionManager, playerConfig, eventBus, adPlaybackState, adSettings, adBreakTracker, adsPlaybackTracker, adsScheduler, adsManagerStore, adsCoordinator, adsLoaderManager);
    }
}
