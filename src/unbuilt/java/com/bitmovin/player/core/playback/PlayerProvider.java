/*
 * Builds PlayerImpl instances from gc6 objects, one for each PlayerImpl constructor argument. The
 * constructor and create only store these objects. get reads every one, casts each value to the
 * expected type, and passes them in PlayerImpl's parameter order through newInstance. Nothing here
 * checks types or nulls: a wrong type fails with ClassCastException in get, and nulls reach
 * PlayerImpl, which rejects the required ones.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.actions.MessageBus;
import com.bitmovin.player.core.audio.PlayerAudioSync;
import com.bitmovin.player.core.buffer.PlayerStateSync;
import com.bitmovin.player.core.cast.CastCoordinator;
import com.bitmovin.player.core.cast.PlaylistLoader;
import com.bitmovin.player.core.cast.RemoteControl;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.impression.ImpressionLifecycle;
import com.bitmovin.player.core.source.AnalyticsListenerBinding;
import com.bitmovin.player.core.playerevents.SyncController;
import com.bitmovin.player.core.period.QualityTracker;
import com.bitmovin.player.core.playlist2.SourceChangeListener;
import com.bitmovin.player.core.playlist2.SourceManager;
import com.bitmovin.player.core.subtitle.PlayerSubtitleSync;
import com.bitmovin.player.core.subtitle.SubtitleTrackBinder;
import com.bitmovin.player.core.live.PlayheadController;
import com.bitmovin.player.core.live.TimeReporter;

import unnamed.gc6;
import unnamed.gf2;

public final class PlayerProvider implements gf2 {

    /**
     * Yields the PlaylistConfig that every new PlayerImpl loads during its construction.
     */
    private final gc6 playlistConfigProvider;

    /**
     * Yields the bus that the built player later uses for preload's Reset action and dispose's
     * PlayerStore entry.
     */
    private final gc6 messageBusProvider;

    private final gc6 playerEventEmitterProvider;

    /**
     * Its value is disposed by the built player after the players are released.
     */
    private final gc6 sourceHandleProvider;

    /**
     * Its value answers getActiveSource for the built player.
     */
    private final gc6 sourceHolderProvider;

    private final gc6 playlistManagerProvider;

    /**
     * Must yield a non-null LocalPlayer, because PlayerImpl's constructor null-checks it.
     */
    private final gc6 localPlayerProvider;

    /**
     * May yield null, since PlayerImpl accepts a null impression lifecycle.
     */
    private final gc6 impressionLifecycleProvider;

    private final gc6 sourceChangeListenerProvider;

    private final gc6 adsControllerProvider;

    private final gc6 playbackControllerProvider;

    private final gc6 playheadControllerProvider;

    /**
     * Its value is returned unchanged by the built player's getSourceManager.
     */
    private final gc6 sourceManagerProvider;

    /**
     * Its value is returned unchanged by getBuffer.
     */
    private final gc6 bufferApiProvider;

    private final gc6 playerStateSyncProvider;

    private final gc6 syncControllerProvider;

    private final gc6 analyticsListenerBindingProvider;

    private final gc6 qualityTrackerProvider;

    private final gc6 subtitleTrackBinderProvider;

    private final gc6 timeReporterProvider;

    private final gc6 localStartOffsetServiceProvider;

    /**
     * May yield null; the built player's routing selectors then always pick the local player.
     */
    private final gc6 remoteControlProvider;

    /**
     * May yield null; the built player then skips the cast-side playlist load.
     */
    private final gc6 playlistLoaderProvider;

    /**
     * May yield null. The built player then never calls a cast adapter, and the cast-side playlist
     * load gets a speed of 1.0.
     */
    private final gc6 castPlaybackAdapterProvider;

    /**
     * May yield null; releasePlayers then skips the coordinator.
     */
    private final gc6 castCoordinatorProvider;

    /**
     * May yield null; disposal then skips subtitle sync.
     */
    private final gc6 playerSubtitleSyncProvider;

    /**
     * May yield null; disposal then skips audio sync.
     */
    private final gc6 playerAudioSyncProvider;

    /**
     * Parameter names follow PlayerImpl's constructor rather than the fields, and only position
     * links them. For example, streamManager fills playbackControllerProvider and sourceManager
     * fills localStartOffsetServiceProvider.
     */
    public PlayerProvider(gc6 playlistConfig, gc6 messageBus, gc6 playerEventEmitter, gc6 lifecycleOwner, gc6 sourceMapper, gc6 playlistManager, gc6 playerCore, gc6 pbsImpressionHandle, gc6 sessionTracker, gc6 adsController, gc6 streamManager, gc6 trackController, gc6 liveController, gc6 bufferApi, gc6 timeline, gc6 engine, gc6 qualityController, gc6 adsPlayback, gc6 rendererController, gc6 drmController, gc6 sourceManager, gc6 remoteApi, gc6 castApi, gc6 castPlayback, gc6 castSession, gc6 seekController, gc6 liveConfig) {
        this.playlistConfigProvider = playlistConfig;
        this.messageBusProvider = messageBus;
        this.playerEventEmitterProvider = playerEventEmitter;
        this.sourceHandleProvider = lifecycleOwner;
        this.sourceHolderProvider = sourceMapper;
        this.playlistManagerProvider = playlistManager;
        this.localPlayerProvider = playerCore;
        this.impressionLifecycleProvider = pbsImpressionHandle;
        this.sourceChangeListenerProvider = sessionTracker;
        this.adsControllerProvider = adsController;
        this.playbackControllerProvider = streamManager;
        this.playheadControllerProvider = trackController;
        this.sourceManagerProvider = liveController;
        this.bufferApiProvider = bufferApi;
        this.playerStateSyncProvider = timeline;
        this.syncControllerProvider = engine;
        this.analyticsListenerBindingProvider = qualityController;
        this.qualityTrackerProvider = adsPlayback;
        this.subtitleTrackBinderProvider = rendererController;
        this.timeReporterProvider = drmController;
        this.localStartOffsetServiceProvider = sourceManager;
        this.remoteControlProvider = remoteApi;
        this.playlistLoaderProvider = castApi;
        this.castPlaybackAdapterProvider = castPlayback;
        this.castCoordinatorProvider = castSession;
        this.playerSubtitleSyncProvider = seekController;
        this.playerAudioSyncProvider = liveConfig;
    }

    /**
     * Each call reads all the objects anew and constructs a new PlayerImpl, whose constructor
     * loads the playlist, so calling get twice loads it twice. Whether the two players share
     * collaborators depends on what each gc6 returns.
     */
    @Override
    public PlayerImpl get() {
        // A gc6 that yields the wrong type throws ClassCastException here, before PlayerImpl is
        // constructed; arguments are evaluated left to right, so the first bad one is reported.
        return newInstance((PlaylistConfig) this.playlistConfigProvider.get(), (MessageBus) this.messageBusProvider.get(), (PlayerEventEmitter) this.playerEventEmitterProvider.get(), (SourceHandle) this.sourceHandleProvider.get(), (SourceHolder) this.sourceHolderProvider.get(), (PlaylistManager) this.playlistManagerProvider.get(), (LocalPlayer) this.localPlayerProvider.get(), (ImpressionLifecycle) this.impressionLifecycleProvider.get(), (SourceChangeListener) this.sourceChangeListenerProvider.get(), (AdsController) this.adsControllerProvider.get(), (PlaybackController) this.playbackControllerProvider.get(), (PlayheadController) this.playheadControllerProvider.get(), (SourceManager) this.sourceManagerProvider.get(), (BufferApi) this.bufferApiProvider.get(), (PlayerStateSync) this.playerStateSyncProvider.get(), (SyncController) this.syncControllerProvider.get(), (AnalyticsListenerBinding) this.analyticsListenerBindingProvider.get(), (QualityTracker) this.qualityTrackerProvider.get(), (SubtitleTrackBinder) this.subtitleTrackBinderProvider.get(), (TimeReporter) this.timeReporterProvider.get(), (LocalStartOffsetService) this.localStartOffsetServiceProvider.get(), (RemoteControl) this.remoteControlProvider.get(), (PlaylistLoader) this.playlistLoaderProvider.get(), (CastPlaybackAdapter) this.castPlaybackAdapterProvider.get(), (CastCoordinator) this.castCoordinatorProvider.get(), (PlayerSubtitleSync) this.playerSubtitleSyncProvider.get(), (PlayerAudioSync) this.playerAudioSyncProvider.get());
    }

    /**
     * Only wraps the given objects; nothing is read until get is called.
     */
    public static PlayerProvider create(gc6 playlistConfig, gc6 messageBus, gc6 playerEventEmitter, gc6 lifecycleOwner, gc6 sourceMapper, gc6 playlistManager, gc6 playerCore, gc6 pbsImpressionHandle, gc6 sessionTracker, gc6 adsController, gc6 streamManager, gc6 trackController, gc6 liveController, gc6 bufferApi, gc6 timeline, gc6 engine, gc6 qualityController, gc6 adsPlayback, gc6 rendererController, gc6 drmController, gc6 sourceManager, gc6 remoteApi, gc6 castApi, gc6 castPlayback, gc6 castSession, gc6 seekController, gc6 liveConfig) {
        return new PlayerProvider(playlistConfig, messageBus, playerEventEmitter, lifecycleOwner, sourceMapper, playlistManager, playerCore, pbsImpressionHandle, sessionTracker, adsController, streamManager, trackController, liveController, bufferApi, timeline, engine, qualityController, adsPlayback, rendererController, drmController, sourceManager, remoteApi, castApi, castPlayback, castSession, seekController, liveConfig);
    }

    /**
     * Constructs directly from ready values. Arguments pass through unchanged, so the null checks
     * and side effects are those of PlayerImpl's constructor, including the playlist load.
     */
    public static PlayerImpl newInstance(PlaylistConfig playlistConfig, MessageBus messageBus, PlayerEventEmitter playerEventEmitter, SourceHandle sourceHandle, SourceHolder sourceHolder, PlaylistManager playlistManager, LocalPlayer localPlayer, ImpressionLifecycle impressionLifecycle, SourceChangeListener sourceChangeListener, AdsController adsController, PlaybackController playbackController, PlayheadController playheadController, SourceManager sourceManager, BufferApi bufferApi, PlayerStateSync playerStateSync, SyncController syncController, AnalyticsListenerBinding analyticsListenerBinding, QualityTracker qualityTracker, SubtitleTrackBinder subtitleTrackBinder, TimeReporter timeReporter, LocalStartOffsetService localStartOffsetService, RemoteControl remoteControl, PlaylistLoader playlistLoader, CastPlaybackAdapter castPlaybackAdapter, CastCoordinator castCoordinator, PlayerSubtitleSync playerSubtitleSync, PlayerAudioSync playerAudioSync) {
        return new PlayerImpl(playlistConfig, messageBus, playerEventEmitter, sourceHandle, sourceHolder, playlistManager, localPlayer, impressionLifecycle, sourceChangeListener, adsController, playbackController, playheadController, sourceManager, bufferApi, playerStateSync, syncController, analyticsListenerBinding, qualityTracker, subtitleTrackBinder, timeReporter, localStartOffsetService, remoteControl, playlistLoader, castPlaybackAdapter, castCoordinator, playerSubtitleSync, playerAudioSync);
    }
}
