/*
 * Implements the ad playback API over a session that is created on first need, either from the
 * configured schedule at construction or from scheduleAd. Query methods read through the session's
 * player, ad player or break controller and return false, 0.0 or -1.0 when the session or that
 * part is missing; most commands then do nothing. Parts implementing AdsLifecycle collect in a
 * components list, starting with the ads loader factory, and each receives view-group changes. Ad
 * break events from the emitter trigger event cleanup, and dispose tears everything down only when
 * a session exists.
 */
package com.bitmovin.player.core.ads2;

import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads5.AdsLoaderFactory;
import com.bitmovin.player.core.ads6.AdEventSink;
import com.bitmovin.player.core.ads6.AdEvents;
import com.bitmovin.player.core.di.session.AdSessionFactory;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.tracking.AdTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.EmptyListHolder;
import unnamed.ListUtils;
import unnamed.ReflectionSupport;

public final class AdPlaybackController implements AdPlaybackApi, AdList {
    private final AdTracker resourceHolder;
    private final PlayerConfig config;
    private final AdEventSink eventDispatcher;
    private final EventEmitter2 eventEmitter;
    /**
     * Null until ensureSession runs and null again after dispose; the playback methods check it
     * before touching the session.
     */
    private AdPlaybackSession playbackSession;
    /**
     * Lifecycle components that receive view-group updates; replaced by an empty list on dispose.
     */
    private List components;
    private final AdSessionFactory sessionFactory;
    /**
     * Supplies the ad view group; its listener is set to this controller here and cleared in
     * dispose.
     */
    private final ViewGroupHolder observerRegistry;

    public AdPlaybackController(EventEmitter2 eventEmitter, PlayerConfig playerConfig, ViewGroupHolder viewGroupHolder, AdEventSink adEventSink, AdTracker adTracker, AdSessionFactory adSessionFactory, AdsLoaderFactory adsLoaderFactory) {
        this.eventEmitter = eventEmitter;
        this.config = playerConfig;
        this.observerRegistry = viewGroupHolder;
        this.eventDispatcher = adEventSink;
        this.resourceHolder = adTracker;
        this.sessionFactory = adSessionFactory;
        // The ads loader factory is the first component, so it gets view-group updates even before
        // any session exists.
        this.components = ListUtils.listOf(adsLoaderFactory);
        viewGroupHolder.setListener(new ObserversNotifier(this));
        // Gives the factory the view group present at construction; later changes arrive through
        // notifyObservers.
        adsLoaderFactory.attachViewGroup(viewGroupHolder.getViewGroup());
        // Subscribes bound handlers for break start and finish; dispose passes equivalent
        // references to off.
        eventEmitter.on(ReflectionSupport.factory.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class), new AdBreakStartedHandler(this));
        eventEmitter.on(ReflectionSupport.factory.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class), new AdBreakFinishedHandler(this));
        // Runs after the wiring above; a non-empty configured schedule creates the session here.
        scheduleConfiguredAds();
    }

    // Hands the new view group to every registered component.
    public void notifyObservers(ViewGroup previous, ViewGroup current) {
        // The previous view group is ignored, and each component, including session parts added by
        // ensureSession, gets the current one.
        Iterator iterator = getComponents().iterator();
        while (iterator.hasNext()) {
            ((AdsLifecycle) iterator.next()).setViewGroup(current);
        }
    }

    @Override
    public void dispose() {
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        // Returns early when no session exists, which also makes a second call do nothing.
        if (adPlaybackSession == null) {
            return;
        }
        // Clearing the field first means ad break handlers and query methods see no session while
        // teardown runs.
        this.playbackSession = null;
        this.observerRegistry.setListener(null);
        this.eventEmitter.off(new AdBreakStartedRemover(this));
        this.eventEmitter.off(new AdBreakFinishedRemover(this));
        this.eventEmitter.clearEvents(DisposeEventFilter.INSTANCE);
        // The session is disposed through the local copy taken before the field was cleared.
        adPlaybackSession.dispose();
        // Drops every component, the ads loader factory included, so a later notifyObservers call
        // reaches none.
        setComponents(EmptyListHolder.INSTANCE);
        this.resourceHolder.dispose();
    }

    @Override
    public List getComponents() {
        return this.components;
    }

    @Override
    public void setComponents(List list) {
        this.components = list;
    }

    public void addComponent(AdsLifecycle component) {
        // Delegates to the AdList default helper, with this controller as the list holder.
        AdList.Defaults.addItem(this, component);
    }

    @Override
    public double getCurrentTime() {
        DelegatingPlayer player;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        // Returns 0.0 when there is no session or no player.
        if (adPlaybackSession == null || (player = adPlaybackSession.getPlayer()) == null) {
            return 0.0d;
        }
        return player.getCurrentTime();
    }

    @Override
    public double getDuration() {
        DelegatingPlayer player;
        double duration;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        // -1.0 means unknown: no session, no player, or a player reporting -1.0 all give -1.0,
        // while a player reporting 30.0 gives 30.0.
        return (adPlaybackSession == null || (player = adPlaybackSession.getPlayer()) == null || (duration = player.getDuration()) == -1.0d) ? -1.0d : duration;
    }

    @Override
    public boolean isAd() {
        AdPlayer adPlayer;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        // True only when a session and an ad player exist and that player's own isAd is true.
        return (adPlaybackSession == null || (adPlayer = adPlaybackSession.getAdPlayer()) == null || !adPlayer.isAd()) ? false : true;
    }

    @Override
    public boolean isPaused() {
        DelegatingPlayer player;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        return (adPlaybackSession == null || (player = adPlaybackSession.getPlayer()) == null || !player.isPaused()) ? false : true;
    }

    @Override
    public boolean isPlaying() {
        DelegatingPlayer player;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        return (adPlaybackSession == null || (player = adPlaybackSession.getPlayer()) == null || !player.isPlaying()) ? false : true;
    }

    @Override
    public boolean isStalled() {
        DelegatingPlayer player;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        return (adPlaybackSession == null || (player = adPlaybackSession.getPlayer()) == null || !player.isStalled()) ? false : true;
    }

    @Override
    public boolean isAdBreakActive() {
        AdBreakController adBreakController;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        // Without a session or break controller, no break counts as active.
        return (adPlaybackSession == null || (adBreakController = adPlaybackSession.getAdBreakController()) == null || !adBreakController.isActive()) ? false : true;
    }

    @Override
    public void mute() {
        DelegatingPlayer player;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        if (adPlaybackSession == null || (player = adPlaybackSession.getPlayer()) == null) {
            return;
        }
        // The muted flag is read before muting, so the event carries the earlier state; the mapper
        // reads the volume later, when it builds the event.
        boolean isMuted = player.isMuted();
        player.mute();
        // The mapper turns an Ad into a VolumeChanged event rather than being a finished event
        // itself.
        AdEvents.dispatch(this.eventDispatcher, new MuteEventMapper(isMuted, player));
    }

    @Override
    public void pause() {
        AdPlayer adPlayer;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        if (adPlaybackSession == null || (adPlayer = adPlaybackSession.getAdPlayer()) == null) {
            return;
        }
        adPlayer.pause();
    }

    @Override
    public void play() {
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        if (adPlaybackSession != null) {
            // Starts the ad player, then resumes the break controller.
            adPlaybackSession.getAdPlayer().play();
            adPlaybackSession.getAdBreakController().resume();
        }
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        // Unlike the other commands, this creates the session if needed, so it can bring ad
        // playback up after construction with an empty schedule.
        AdPlaybackSession adPlaybackSession = ensureSession();
        AdItem2 createAdItem = adPlaybackSession.getAdItemFactory().createAdItem(adItem);
        if (createAdItem == null) {
            // Items the factory cannot convert come back null and are dropped without any event.
            return;
        }
        adPlaybackSession.getAdBreakController().schedule(createAdItem);
    }

    @Override
    public void setVolume(int i) {
        DelegatingPlayer player;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        if (adPlaybackSession == null || (player = adPlaybackSession.getPlayer()) == null) {
            return;
        }
        // The integer goes to the player unchanged; the event mapper reports it divided by 100.
        player.setVolume(i);
        AdEvents.dispatch(this.eventDispatcher, new VolumeEventMapper(player, i));
    }

    @Override
    public void skipAd() {
        AdPlayer adPlayer;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        if (adPlaybackSession == null || (adPlayer = adPlaybackSession.getAdPlayer()) == null) {
            return;
        }
        adPlayer.skip();
    }

    @Override
    public void unmute() {
        DelegatingPlayer player;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        if (adPlaybackSession == null || (player = adPlaybackSession.getPlayer()) == null) {
            return;
        }
        // As in mute, the earlier muted state is captured before the call; the unmute mapper marks
        // the event with false instead of true.
        boolean isMuted = player.isMuted();
        player.unmute();
        AdEvents.dispatch(this.eventDispatcher, new UnmuteEventMapper(isMuted, player));
    }

    // Creates the session on first use and registers its lifecycle-aware parts as components.
    private final AdPlaybackSession ensureSession() {
        AdPlaybackSession build;
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        if (adPlaybackSession == null) {
            // The factory chain builds a new session only when the field is null.
            build = this.sessionFactory.create().build();
        } else {
            build = adPlaybackSession;
        }
        // If a session already existed, build is that same session and is returned without
        // registering components again.
        if (hasSession()) {
            return build;
        }
        this.playbackSession = build;
        // The session component is always registered, while the request handler, ad player and
        // break controller are added only if they also implement AdsLifecycle.
        addComponent(build.getSessionComponent());
        AdsRequestHandler adsRequestHandler = build.getAdsRequestHandler();
        AdsLifecycle adsLifecycle2 = adsRequestHandler instanceof AdsLifecycle ? (AdsLifecycle) adsRequestHandler : null;
        if (adsLifecycle2 != null) {
            addComponent(adsLifecycle2);
        }
        AdPlayer adPlayer = build.getAdPlayer();
        AdsLifecycle adsLifecycle3 = adPlayer instanceof AdsLifecycle ? (AdsLifecycle) adPlayer : null;
        if (adsLifecycle3 != null) {
            addComponent(adsLifecycle3);
        }
        AdBreakController adBreakController = build.getAdBreakController();
        AdsLifecycle adsLifecycle4 = adBreakController instanceof AdsLifecycle ? (AdsLifecycle) adBreakController : null;
        if (adsLifecycle4 != null) {
            addComponent(adsLifecycle4);
        }
        // Emits an Info event each time a session is first created.
        this.eventEmitter.emit(new PlayerEvent.Info("Initialize ad playback components"));
        return build;
    }

    private final boolean hasSession() {
        return this.playbackSession != null;
    }

    private final void scheduleConfiguredAds() {
        Collection schedule = this.config.getAdvertisingConfig().getSchedule();
        // An empty schedule becomes null, so no session is created for it.
        if (schedule.isEmpty()) {
            schedule = null;
        }
        if (schedule != null) {
            AdPlaybackSession adPlaybackSession = ensureSession();
            Iterable iterable = schedule;
            Collection arrayList = new ArrayList();
            for (Object obj : iterable) {
                // All items are converted before any is scheduled, and null results are skipped:
                // three configured items with one unconvertible give two scheduled items.
                AdItem2 createAdItem = adPlaybackSession.getAdItemFactory().createAdItem((AdItem) obj);
                if (createAdItem != null) {
                    arrayList.add(createAdItem);
                }
            }
            Iterable iterable2 = (List) arrayList;
            for (Object obj2 : iterable2) {
                adPlaybackSession.getAdBreakController().schedule((AdItem2) obj2);
            }
        }
    }

    /**
     * Static bridges that let the handler classes reach the private break callbacks.
     */
    public static final void dispatchAdBreakStarted(AdPlaybackController controller, PlayerEvent.AdBreakStarted adBreakStarted) {
        controller.onAdBreakStarted(adBreakStarted);
    }

    public static final void dispatchAdBreakFinished(AdPlaybackController controller, PlayerEvent.AdBreakFinished adBreakFinished) {
        controller.onAdBreakFinished(adBreakFinished);
    }

    private final void onAdBreakStarted(PlayerEvent.AdBreakStarted adBreakStarted) {
        // Ignores break events that arrive with no session, for example after dispose.
        if (this.playbackSession == null) {
            return;
        }
        this.eventEmitter.removeEvents(AdBreakStartedFilter.INSTANCE);
    }

    private final void onAdBreakFinished(PlayerEvent.AdBreakFinished adBreakFinished) {
        AdPlaybackSession adPlaybackSession = this.playbackSession;
        if (adPlaybackSession == null) {
            return;
        }
        DelegatingPlayer player = adPlaybackSession.getPlayer();
        if (player != null) {
            // Unloads the delegating player when one exists, then clears emitter events matched by
            // the finished filter; the session field stays set for later breaks.
            player.unload();
        }
        this.eventEmitter.clearEvents(AdBreakFinishedFilter.INSTANCE);
    }
}
