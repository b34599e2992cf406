/*
 * Implements the PlayerCore facade over a local player and an optional cast player, holding the
 * collaborators handed to its constructor. Calls are routed through one of two selectors on each
 * call. getControlTarget switches to the cast adapter while casting or connecting, and
 * getStateSource switches only while casting. Both fall back to the local player whenever the cast
 * adapter or remote control is null. Construction loads the playlist locally and, when a playlist
 * loader exists, on the cast side too. dispose tears down components, then players, then the
 * source handle, before clearing the PlayerStore entry and emitting Inactive.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.actions.MessageBus;
import com.bitmovin.player.core.actions.PlayerAction;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.ads.PlayerAdapter;
import com.bitmovin.player.core.audio.PlayerAudioSync;
import com.bitmovin.player.core.buffer.PlayerStateSync;
import com.bitmovin.player.core.cast.CastCoordinator;
import com.bitmovin.player.core.cast.PlaylistLoader;
import com.bitmovin.player.core.cast.RemoteControl;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.impression.ImpressionLifecycle;
import com.bitmovin.player.core.lowlatency.CompositeLowLatencyApi;
import com.bitmovin.player.core.source.AnalyticsListenerBinding;
import com.bitmovin.player.core.playerevents.SyncController;
import com.bitmovin.player.core.period.QualityTracker;
import com.bitmovin.player.core.playlist2.SourceChangeListener;
import com.bitmovin.player.core.playlist2.SourceManager;
import com.bitmovin.player.core.subtitle.PlayerSubtitleSync;
import com.bitmovin.player.core.subtitle.SubtitleTrackBinder;
import com.bitmovin.player.core.live.PlayheadController;
import com.bitmovin.player.core.live.TimeReporter;
import com.bitmovin.player.core.vr.CastAwareVrApi;

import kotlin.jvm.internal.Intrinsics;
import unnamed.dm6;

public final class PlayerImpl implements PlayerCore {

    /**
     * Receives the Reset action sent by preload and the PlayerStore entry cleared in dispose.
     */
    private final MessageBus messageBus;

    private final PlayerEventEmitter playerEventEmitter;

    private final SourceHandle sourceHandle;

    private final SourceHolder sourceHolder;

    /**
     * Null-checked at construction and the fallback of both routing selectors.
     * setMaxSelectableVideoBitrate and setPlaybackSpeed always update this player.
     */
    private final LocalPlayer localPlayer;

    /**
     * Not null-checked at construction, and disposeComponents skips it when null.
     */
    private final ImpressionLifecycle impressionHandle;

    private final SourceChangeListener sourceChangeListener;

    private final AdsController adsController;

    private final PlaybackController playbackController;

    private final PlayheadController playheadController;

    private final SourceManager sourceManager;

    private final BufferApi bufferApi;

    private final PlayerStateSync playerStateSync;

    private final SyncController syncController;

    private final AnalyticsListenerBinding analyticsListenerBinding;

    private final QualityTracker qualityTracker;

    private final SubtitleTrackBinder subtitleTrackBinder;

    private final TimeReporter timeReporter;

    private final LocalStartOffsetService localStartOffsetService;

    /**
     * May be null. A null remote control sends every routing decision to the local player and
     * keeps the bitrate cap off the cast adapter.
     */
    private final RemoteControl remoteControl;

    private final PlaylistLoader playlistLoader;

    /**
     * May be null. setPlaybackSpeed and reloadRemoteMedia test only this reference, not the
     * casting state.
     */
    private final CastPlaybackAdapter castPlaybackAdapter;

    private final CastCoordinator castCoordinator;

    private final PlayerSubtitleSync playerSubtitleSync;

    private final PlayerAudioSync playerAudioSync;

    /**
     * Built once from the local player, cast adapter and remote control. getLowLatency returns
     * this same object instead of routing on each call.
     */
    private final LowLatencyApi lowLatencyApi;

    private final VrApi vrApi;

    /**
     * The impression handle and the cast, playlist loader, subtitle sync and audio sync parameters
     * are not null-checked and may be null; each direct call on them below is guarded.
     */
    public PlayerImpl(PlaylistConfig playlistConfig, MessageBus messageBus, PlayerEventEmitter playerEventEmitter, SourceHandle lifecycleOwner, SourceHolder sourceMapper, PlaylistManager playlistManager, LocalPlayer playerCore, ImpressionLifecycle pbsImpressionHandle, SourceChangeListener sessionTracker, AdsController adsController, PlaybackController streamManager, PlayheadController trackController, SourceManager liveController, BufferApi bufferApi, PlayerStateSync timeline, SyncController engine, AnalyticsListenerBinding qualityController, QualityTracker adsPlayback, SubtitleTrackBinder rendererController, TimeReporter drmController, LocalStartOffsetService sourceManager, RemoteControl remoteApi, PlaylistLoader castApi, CastPlaybackAdapter castPlayback, CastCoordinator castSession, PlayerSubtitleSync seekController, PlayerAudioSync liveConfig) {
        Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
        Intrinsics.checkNotNullParameter(messageBus, "messageBus");
        Intrinsics.checkNotNullParameter(playerEventEmitter, "playerEventEmitter");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(sourceMapper, "sourceMapper");
        Intrinsics.checkNotNullParameter(playlistManager, "playlistManager");
        Intrinsics.checkNotNullParameter(playerCore, "playerCore");
        Intrinsics.checkNotNullParameter(sessionTracker, "sessionTracker");
        Intrinsics.checkNotNullParameter(adsController, "adsController");
        Intrinsics.checkNotNullParameter(streamManager, "streamManager");
        Intrinsics.checkNotNullParameter(trackController, "trackController");
        Intrinsics.checkNotNullParameter(liveController, "liveController");
        Intrinsics.checkNotNullParameter(bufferApi, "bufferApi");
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(qualityController, "qualityController");
        Intrinsics.checkNotNullParameter(adsPlayback, "adsPlayback");
        Intrinsics.checkNotNullParameter(rendererController, "rendererController");
        Intrinsics.checkNotNullParameter(drmController, "drmController");
        Intrinsics.checkNotNullParameter(sourceManager, "sourceManager");
        // Parameter names do not match the fields, so the assignment order is the mapping. For
        // example, streamManager fills playbackController, liveController fills sourceManager, and
        // the parameter named sourceManager fills localStartOffsetService.
        this.messageBus = messageBus;
        this.playerEventEmitter = playerEventEmitter;
        this.sourceHandle = lifecycleOwner;
        this.sourceHolder = sourceMapper;
        this.localPlayer = playerCore;
        this.impressionHandle = pbsImpressionHandle;
        this.sourceChangeListener = sessionTracker;
        this.adsController = adsController;
        this.playbackController = streamManager;
        this.playheadController = trackController;
        this.sourceManager = liveController;
        this.bufferApi = bufferApi;
        this.playerStateSync = timeline;
        this.syncController = engine;
        this.analyticsListenerBinding = qualityController;
        this.qualityTracker = adsPlayback;
        this.subtitleTrackBinder = rendererController;
        this.timeReporter = drmController;
        this.localStartOffsetService = sourceManager;
        this.remoteControl = remoteApi;
        this.playlistLoader = castApi;
        this.castPlaybackAdapter = castPlayback;
        this.castCoordinator = castSession;
        this.playerSubtitleSync = seekController;
        this.playerAudioSync = liveConfig;
        // These two wrappers receive the cast adapter and remote control as passed, including
        // null.
        this.lowLatencyApi = new CompositeLowLatencyApi(playerCore, castPlayback, remoteApi);
        this.vrApi = new CastAwareVrApi(playerCore, castPlayback, remoteApi);
        // The local playlist load always runs, and it runs before the optional cast-side load
        // below.
        playlistManager.loadPlaylist(playlistConfig);
        if (this.playlistLoader != null) {
            // Seeds the cast-side load with the cast adapter's current speed, or 1.0 when there is
            // no adapter.
            PlaylistLoader.load(this.playlistLoader, playlistConfig, this.castPlaybackAdapter != null ? this.castPlaybackAdapter.getPlaybackSpeed() : 1.0D, null, null, null, false, 60, null);
        }
    }

    /**
     * Disposes components in a fixed order, skipping the impression handle and the subtitle and
     * audio sync when they are null; the players themselves are left to releasePlayers.
     */
    private final void disposeComponents() {
        ImpressionLifecycle impressionLifecycle = this.impressionHandle;
        if (impressionLifecycle != null) {
            impressionLifecycle.dispose();
        }
        this.playerStateSync.dispose();
        this.playbackController.dispose();
        this.playheadController.dispose();
        this.syncController.dispose();
        this.sourceChangeListener.dispose();
        this.adsController.dispose();
        this.analyticsListenerBinding.dispose();
        this.qualityTracker.dispose();
        PlayerSubtitleSync playerSubtitleSync = this.playerSubtitleSync;
        if (playerSubtitleSync != null) {
            playerSubtitleSync.dispose();
        }
        PlayerAudioSync playerAudioSync = this.playerAudioSync;
        if (playerAudioSync != null) {
            playerAudioSync.dispose();
        }
        this.subtitleTrackBinder.dispose();
        this.timeReporter.dispose();
        this.localStartOffsetService.dispose();
    }

    // Playback commands go to the cast player while casting or while a cast session is connecting.
    private final PlayerAdapter getControlTarget() {
        CastPlaybackAdapter castPlaybackAdapter = this.castPlaybackAdapter;
        // Example: with an adapter present and the remote connecting but not yet casting, this
        // returns the cast adapter, while getStateSource still returns the local player.
        return (castPlaybackAdapter == null || !isCastingOrConnecting()) ? this.localPlayer : castPlaybackAdapter;
    }

    // State queries use the cast player only while actually casting.
    private final PlayerAdapter getStateSource() {
        CastPlaybackAdapter castPlaybackAdapter = this.castPlaybackAdapter;
        if (castPlaybackAdapter == null) {
            return this.localPlayer;
        }
        // Needs both an adapter and a remote control that reports isCasting; a session that is
        // only connecting keeps state reads on the local player.
        RemoteControlApi remoteControlApi = this.remoteControl;
        return (remoteControlApi == null || !remoteControlApi.isCasting()) ? this.localPlayer : castPlaybackAdapter;
    }

    /**
     * False when there is no remote control, so without cast support every control call stays on
     * the local player.
     */
    private final boolean isCastingOrConnecting() {
        RemoteControl remoteControl = this.remoteControl;
        return remoteControl != null && (remoteControl.isCasting() || remoteControl.isConnecting());
    }

    /**
     * Releases the local player first, then the cast adapter and the coordinator when they are
     * present.
     */
    private final void releasePlayers() {
        this.localPlayer.release();
        CastPlaybackAdapter castPlaybackAdapter = this.castPlaybackAdapter;
        if (castPlaybackAdapter != null) {
            castPlaybackAdapter.release();
        }
        CastCoordinator castCoordinator = this.castCoordinator;
        if (castCoordinator != null) {
            castCoordinator.release();
        }
    }

    /**
     * Read from the source holder, so the answer does not depend on which player the routing would
     * pick.
     */
    @Override
    public PlayerSource getActiveSource() {
        return this.sourceHolder.getActiveSource();
    }

    /**
     * Forwarded to the state source, so while casting it reports the cast player's value.
     */
    @Override
    public Double getLatency() {
        return getStateSource().getLatency();
    }

    /**
     * Tears down in sequence: components, local player reset, player release, source handle, then
     * the PlayerStore entry. Inactive is emitted only after all of these have run.
     */
    @Override
    public void dispose() {
        disposeComponents();
        this.localPlayer.reset();
        releasePlayers();
        this.sourceHandle.dispose();
        // Puts null under the key that dm6.a.b returns for PlayerStore.class.
        this.messageBus.put(dm6.a.b(PlayerStore.class), null);
        this.playerEventEmitter.emit(new PlayerEvent.Inactive());
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        return getStateSource().getPlaybackVideoData();
    }

    /**
     * This and the other read-only getters follow getStateSource, so during a connecting cast
     * session they still read the local player.
     */
    @Override
    public double getCurrentTime() {
        return getStateSource().getCurrentTime();
    }

    @Override
    public float getCurrentVideoFrameRate() {
        return getStateSource().getCurrentVideoFrameRate();
    }

    @Override
    public int getDroppedVideoFrames() {
        return getStateSource().getDroppedVideoFrames();
    }

    @Override
    public double getMaxTimeShift() {
        return getStateSource().getMaxTimeShift();
    }

    @Override
    public float getPlaybackSpeed() {
        return getStateSource().getPlaybackSpeed();
    }

    @Override
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        return getStateSource().getPlaybackTimeOffsetToAbsoluteTime();
    }

    @Override
    public double getPlaybackTimeOffsetToRelativeTime() {
        return getStateSource().getPlaybackTimeOffsetToRelativeTime();
    }

    @Override
    public double getTimeShift() {
        return getStateSource().getTimeShift();
    }

    @Override
    public LowLatencyApi getLowLatency() {
        return this.lowLatencyApi;
    }

    @Override
    public boolean isAd() {
        return getStateSource().isAd();
    }

    /**
     * Unlike most getters, isPaused and isPlaying ask the control target. While connecting they
     * therefore report the cast adapter, which is also where play and pause go.
     */
    @Override
    public boolean isPaused() {
        return getControlTarget().isPaused();
    }

    @Override
    public boolean isPlaying() {
        return getControlTarget().isPlaying();
    }

    @Override
    public boolean isStalled() {
        return getStateSource().isStalled();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return getStateSource().getPlaybackAudioData();
    }

    @Override
    public void pause() {
        getControlTarget().pause();
    }

    @Override
    public void play() {
        getControlTarget().play();
    }

    /**
     * Touches neither player; it only dispatches PlayerAction.Reset on the message bus.
     */
    @Override
    public void preload() {
        this.messageBus.dispatch(PlayerAction.Reset.INSTANCE);
    }

    /**
     * Ad scheduling and skipping use the state source, so while a cast session is only connecting
     * they still reach the local player.
     */
    @Override
    public void scheduleAd(AdItem adItem) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        getStateSource().scheduleAd(adItem);
    }

    /**
     * Routed like play and pause, including while the cast session is only connecting.
     */
    @Override
    public void seek(double seekTime) {
        getControlTarget().seek(seekTime);
    }

    /**
     * The local player always gets the cap; the cast adapter gets it only while casting, not while
     * connecting.
     */
    @Override
    public void setMaxSelectableVideoBitrate(int bitrate) {
        CastPlaybackAdapter castPlaybackAdapter;
        this.localPlayer.setPlaybackQuality(bitrate);
        RemoteControlApi remoteControlApi = this.remoteControl;
        if (remoteControlApi != null && remoteControlApi.isCasting() && (castPlaybackAdapter = this.castPlaybackAdapter) != null) {
            castPlaybackAdapter.setMaxVideoBitrate(bitrate);
        }
    }

    /**
     * Applied to the cast adapter whenever one exists, whatever the casting state, and then to the
     * local player, so a later switch finds both at the same speed.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        CastPlaybackAdapter castPlaybackAdapter = this.castPlaybackAdapter;
        if (castPlaybackAdapter != null) {
            castPlaybackAdapter.applyPlaybackSpeed(speed);
        }
        this.localPlayer.applyPlaybackSpeed(speed);
    }

    @Override
    public void skipAd() {
        getStateSource().skipAd();
    }

    /**
     * Does nothing without a cast adapter, and nothing is done on the local player.
     */
    @Override
    public void reloadRemoteMedia() {
        CastPlaybackAdapter castPlaybackAdapter = this.castPlaybackAdapter;
        if (castPlaybackAdapter != null) {
            castPlaybackAdapter.reloadRemoteMedia();
        }
    }

    /**
     * Ignored unless the state source reports a live stream. getStateSource is evaluated again for
     * the shift itself, so both reads follow the casting state at that moment.
     */
    @Override
    public void timeShift(double targetTime) {
        if (getStateSource().isLive()) {
            getStateSource().timeShift(targetTime);
        }
    }

    /**
     * Returns the wrapper built at construction; the per-call routing of this class is not applied
     * here.
     */
    @Override
    public VrApi getVr() {
        return this.vrApi;
    }

    /**
     * Returns the object passed in as liveController.
     */
    @Override
    public SourceManager getSourceManager() {
        return this.sourceManager;
    }

    @Override
    public BufferApi getBuffer() {
        return this.bufferApi;
    }
}
