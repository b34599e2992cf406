/*
 * Creates and tracks IMA AdsLoader instances for ad items. It chooses between an audio-only
 * display container and a video one built on a transparent, full-size FrameLayout, and a video
 * container is used only while setAdContainer has attached that layout to a ViewGroup. With the
 * reuse tweak on, one loader per kind is cached in a field and returned for every item. With the
 * tweak off, each item gets its own loader, which is kept in loadersByItem until releaseAdsLoader.
 * All loaders report through the same two listeners, which forward into two event flows that
 * callers read through the getters.
 */
package com.bitmovin.player.core.ads5;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads2.AdsConfigProvider;
import com.bitmovin.player.core.ads.InternalAdItem;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventFlow;
import unnamed.EventFlows;
import unnamed.FunctionLambdaBase;
import unnamed.LazyField;
import unnamed.LazyValue;
import unnamed.NoArgFunction;

public final class ImaAdsLoaderManager implements AdsLoaderFactory {
    /**
     * Cached loaders, used only when reuseAdsLoader is true. The video loader is built on the
     * layout, and the audio loader is built with no view group.
     */
    private AdsLoader videoAdsLoader;
    private AdsLoader audioAdsLoader;
    /**
     * The parent that the layout is attached to. While it is null, new loaders are created for
     * audio.
     */
    private ViewGroup adContainer;
    private final Context context;
    private final EventEmitter2 eventEmitter;
    private final AdsConfigProvider companionProvider;
    private final ImaFactory adComponentFactory;
    /**
     * Read once from the tweaks config in the constructor.
     */
    private final boolean reuseAdsLoader;
    /**
     * Per-item loaders, filled only when reuse is off. The map is keyed by InternalAdItem, so that
     * type's equals and hashCode decide lookups.
     */
    private final Map loadersByItem;
    private final EventFlow adsLoadedEmitter;
    private final EventFlow adErrorEmitter;
    private final FrameLayout adContainerLayout;
    private final LazyValue adsLoadedListenerProvider;
    private final LazyValue adErrorListenerProvider;

    public ImaAdsLoaderManager(Context context, EventEmitter2 eventEmitter, AdsConfigProvider companionProvider, ImaFactory adComponentFactory, PlayerConfig playerConfig) {
        this.context = context;
        this.eventEmitter = eventEmitter;
        this.companionProvider = companionProvider;
        this.adComponentFactory = adComponentFactory;
        this.reuseAdsLoader = playerConfig.getTweaksConfig().getReuseAdsLoaderAcrossImaAds();
        this.loadersByItem = new LinkedHashMap();
        this.adsLoadedEmitter = EventFlows.create(Integer.MAX_VALUE, 5, null);
        this.adErrorEmitter = EventFlows.create(Integer.MAX_VALUE, 5, null);
        // The layout is transparent (color 0) and matches its parent in both directions (-1 is
        // MATCH_PARENT). Every video display container is built on this single layout, which
        // setAdContainer moves between parents.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(0);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.adContainerLayout = frameLayout;

        // The listeners are created once and shared by every loader, so dispose can remove them again
        final class AdsLoadedListenerProvider extends FunctionLambdaBase implements NoArgFunction {
            AdsLoadedListenerProvider() {
                super(0);
            }

            @Override
            public final AdsLoader.AdsLoadedListener invoke() {
                // Forwards each loaded event to the flow returned by getAdsLoadedEvents.
                return (AdsManagerLoadedEvent event) -> getAdsLoadedEvents().tryEmit(event);
            }
        }
        this.adsLoadedListenerProvider = new LazyField(new AdsLoadedListenerProvider());

        final class AdErrorListenerProvider extends FunctionLambdaBase implements NoArgFunction {
            AdErrorListenerProvider() {
                super(0);
            }

            @Override
            public final AdErrorEvent.AdErrorListener invoke() {
                return (AdErrorEvent event) -> getAdErrorEvents().tryEmit(event);
            }
        }
        this.adErrorListenerProvider = new LazyField(new AdErrorListenerProvider());
    }

    /**
     * Both getters return the value held by their provider field, so add and remove calls receive
     * the same listener object.
     */
    private final AdErrorEvent.AdErrorListener getAdErrorListener() {
        return (AdErrorEvent.AdErrorListener) this.adErrorListenerProvider.getValue();
    }

    private final AdsLoader.AdsLoadedListener getAdsLoadedListener() {
        return (AdsLoader.AdsLoadedListener) this.adsLoadedListenerProvider.getValue();
    }

    @Override // com.bitmovin.player.core.ads5.AdsLoaderFactory
    public EventFlow getAdErrorEvents() {
        return this.adErrorEmitter;
    }

    @Override // com.bitmovin.player.core.ads5.AdsLoaderFactory
    public AdsLoader createAdsLoader(InternalAdItem item, VideoAdPlayer videoAdPlayer, ImaSdkSettings imaSdkSettings) {
        AdsLoader createdAdsLoader;
        if (this.adContainer == null) {
            if (this.reuseAdsLoader) {
                AdsLoader adsLoader = this.audioAdsLoader;
                if (adsLoader == null) {
                    // Mask 4 tells createAdsLoaderWithDefaults to replace its view group with
                    // null, which produces an audio loader.
                    createdAdsLoader = createAdsLoaderWithDefaults(this, videoAdPlayer, imaSdkSettings, null, 4, null);
                    this.audioAdsLoader = createdAdsLoader;
                    return createdAdsLoader;
                }
                return adsLoader;
            }
            createdAdsLoader = createAdsLoaderWithDefaults(this, videoAdPlayer, imaSdkSettings, null, 4, null);
            // Recorded so that releaseAdsLoader can release this loader when called for the item.
            this.loadersByItem.put(item, createdAdsLoader);
            return createdAdsLoader;
        } else if (this.reuseAdsLoader) {
            AdsLoader adsLoader2 = this.videoAdsLoader;
            if (adsLoader2 == null) {
                // Video loaders are built on adContainerLayout, which setAdContainer has placed
                // inside adContainer.
                createdAdsLoader = createAdsLoader(videoAdPlayer, imaSdkSettings, this.adContainerLayout);
                this.videoAdsLoader = createdAdsLoader;
                return createdAdsLoader;
            }
            return adsLoader2;
        } else {
            createdAdsLoader = createAdsLoader(videoAdPlayer, imaSdkSettings, this.adContainerLayout);
            this.loadersByItem.put(item, createdAdsLoader);
            return createdAdsLoader;
        }
    }

    @Override // com.bitmovin.player.core.ads5.AdsLoaderFactory
    public void dispose() {
        AdsLoader videoAdsLoader = this.videoAdsLoader;
        if (videoAdsLoader != null) {
            videoAdsLoader.removeAdErrorListener(getAdErrorListener());
            videoAdsLoader.removeAdsLoadedListener(getAdsLoadedListener());
            videoAdsLoader.release();
            this.videoAdsLoader = null;
        }
        AdsLoader adsLoader = this.audioAdsLoader;
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(getAdErrorListener());
            adsLoader.removeAdsLoadedListener(getAdsLoadedListener());
            adsLoader.release();
            this.audioAdsLoader = null;
        }
        // Detaches the layout from its parent and clears adContainer, so loaders created after
        // this are audio ones.
        setAdContainer(null);
    }

    @Override // com.bitmovin.player.core.ads5.AdsLoaderFactory
    public EventFlow getAdsLoadedEvents() {
        return this.adsLoadedEmitter;
    }

    @Override // com.bitmovin.player.core.ads5.AdsLoaderFactory
    public void releaseAdsLoader(InternalAdItem item) {
        // Unknown items, and items served by a cached loader, find no entry here, so the cached
        // loaders are not released by this method.
        AdsLoader adsLoader = (AdsLoader) this.loadersByItem.remove(item);
        if (adsLoader != null) {
            adsLoader.release();
        }
    }

    /**
     * Static helper that takes a bit mask: bit 4 replaces viewGroup with null. The Object argument
     * is never read.
     */
    public static AdsLoader createAdsLoaderWithDefaults(ImaAdsLoaderManager imaAdsLoaderManager, VideoAdPlayer videoAdPlayer, ImaSdkSettings imaSdkSettings, ViewGroup viewGroup, int i, Object obj) {
        return imaAdsLoaderManager.createAdsLoader(videoAdPlayer, imaSdkSettings, (i & 4) != 0 ? null : viewGroup);
    }

    private final AdsLoader createAdsLoader(VideoAdPlayer videoAdPlayer, ImaSdkSettings imaSdkSettings, ViewGroup viewGroup) {
        InternalEventEmitter eventEmitter = this.eventEmitter;
        // Emits an Info event saying whether the loader is for audio (no view group) or for video.
        if (viewGroup == null) {
            eventEmitter.emit(new PlayerEvent.Info("Prepare new IMA ads loader for audio ads"));
        } else {
            eventEmitter.emit(new PlayerEvent.Info("Prepare new IMA ads loader for video ads"));
        }
        // The display container is built first because it is an argument to the factory's
        // createAdsLoader.
        AdDisplayContainer adDisplayContainer = createAdDisplayContainer(videoAdPlayer, viewGroup);
        AdsLoader adsLoader = this.adComponentFactory.createAdsLoader(this.context, imaSdkSettings, adDisplayContainer);
        adsLoader.addAdErrorListener(getAdErrorListener());
        adsLoader.addAdsLoadedListener(getAdsLoadedListener());
        adsLoader.toString();
        return adsLoader;
    }

    private final AdDisplayContainer createAdDisplayContainer(VideoAdPlayer videoAdPlayer, ViewGroup viewGroup) {
        ImaFactory imaFactory = this.adComponentFactory;
        // A null view group selects the audio display container, built from the context; otherwise
        // the view group hosts a video container.
        AdDisplayContainer adDisplayContainer = viewGroup == null ? imaFactory.createAudioAdDisplayContainer(this.context, videoAdPlayer) : imaFactory.createAdDisplayContainer(viewGroup, videoAdPlayer);
        List companionContainers = this.companionProvider.getCompanionContainers();
        // Companion slots are set only when the provider returns a list.
        // CompanionSlots.createSlots builds them using the same factory.
        if (companionContainers != null) {
            adDisplayContainer.setCompanionSlots(CompanionSlots.createSlots(companionContainers, this.adComponentFactory));
        }
        return adDisplayContainer;
    }

    @Override // com.bitmovin.player.core.ads5.AdsLoaderFactory
    public void setAdContainer(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = this.adContainer;
        if (viewGroup2 != null) {
            viewGroup2.removeView(this.adContainerLayout);
        }
        this.adContainer = viewGroup;
        if (viewGroup != null) {
            viewGroup.addView(this.adContainerLayout);
        }
    }
}
