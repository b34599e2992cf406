/*
 * Wires the IMA ad components for one player. It builds the ads state manager and its playback
 * controller, builds the ads manager together with a warning forwarder, turns public AdItems into
 * InternalAdItems, and tears down its collaborators. Everything is created through the injected
 * ImaFactory from the same constructor-held dependencies. As a result, the objects returned by
 * createAdsController and createAdsManager share one store, event emitter, playback provider,
 * tracker and ads-manager store. Creating an item hooks a state listener, so a destroyed item's
 * ads manager and loader are released.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads2.AdVendor;
import com.bitmovin.player.core.ads2.AdsConfigProvider;
import com.bitmovin.player.core.ads.InternalAdItem;
import com.bitmovin.player.core.ads2.LoadState;
import com.bitmovin.player.core.ads2.ViewGroupHolder;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.errors2.EventSink;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.store.Store;

import unnamed.FunctionLambdaBase;
import unnamed.OneArgFunction;
import unnamed.UnitObject;

public final class AdsModule implements AdsModuleApi {
    /**
     * Source of every IMA component this module creates; createAdsManager also passes it into the
     * ads manager itself.
     */
    private final ImaFactory adsFactory;
    private final ScopeProvider scopeProvider;
    private final Store adRequestSender;
    private final EventEmitter2 playerStore;
    private final EventSink sessionManager;
    private final PlayerConfig playerConfig;
    private final AdsConfigProvider eventBus;
    private final PlaybackProvider adPlaybackState;
    private final AdRenderer adSettings;
    private final ViewGroupHolder adBreakTracker;
    private final AdsTracker adsPlaybackTracker;
    private final AdsPlaybackTracker adsScheduler;
    /**
     * Given to both the state manager and the ads manager. It is emptied on dispose, and one item
     * at a time when that item reaches DESTROYED.
     */
    private final AdsEventHandler adsManagerStore;
    private final PlayerAdBreakManager adsCoordinator;
    private final AdsLoaderFactory adsLoaderManager;

    /**
     * Only stores the collaborators; nothing is created until one of the create methods runs.
     */
    public AdsModule(ImaFactory adsFactory, ScopeProvider scopeProvider, Store adRequestSender, EventEmitter2 playerStore, EventSink sessionManager, PlayerConfig playerConfig, AdsConfigProvider eventBus, PlaybackProvider adPlaybackState, AdRenderer adSettings, ViewGroupHolder adBreakTracker, AdsTracker adsPlaybackTracker, AdsPlaybackTracker adsScheduler, AdsEventHandler adsManagerStore, PlayerAdBreakManager adsCoordinator, AdsLoaderFactory adsLoaderManager) {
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

    @Override // com.bitmovin.player.core.ads5.AdsModuleApi
    public ImaAdsPlayer createAdsController(DelegatingPlayer player) {
        AdEventEmitter adEventEmitter = this.adsFactory.createAdEventEmitter(this.playerStore, this.adPlaybackState);
        ImaFactory imaFactory = this.adsFactory;
        Store store = this.adRequestSender;
        ScopeProvider scopeProvider = this.scopeProvider;
        EventEmitter2 eventEmitter2 = this.playerStore;
        PlayerConfig playerConfig = this.playerConfig;
        AdsConfigProvider adsConfigProvider = this.eventBus;
        PlaybackProvider playbackProvider = this.adPlaybackState;
        AdRenderer adRenderer = this.adSettings;
        AdsTracker adsTracker = this.adsPlaybackTracker;
        ImaAdsPlayer createAdsStateManager = imaFactory.createAdsStateManager(player, store, scopeProvider, eventEmitter2, playerConfig, adsConfigProvider, playbackProvider, adRenderer, adEventEmitter, adsTracker, this.adsManagerStore);
        AdBreakController createAdPlaybackController = this.adsFactory.createAdPlaybackController(createAdsStateManager, player, adEventEmitter);
        // The controller is attached both as the state manager's listener and as a callback on the
        // player. Only the state manager is returned, so these two registrations are how the
        // controller is wired in.
        createAdsStateManager.setListener(createAdPlaybackController);
        player.addCallback(createAdPlaybackController);
        return createAdsStateManager;
    }

    @Override // com.bitmovin.player.core.ads5.AdsModuleApi
    public ImaAdsController createAdsManager(DelegatingPlayer player) {
        ImaFactory imaFactory = this.adsFactory;

        // Forwards warnings raised by the ads controller to the player's event emitter
        final class WarningForwarder extends FunctionLambdaBase implements OneArgFunction {
            WarningForwarder() {
                super(1);
            }

            /**
             * As an inner class, it reads playerStore from the enclosing module each time a
             * warning arrives.
             */
            public final void emitWarning(PlayerEvent.Warning it) {
                AdsModule.this.playerStore.emit(it);
            }

            @Override
            public Object invoke(Object p1) {
                emitWarning((PlayerEvent.Warning) p1);
                return UnitObject.INSTANCE;
            }
        }
        return imaFactory.createAdsManager(this.adRequestSender, this.playerStore, this.sessionManager, this.eventBus, this.adPlaybackState, imaFactory.createAdsController(player, this.adsCoordinator, new WarningForwarder()), this.adsFactory, this.adBreakTracker.getViewGroup(), this.adsPlaybackTracker, this.adsManagerStore, this.scopeProvider, this.adsLoaderManager);
    }

    @Override // com.bitmovin.player.core.ads5.AdsModuleApi
    public void dispose() {
        this.adsPlaybackTracker.dispose();
        this.adsScheduler.dispose();
        this.adsManagerStore.dispose();
        this.adsCoordinator.dispose();
    }

    @Override // com.bitmovin.player.core.ads5.AdsModuleApi
    public InternalAdItem createAdItem(AdItem item) {
        // Wraps the public item with the IMA vendor tag and registers it with adsScheduler before
        // the state listener is attached.
        InternalAdItem adItem = new InternalAdItem(item, AdVendor.Ima);
        this.adsScheduler.register(adItem);
        // Passes the item reported by the listener, not the local adItem, on to
        // onItemStateChanged.
        adItem.addStateListener((changedItem, state) -> onItemStateChanged(this, changedItem, state));
        return adItem;
    }

    // Frees the ads manager and loader of an item once it is destroyed
    private static void onItemStateChanged(AdsModule adsModule, InternalAdItem adItem, LoadState state) {
        // Every state other than DESTROYED is ignored. Both cleanup calls are keyed by the item.
        if (state == LoadState.DESTROYED) {
            adsModule.adsManagerStore.removeAdsManager(adItem);
            adsModule.adsLoaderManager.releaseAdsLoader(adItem);
        }
    }
}
