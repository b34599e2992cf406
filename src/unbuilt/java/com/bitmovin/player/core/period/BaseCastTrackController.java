/*
 * Keeps the qualities known during a cast session, plus the chosen quality, which starts as the
 * fixed auto quality and goes back to it on reset. updateQualities merges a new quality array into
 * that list by id, relabels newly added entries through the subclass's createLabeledQuality, and
 * emits a Ready event only when something was added or removed. register must be called to attach
 * three listeners. Cast player-state events record the latest state and latch ready, while
 * cast-stopped and source-unloaded events are handled by PlayerEventForwarder instances. dispose
 * detaches the same three listeners.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.events.CastEventHandler;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.InternalEvent;
import com.bitmovin.player.core.drm2.TrackLabelResolver;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.PlayerEventForwarder;

public abstract class BaseCastTrackController implements Disposable {
    protected CastRemotePlayer eventBus;
    protected EventEmitter2 eventEmitter;

    protected SourceHolder sourceProvider;

    /**
     * Never null, because the constructor checks it; findQuality returns it for the id "auto", and
     * reset restores quality to it.
     */
    private final Quality autoQuality;
    protected List<Quality> qualities;
    protected Quality quality;

    protected com.bitmovin.player.casting.PlayerState playerState;

    /**
     * Set once a non-null player state reports ready, and cleared only by reset.
     */
    protected boolean ready = false;

    public BaseCastTrackController(
            Quality autoQuality,
            CastRemotePlayer eventBus,
            EventEmitter2 eventEmitter,
            SourceHolder sourceProvider
    ) {
        this.autoQuality = Objects.requireNonNull(autoQuality);
        this.eventBus = eventBus;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;

        // The list must exist before reset runs, because reset clears it.
        this.qualities = new ArrayList<>();
        reset();
    }

    public void reset() {
        qualities.clear();
        quality = autoQuality;
        ready = false;
        playerState = null;
    }

    public void updateQualities(Quality[] newQualities) {
        // Starts as a copy of every current quality, and each incoming quality with a matching id
        // is struck from it, so what is left at the end are the qualities no longer present.
        List<Quality> deletedQualities = new ArrayList<>(qualities);
        List<Quality> addedQualities = new ArrayList<>();

        for (int i = 0; i < newQualities.length; i++) {
            Quality quality = newQualities[i];

            if (quality == null) {
                continue;
            }

            // A quality whose id is already known is kept as it is, with no relabeling and no add.
            // Example: current ids a,b and new ids b,c leave a in deletedQualities and put only c
            // in addedQualities.
            if (removeMatching(deletedQualities, quality)) {
                continue;
            }

            // Labels are resolved against the current source's config, or against a null config
            // when no source is loaded.
            Source source = sourceProvider.getSource();
            String evaluatedLabel = TrackLabelResolver.getLabel2(source != null ? source.getConfig() : null, newQualities[i]);

            // Replaces the entry inside the caller's array, so the caller sees the relabeled
            // quality afterwards.
            if (!evaluatedLabel.equals(newQualities[i].getLabel())) {
                newQualities[i] = createLabeledQuality(newQualities[i], evaluatedLabel);
            }

            addedQualities.add(newQualities[i]);
        }

        // An unchanged set of ids emits nothing.
        if ((addedQualities.size() == 0) && (deletedQualities.size() == 0)) {
            return;
        }

        // Stale entries are removed first, then new ones are appended at the end in array order,
        // so kept qualities hold their positions.
        for (Quality deletedQuality : deletedQualities) {
            qualities.remove(deletedQuality);
        }

        for (Quality addedQuality : addedQualities) {
            qualities.add(addedQuality);
        }

        // Emitted once per call that changes the list, however many entries were added or removed.
        eventEmitter.emit(new PlayerEvent.Ready());
    }

    public abstract Quality createLabeledQuality(Quality quality, String label);

    private final EventListener castStoppedListener = new PlayerEventForwarder(this, 0);

    private final CastEventHandler playerStateListener = new CastEventHandler() {
        public void onPlayerState(PrivateCastEvent.PlayerState event) {
            PlayerState newPlayerState = event.getPlayerState();
            // Null states are ignored, so the previous state stays.
            if (newPlayerState != null) {
                playerState = newPlayerState;
                // ready latches here: a later state that is not ready does not clear it.
                if (!ready && newPlayerState.isReady()) {
                    ready = true;
                }
            }
        }

        @Override
        public void onEvent(InternalEvent event) {
            // The cast is unchecked; register subscribes this handler only to
            // PrivateCastEvent.PlayerState.
            onPlayerState((PrivateCastEvent.PlayerState) event);
        }
    };

    private final EventListener unloadedListener = new PlayerEventForwarder(this, 1);

    /**
     * Detaches the listeners register attached; it doesn't call reset, so the qualities and the
     * player state remain.
     */
    @Override
    public void dispose() {
        eventBus.unsubscribe(playerStateListener);
        eventEmitter.off(castStoppedListener);
        eventEmitter.off(unloadedListener);
    }

    public void register() {
        eventBus.subscribe(PrivateCastEvent.PlayerState.class, playerStateListener);
        eventEmitter.on(PlayerEvent.CastStopped.class, castStoppedListener);
        eventEmitter.on(SourceEvent.Unloaded.class, unloadedListener);
    }

    /**
     * on cast stopped
     * @param event event parameter isn't used
     */
    private void onCastStopped(PlayerEvent.CastStopped event) {
        reset();
    }

    /**
     * on source unloaded
     * @param event event parameter isn't used
     */
    private void onSourceUnloaded(SourceEvent.Unloaded event) {
        reset();
    }

    /**
     * Public static route into the private handler, so code outside the class can trigger the
     * reset.
     */
    public static void dispatchCastStopped(BaseCastTrackController receiver, PlayerEvent.CastStopped event) {
        receiver.onCastStopped(event);
    }

    public static void dispatchUnloaded(BaseCastTrackController receiver, SourceEvent.Unloaded event) {
        receiver.onSourceUnloaded(event);
    }

    /**
     * The id "auto" returns the auto quality even if the list holds an entry with that id.
     * Otherwise the first entry whose id is equal by ValueComparator.areEqual wins, and null means
     * no match.
     */
    public Quality findQuality(String id) {

        if (ValueComparator.areEqual(id, "auto")) {
            return this.autoQuality;
        }

        for (Quality quality: this.qualities) {
            if (ValueComparator.areEqual(quality.getId(), id)) {
                return quality;
            }
        }

        return null;
    }

    /**
     * Removes only the first element whose id matches the given element's id and reports whether
     * one was removed; later duplicates stay. The element itself must not be null, since its id is
     * read.
     */
    public static boolean removeMatching(List<Quality> list, Quality element) {
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            if (ValueComparator.areEqual(element.getId(), ((Quality) iter.next()).getId())) {
                iter.remove();
                return true;
            }
        }

        return false;
    }

}
