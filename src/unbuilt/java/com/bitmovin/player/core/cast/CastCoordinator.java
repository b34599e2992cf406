/*
 * Keeps local playback and a cast session in step by reacting to four events that the constructor
 * registers. A Playing event sets a flag. A waiting-for-device event records the cast player's
 * play state and pauses the local renderer. A cast-started event hands every held source, the
 * speed, that play state and a start offset to the playlist loader. A cast-stopping event resumes
 * local play and moves it to the cast position. The first two handlers set the values that the
 * cast-started load reads, so they must run before it for their values to count.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.events.InternalEventEmitter;
import com.bitmovin.player.core.events.SubscriptionHub;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.playback.CastPlaybackAdapter;
import com.bitmovin.player.core.playback.PlayerApi;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.playlist2.SourceManager;
import com.bitmovin.player.core.state.PlaybackState;
import com.bitmovin.player.core.state.PlaybackStateChecker;
import com.bitmovin.player.core.store.Store;
import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.Reflection;

public final class CastCoordinator {
    private final CastPlaybackAdapter castPlaybackAdapter;
    private final PlaylistLoader castSessionHandler;
    private final SubscriptionHub events;
    private final InternalEventEmitter eventEmitter;
    /**
     * Set by the first Playing event and never cleared here. When it is true, a cast load starts
     * from the current time instead of the source's configured start option.
     */
    private boolean playbackStarted;
    private final AdRenderer localPlayer;
    private final Store store;
    private final PlayerApi castPlayer;
    private final SourceManager seeker;
    private final SourceHolder sources;
    /**
     * Captured when a cast device is awaited and passed to the loader as the play state. It stays
     * false if that event never fires before a cast starts.
     */
    private boolean wasPlaying;

    public CastCoordinator(Store store, InternalEventEmitter eventEmitter, SourceHolder sourceHolder, SourceManager sourceManager, AdRenderer adRenderer, PlayerApi playerApi, PlaylistLoader playlistLoader, CastPlaybackAdapter castPlaybackAdapter, SubscriptionHub subscriptionHub) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sources = sourceHolder;
        this.seeker = sourceManager;
        this.localPlayer = adRenderer;
        this.castPlayer = playerApi;
        this.castSessionHandler = playlistLoader;
        this.castPlaybackAdapter = castPlaybackAdapter;
        this.events = subscriptionHub;
        // Each handler is a function reference that wraps this instance, and the static on*
        // methods below are their targets.
        eventEmitter.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.Playing.class), new PlayingListener(this));
        eventEmitter.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), new CastStartedCoordinatorListener(this));
        eventEmitter.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class), new CastWaitingListener(this));
        // The private CastStopping event arrives through the subscription hub rather than through
        // the internal emitter.
        subscriptionHub.subscribeToType(Reflection.factory.getOrCreateKotlinClass(PrivateCastEvent.CastStopping.class), new CastStoppingListener(this));
    }

    private final void restorePlaybackAfterCast(PrivateCastEvent.CastStopping castStopping) {
        // Local play resumes only when the stored playback state counts as active and the player
        // is not muted. Otherwise only the position is restored.
        if (PlaybackStateChecker.isPlaybackActive((PlaybackState) this.store.getPlaybackState().getState().getValue()) && !(Boolean) this.store.getPlayerState().getMuted().getValue()) {
            this.localPlayer.play();
        }
        // Live content always resumes through time shift. Non-live content seeks on the player API
        // when no source is active, and through the source manager for the active source
        // otherwise.
        PlayerSource b = this.sources.getActiveSource();
        if (b == null) {
            if (this.castPlaybackAdapter.isLive()) {
                this.castPlayer.timeShift(this.castPlaybackAdapter.getTimeShift());
            } else {
                this.castPlayer.seek(this.castPlaybackAdapter.getCurrentTime());
            }
        } else if (this.castPlaybackAdapter.isLive()) {
            this.castPlayer.timeShift(this.castPlaybackAdapter.getTimeShift());
        } else {
            this.seeker.seek(b, this.castPlaybackAdapter.getCurrentTime());
        }
    }

    public static final void onCastStopping(CastCoordinator coordinator, PrivateCastEvent.CastStopping castStopping) {
        coordinator.restorePlaybackAfterCast(castStopping);
    }

    public static final void onCastWaitingForDevice(CastCoordinator coordinator, PlayerEvent.CastWaitingForDevice castWaitingForDevice) {
        coordinator.pauseForCastDevice(castWaitingForDevice);
    }

    public static final void onPlaying(CastCoordinator coordinator, PlayerEvent.Playing playing) {
        coordinator.markPlaybackStarted(playing);
    }

    /**
     * Passes new function references with the same targets and signatures as the four registered
     * in the constructor.
     */
    public final void release() {
        this.eventEmitter.off(new PlayingOffListener(this));
        this.eventEmitter.off(new CastWaitingOffListener(this));
        this.eventEmitter.off(new CastStartedOffListener(this));
        this.events.unsubscribe(new CastStoppingOffListener(this));
    }

    public static final void onCastStarted(CastCoordinator coordinator, PlayerEvent.CastStarted castStarted) {
        coordinator.loadCastPlaylist(castStarted);
    }

    private final void loadCastPlaylist(PlayerEvent.CastStarted castStarted) {
        PlayerSource b = this.sources.getActiveSource();
        // The cast playlist holds every source in the holder, not only the active one.
        PlaylistConfig playlistConfig = new PlaylistConfig(this.sources.getSources(), null, 2, null);
        double playbackSpeed = this.castPlayer.getPlaybackSpeed();
        Double startOffset = null;
        // After playback has begun, the cast resumes at the current time. Before that, the active
        // source's options decide the offset, and a missing source, config or options leaves it
        // null.
        if (this.playbackStarted) {
            startOffset = this.castPlayer.getCurrentTime();
        } else if (b != null) {
            SourceConfig sourceConfig = b.getConfig();
            if (sourceConfig != null) {
                SourceOptions options = sourceConfig.getOptions();
                if (options != null) {
                    startOffset = StartOffsetResolver.resolveStartOffset(options);
                }
            }
        }
        // mask 40 leaves the fourth and sixth arguments at their defaults
        PlaylistLoader.load$default(this.castSessionHandler, playlistConfig, playbackSpeed, Boolean.valueOf(this.wasPlaying), null, startOffset, false, 40, null);
    }

    private final void markPlaybackStarted(PlayerEvent.Playing playing) {
        this.playbackStarted = true;
    }

    private final void pauseForCastDevice(PlayerEvent.CastWaitingForDevice castWaitingForDevice) {
        // The cast player's play state is read before the local renderer is paused, so the later
        // cast load can pass it on.
        this.wasPlaying = this.castPlayer.isPlaying();
        this.localPlayer.pause();
    }
}
