/*
 * Central place for creating IMA SDK objects and the player's own ad components. SDK objects come
 * from ImaSdkFactory, through its singleton instance or its static helpers; the player components
 * are plain constructions wired from the arguments. The factory keeps no state, so call order
 * matters only through the objects passed between methods. For example, the AdEventEmitter from
 * createAdEventEmitter is an input to both createAdsStateManager and createAdPlaybackController.
 */
package com.bitmovin.player.core.ads5;

import android.content.Context;
import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads.ImaAdPlayer;
import com.bitmovin.player.core.ads2.AdsConfigProvider;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.session.SessionEventEmitter;
import com.bitmovin.player.core.source.EventSink;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import unnamed.UnaryCallback;

public final class ImaFactory {

    /**
     * The loader is tied to the given display container; the context and settings are passed
     * straight to the SDK.
     */
    public final AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer adDisplayContainer) {
        return ImaSdkFactory.getInstance().createAdsLoader(context, settings, adDisplayContainer);
    }

    /**
     * Ads render inside the given view group; createAudioAdDisplayContainer needs only a context
     * and no view.
     */
    public final AdDisplayContainer createAdDisplayContainer(ViewGroup adContainer, VideoAdPlayer videoAdPlayer) {
        return ImaSdkFactory.createAdDisplayContainer(adContainer, videoAdPlayer);
    }

    public final AdDisplayContainer createAudioAdDisplayContainer(Context context, VideoAdPlayer videoAdPlayer) {
        return ImaSdkFactory.createAudioAdDisplayContainer(context, videoAdPlayer);
    }

    /**
     * The constructor takes loaderFactory before scopeProvider, the reverse of this method's
     * parameter order, so take care when adding or reordering parameters.
     */
    public final ImaAdsController createAdsManager(
            SessionEventEmitter eventEmitter,
            EventEmitter eventBus,
            EventSink sourceEventSink,
            AdsConfigProvider adsConfigProvider,
            PlaybackProvider timeProvider,
            ImaAdPlayer adPlayer,
            ImaFactory imaFactory,
            ViewGroup container,
            AdsTracker adsTracker,
            AdsEventHandler adsEventHandler,
            ScopeProvider scopeProvider,
            AdsLoaderFactory loaderFactory) {
        return new ImaAdsController(
                eventEmitter,
                eventBus,
                sourceEventSink,
                adsConfigProvider,
                timeProvider,
                adPlayer,
                imaFactory,
                container,
                adsTracker,
                adsEventHandler,
                loaderFactory,
                scopeProvider);
    }

    /**
     * Each call asks the SDK for a new slot.
     */
    public final CompanionAdSlot createCompanionAdSlot() {
        return ImaSdkFactory.getInstance().createCompanionAdSlot();
    }

    /**
     * Each call returns new rendering settings from the SDK.
     */
    public final AdsRenderingSettings createRenderingSettings() {
        return ImaSdkFactory.getInstance().createAdsRenderingSettings();
    }

    /**
     * Returns a new ImaAdPlayer built from the container, the AdRequest and the event callback.
     */
    public final ImaAdPlayer createAdsController(DelegatingPlayer adsContainer, AdRequest vastTagLoader,
            UnaryCallback adEventHandler) {
        return new ImaAdPlayer(adsContainer, vastTagLoader, adEventHandler);
    }

    /**
     * Each call makes a separate emitter; the state manager and controller must receive the same
     * one so their view of ad state agrees.
     */
    public final AdEventEmitter createAdEventEmitter(EventEmitter eventBus, PlaybackProvider timeProvider) {
        return new AdEventEmitter(eventBus, timeProvider);
    }

    public final AdsStateManager createAdsStateManager(
            DelegatingPlayer adsContainer,
            SessionEventEmitter eventEmitter,
            ScopeProvider scopeProvider,
            EventEmitter eventBus,
            PlayerConfig playerConfig,
            AdsConfigProvider adsConfigProvider,
            PlaybackProvider timeProvider,
            AdRenderer adRenderer,
            AdEventEmitter adEventEmitter,
            AdsTracker adsTracker,
            AdsEventHandler adsEventHandler) {
        // Arguments are passed in the same order as they are declared.
        return new AdsStateManager(
                adsContainer,
                eventEmitter,
                scopeProvider,
                eventBus,
                playerConfig,
                adsConfigProvider,
                timeProvider,
                adRenderer,
                adEventEmitter,
                adsTracker,
                adsEventHandler);
    }

    /**
     * The controller reports starts and finishes to the state manager only when this emitter
     * allows them.
     */
    public final AdBreakController createAdPlaybackController(
            AdsStateManager adsStateManager,
            DelegatingPlayer adContainer,
            AdEventEmitter adEventEmitter) {
        return new AdBreakController(adsStateManager, adContainer, adEventEmitter);
    }
}
