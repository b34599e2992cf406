/*
 * Groups the parts of the ad subsystem, which are the ad video player provider, view handler, ad
 * player, loader, scheduler, tracking translator and factory, so they can be passed around as one
 * object and torn down together. The video player is fetched through the provider on each
 * getVideoPlayer call rather than stored, so it exists only once something asks for it. Equality
 * and hashing are by value over all seven parts.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads6.PlayerAdTracker;

import unnamed.Intrinsics;

public final class LazyAdvertisingBundle implements Disposable {
    private final VideoPlayerProvider lazyVideoPlayer;
    private final AdPlayerView adViewHandler;
    private final AdPlayer adPlayer;
    private final AdsRequestHandler adLoader;
    private final AdScheduler adScheduler;
    private final PlayerAdTracker adPlayerTrackingEventTranslator;
    private final AdvertisingFactory advertisingFactory;

    public LazyAdvertisingBundle(VideoPlayerProvider lazyVideoPlayer, AdPlayerView adViewHandler, AdPlayer adPlayer, AdsRequestHandler adLoader, AdScheduler adScheduler, PlayerAdTracker adPlayerTrackingEventTranslator, AdvertisingFactory advertisingFactory) {
        super();
        this.lazyVideoPlayer = lazyVideoPlayer;
        this.adViewHandler = adViewHandler;
        this.adPlayer = adPlayer;
        this.adLoader = adLoader;
        this.adScheduler = adScheduler;
        this.adPlayerTrackingEventTranslator = adPlayerTrackingEventTranslator;
        this.advertisingFactory = advertisingFactory;
    }

    public final AdPlayer getAdPlayer() {
        return this.adPlayer;
    }

    public final AdScheduler getAdScheduler() {
        return this.adScheduler;
    }

    public final DelegatingPlayer getVideoPlayer() {
        // Delegates on every call; with a caching provider such as AdVideoPlayerHolder the first
        // call builds the player.
        return this.lazyVideoPlayer.getVideoPlayer();
    }

    public final AdPlayerView getAdViewHandler() {
        return this.adViewHandler;
    }

    public final AdsRequestHandler getAdLoader() {
        return this.adLoader;
    }

    public final AdvertisingFactory getAdvertisingFactory() {
        return this.advertisingFactory;
    }

    @Override
    public void dispose() {
        // The provider destroys the player it holds; a lazy provider that never built one builds
        // none here.
        this.lazyVideoPlayer.dispose();
        // The parts are released one after another with nothing catching exceptions, so an
        // exception from one part leaves the later parts unreleased.
        this.adViewHandler.dispose();
        this.adPlayer.release();
        this.adLoader.release();
        this.adScheduler.release();
        this.adPlayerTrackingEventTranslator.dispose();
        this.advertisingFactory.dispose();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LazyAdvertisingBundle)) {
            return false;
        }

        // Compares the seven parts field by field; any mismatch makes the bundles unequal.
        if (!Intrinsics.areEqual(this.lazyVideoPlayer, ((LazyAdvertisingBundle) other).lazyVideoPlayer) || !Intrinsics.areEqual(this.adViewHandler, ((LazyAdvertisingBundle) other).adViewHandler) || !Intrinsics.areEqual(this.adPlayer, ((LazyAdvertisingBundle) other).adPlayer) || !Intrinsics.areEqual(this.adLoader, ((LazyAdvertisingBundle) other).adLoader) || !Intrinsics.areEqual(this.adScheduler, ((LazyAdvertisingBundle) other).adScheduler) || !Intrinsics.areEqual(this.adPlayerTrackingEventTranslator, ((LazyAdvertisingBundle) other).adPlayerTrackingEventTranslator) || !Intrinsics.areEqual(this.advertisingFactory, ((LazyAdvertisingBundle) other).advertisingFactory)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Every part must be non-null here, because hashCode is called directly on all seven.
        int result = this.lazyVideoPlayer.hashCode() * 31;
        result = (this.adViewHandler.hashCode() + result) * 31;
        result = (this.adPlayer.hashCode() + result) * 31;
        result = (this.adLoader.hashCode() + result) * 31;
        result = (this.adScheduler.hashCode() + result) * 31;
        result = (this.adPlayerTrackingEventTranslator.hashCode() + result) * 31;
        return this.advertisingFactory.hashCode() + result;
    }

    @Override
    public String toString() {
        // The video player provider appears under the label lazyVideoAdPlayer.
        return "LazyAdvertisingBundle(lazyVideoAdPlayer=" + this.lazyVideoPlayer + ", adViewHandler=" + this.adViewHandler + ", adPlayer=" + this.adPlayer + ", adLoader=" + this.adLoader + ", adScheduler=" + this.adScheduler + ", adPlayerTrackingEventTranslator=" + this.adPlayerTrackingEventTranslator + ", advertisingFactory=" + this.advertisingFactory + ")";
    }
}
