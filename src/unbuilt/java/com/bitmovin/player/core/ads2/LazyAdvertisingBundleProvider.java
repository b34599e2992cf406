/*
 * Dependency provider that assembles a LazyAdvertisingBundle from seven wrapped providers, casting
 * each result to the part it stands for. The static create and createBundle helpers build the
 * provider and the bundle directly, and get calls createBundle after resolving every dependency.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ads6.PlayerAdTracker;

import unnamed.DependencyProvider;
import unnamed.Provider;

public final class LazyAdvertisingBundleProvider implements Provider {

    /**
     * The fields follow constructor order, and that order must match the casts in get: video
     * player provider, view handler, ad player, loader, scheduler, tracker and factory.
     */
    private final DependencyProvider lazyVideoPlayerProvider;
    private final DependencyProvider adViewHandlerProvider;
    private final DependencyProvider adPlayerProvider;
    private final DependencyProvider adLoaderProvider;
    private final DependencyProvider adSchedulerProvider;
    private final DependencyProvider trackerProvider;
    private final DependencyProvider advertisingFactoryProvider;

    public LazyAdvertisingBundleProvider(DependencyProvider lazyVideoPlayerProvider, DependencyProvider adViewHandlerProvider, DependencyProvider adPlayerProvider, DependencyProvider adLoaderProvider, DependencyProvider adSchedulerProvider, DependencyProvider trackerProvider, DependencyProvider advertisingFactoryProvider) {
        this.lazyVideoPlayerProvider = lazyVideoPlayerProvider;
        this.adViewHandlerProvider = adViewHandlerProvider;
        this.adPlayerProvider = adPlayerProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.adSchedulerProvider = adSchedulerProvider;
        this.trackerProvider = trackerProvider;
        this.advertisingFactoryProvider = advertisingFactoryProvider;
    }

    @Override
    public LazyAdvertisingBundle get() {
        // Resolves all seven providers on each call and returns a new bundle; a provider that
        // yields the wrong type fails with a ClassCastException here. The bundle's video player is
        // still built lazily by its own provider.
        return createBundle((VideoPlayerProvider) lazyVideoPlayerProvider.get(), (AdPlayerView) adViewHandlerProvider.get(), (AdPlayer) adPlayerProvider.get(), (AdsRequestHandler) adLoaderProvider.get(), (AdScheduler) adSchedulerProvider.get(), (PlayerAdTracker) trackerProvider.get(), (AdvertisingFactory) advertisingFactoryProvider.get());
    }

    public static LazyAdvertisingBundleProvider create(DependencyProvider lazyVideoPlayerProvider, DependencyProvider adViewHandlerProvider, DependencyProvider adPlayerProvider, DependencyProvider adLoaderProvider, DependencyProvider adSchedulerProvider, DependencyProvider trackerProvider, DependencyProvider advertisingFactoryProvider) {
        return new LazyAdvertisingBundleProvider(lazyVideoPlayerProvider, adViewHandlerProvider, adPlayerProvider, adLoaderProvider, adSchedulerProvider, trackerProvider, advertisingFactoryProvider);
    }

    public static LazyAdvertisingBundle createBundle(VideoPlayerProvider lazyVideoPlayer, AdPlayerView adViewHandler, AdPlayer adPlayer, AdsRequestHandler adLoader, AdScheduler adScheduler, PlayerAdTracker tracker, AdvertisingFactory advertisingFactory) {
        return new LazyAdvertisingBundle(lazyVideoPlayer, adViewHandler, adPlayer, adLoader, adScheduler, tracker, advertisingFactory);
    }
}
