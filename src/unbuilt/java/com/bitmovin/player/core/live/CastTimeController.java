/*
 * Keeps the latest player state reported by a cast receiver and answers time queries from it:
 * duration, time shift and maximum time shift. The constructor subscribes onPlayerState to
 * PrivateCastEvent.PlayerState on the cast player. Each event replaces the stored state, and when
 * PlayerStateUtil sees a change in current time or duration, a CastTimeUpdated event is emitted.
 * Until a state arrives, or after dispose, the time getters return fixed defaults.
 * setPlaybackService must be called before getDuration, because getDuration asks the playback
 * service whether the stream is live. The sync configs and target latency are only stored here,
 * with no logic.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.ClassReferences;
import unnamed.Intrinsics;

public final class CastTimeController implements CastTimeSource {
    private TargetSynchronizationConfig catchupConfig;
    private TargetSynchronizationConfig fallbackConfig;
    private Double latency;
    public AdRenderer playbackService;
    private PlayerState playerState;
    private final CastRemotePlayer playerStore;
    private final EventEmitter2 playbackConfigHolder;
    private final AppInfo sourceProvider;
    private Double targetLatency;

    public CastTimeController(CastRemotePlayer castRemotePlayer, EventEmitter2 eventEmitter2, AppInfo appInfo) {
        this.playerStore = castRemotePlayer;
        this.playbackConfigHolder = eventEmitter2;
        this.sourceProvider = appInfo;
        // Subscribing in the constructor means events arrive as soon as the object exists. The
        // subscriber forwards each event through handlePlayerState into onPlayerState.
        castRemotePlayer.subscribe(ClassReferences.factory.forClass(PrivateCastEvent.PlayerState.class), new PlayerStateSubscriber(this));
    }

    // Entry point used by the player state function references.
    public static final void handlePlayerState(CastTimeController castTimeController, PrivateCastEvent.PlayerState playerState) {
        castTimeController.onPlayerState(playerState);
    }

    private final void onPlayerState(PrivateCastEvent.PlayerState playerState) {
        // The comparison needs the previous state, so it must run before the field is overwritten.
        // A null previous state counts as a change, so the first event received always emits.
        boolean hasStateChanged = PlayerStateUtil.hasStateChanged(playerState.getPlayerState(), this.playerState);
        // The state is stored even when nothing relevant changed, so the getters always read the
        // newest values reported.
        this.playerState = playerState.getPlayerState();
        if (hasStateChanged) {
            this.playbackConfigHolder.emit(new PlayerEvent.CastTimeUpdated());
        }
    }

    @Override
    public double getSeekOffset() {
        // Cast playback reports no seek offset; the value is fixed at zero.
        return 0.0d;
    }

    @Override
    public void dispose() {
        // Clearing the state makes the time getters fall back to their defaults after disposal.
        this.playerState = null;
        this.playerStore.unsubscribe(new CastTimeStateUnsubscriber(this));
    }

    public AdRenderer getPlaybackService() {
        AdRenderer adRenderer = this.playbackService;
        if (adRenderer != null) {
            return adRenderer;
        }
        // The helper throws when setPlaybackService was never called. The following throw only
        // gives the compiler a terminating path.
        Intrinsics.throwUninitializedPropertyAccessException("playbackService");
        throw null;
    }

    @Override
    public TargetSynchronizationConfig getCatchupConfig() {
        return this.catchupConfig;
    }

    @Override
    public double getDuration() {
        Double duration;
        // A live stream wins over any reported duration. For example, a live stream whose state
        // reports 120 still yields positive infinity.
        if (getPlaybackService().isLive()) {
            return Double.POSITIVE_INFINITY;
        }
        PlayerState playerState = this.playerState;
        if (playerState != null && (duration = playerState.getDuration()) != null) {
            return duration.doubleValue();
        }
        // -1 marks an unknown duration. It is returned when no state has arrived or the state
        // carries no duration.
        return -1.0d;
    }

    @Override
    public TargetSynchronizationConfig getFallbackConfig() {
        return this.fallbackConfig;
    }

    @Override
    public Double getLatency() {
        return this.latency;
    }

    @Override
    public double getMaxTimeShift() {
        PlayerState playerState = this.playerState;
        if (playerState != null) {
            Double maxTimeShift = playerState.getMaxTimeShift();
            boolean timeShiftEnabled = this.sourceProvider.getPlayerConfig().getPlaybackConfig().isTimeShiftEnabled();
            Double limitedMaxTimeShift = null;
            // With time shifting disabled in the player config, the reported value is dropped and
            // the method returns 0.
            if (!timeShiftEnabled) {
                maxTimeShift = null;
            }
            if (maxTimeShift != null) {
                // The reported value is kept only if it does not exceed the app's limit. With a
                // limit of 100, a reported 80 gives 80 and a reported 120 gives 0.
                if (maxTimeShift.doubleValue() <= this.sourceProvider.getMaxTimeShiftLimit()) {
                    limitedMaxTimeShift = maxTimeShift;
                }
                if (limitedMaxTimeShift != null) {
                    return limitedMaxTimeShift.doubleValue();
                }
            }
        }
        return 0.0d;
    }

    @Override
    public Double getTargetLatency() {
        return this.targetLatency;
    }

    @Override
    public double getTimeShift() {
        PlayerState playerState = this.playerState;
        if (playerState != null) {
            // Taken straight from the last cast state. Before any state arrives, or after dispose,
            // the result is 0.
            return playerState.getTimeShift();
        }
        return 0.0d;
    }

    @Override
    public void setCatchupConfig(TargetSynchronizationConfig targetSynchronizationConfig) {
        this.catchupConfig = targetSynchronizationConfig;
    }

    @Override
    public void setFallbackConfig(TargetSynchronizationConfig targetSynchronizationConfig) {
        this.fallbackConfig = targetSynchronizationConfig;
    }

    @Override
    public void setPlaybackService(AdRenderer adRenderer) {
        this.playbackService = adRenderer;
    }

    @Override
    public void setTargetLatency(Double targetLatency) {
        this.targetLatency = targetLatency;
    }
}
