/*
 * Adapts player calls onto a set of internal controllers, choosing per call between the ads
 * controller and the content path. Each query or command first checks isAd(): while an ad is
 * active it defers to adsController, otherwise it reads the state store's playback status or time,
 * or forwards to adRenderer, playbackProvider and timeOffsets. The ads and volume controllers may
 * be null, in which case the ad-state helpers report false, getDuration returns null, and ad
 * scheduling or skipping emits a warning instead. The constructor pushes seek mode and language
 * normalization from the app config into shared state, and release() disposes each held component.
 */
package com.bitmovin.player.core.playback;

import android.media.MediaFormat;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.actions.ActionHelper;
import com.bitmovin.player.core.actions.StateStore;
import com.bitmovin.player.core.ads.PlayerAdapter;
import com.bitmovin.player.core.ads2.AdsController;
import com.bitmovin.player.core.ads2.VolumeController;
import com.bitmovin.player.core.audio2.AudioController;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.PlayerWarnings;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.live.PlaybackTimeOffsets;
import com.bitmovin.player.core.live.TimeChangedEmitter;
import com.bitmovin.player.core.quality.QualityController;
import com.bitmovin.player.core.quality.VideoInfo;
import com.bitmovin.player.core.renderer.RendererSession;
import com.bitmovin.player.core.selection.PlayerConfig2;
import com.bitmovin.player.core.state.PlaybackState;
import com.bitmovin.player.core.state.PlaybackStateChecker;
import com.bitmovin.player.core.subtitle.SubtitleController;
import com.bitmovin.player.core.vr.VrStereoTarget;

import unnamed.LanguageProperties;
import unnamed.ParamsBuilder;
import unnamed.TrackFormat;

public final class Player2 implements PlayerAdapter {
    private final StateStore stateStore;
    private final EventEmitter2 eventEmitter;
    private final AppInfo appInfo;
    private final PlaybackProvider playbackProvider;
    private final PlaybackTimeOffsets timeOffsets;
    private final TimeChangedEmitter timeChangedEmitter;
    private final AdRenderer adRenderer;
    private final SubtitleController subtitleController;
    private final QualityController qualityController;
    private final AudioController audioController;
    private final AdsController adsController;
    private final VolumeController volumeController;
    private final VideoInfo videoInfo;
    /**
     * Used only by release(), where it is disposed last.
     */
    private final PlayerErrorHandler disposer;
    private final LowLatencyApi lowLatencyApi;
    /**
     * Arrives as the statsCollector argument and is used only to be disposed in release().
     */
    private final VrStereoTarget stats;
    private final VrApi vrApi;
    private final PlayerConfig2 paramsManager;
    private final RendererSession mediaPlayer;

    public Player2(StateStore stateStore,
                   EventEmitter2 eventEmitter,
                   AppInfo appInfo,
                   PlaybackProvider playbackProvider,
                   PlaybackTimeOffsets timeOffsets,
                   TimeChangedEmitter timeChangedEmitter,
                   AdRenderer adRenderer,
                   SubtitleController subtitleController,
                   QualityController qualityController,
                   AudioController audioController,
                   AdsController adsController,
                   VolumeController volumeController,
                   VideoInfo videoInfo,
                   PlayerErrorHandler disposer,
                   LowLatencyApi lowLatencyApi,
                   VrStereoTarget statsCollector,
                   VrApi vrApi,
                   PlayerConfig2 paramsManager,
                   RendererSession mediaPlayer) {
        this.stateStore = stateStore;
        this.eventEmitter = eventEmitter;
        this.appInfo = appInfo;
        this.playbackProvider = playbackProvider;
        this.timeOffsets = timeOffsets;
        this.timeChangedEmitter = timeChangedEmitter;
        this.adRenderer = adRenderer;
        this.subtitleController = subtitleController;
        this.qualityController = qualityController;
        this.audioController = audioController;
        this.adsController = adsController;
        this.volumeController = volumeController;
        this.videoInfo = videoInfo;
        this.disposer = disposer;
        this.lowLatencyApi = lowLatencyApi;
        this.stats = statsCollector;
        this.vrApi = vrApi;
        this.paramsManager = paramsManager;
        this.mediaPlayer = mediaPlayer;
        // Seek mode is read from the playback config once, at construction; nothing else in this
        // class sets it again.
        adRenderer.setSeekMode(appInfo.getConfig().getPlaybackConfig().getSeekMode());
        // normalization is a static field, so this assignment applies process-wide and the most
        // recently constructed Player2 decides its value.
        LanguageProperties.normalization = appInfo.getConfig().getTweaksConfig().getLanguagePropertyNormalization();

        // The listener is registered only when this tweak is on; without it this class never emits
        // FrameAboutToBeRendered. The lambda forwards its four values, plus this player, to
        // emitFrameAboutToBeRendered.
        if (appInfo.getConfig().getTweaksConfig().getEnableFrameAboutToBeRenderedEvent()) {
            mediaPlayer.setVideoFrameMetadataListener(
                    (timeUs, durationUs, formatInfo, format) ->
                            emitFrameAboutToBeRendered(this, timeUs, durationUs, formatInfo, format)
            );
        }
    }

    /**
     * This and the other ad-state helpers below report false whenever no ads controller exists.
     */
    private final boolean isAdBuffering() {
        AdsController adsController = this.adsController;
        return adsController != null ? adsController.isBuffering() : false;
    }

    /**
     * Reads the current value of the store's playback status; the cast assumes that observable
     * holds a PlaybackState.
     */
    private final PlaybackState getPlaybackState() {
        return (PlaybackState) this.stateStore.getPlaybackState().getPlaybackStatus().getValue();
    }

    private final boolean isAdPaused() {
        AdsController adsController = this.adsController;
        return adsController != null ? adsController.isPaused() : false;
    }

    private final boolean isAdPlaying() {
        AdsController adsController = this.adsController;
        return adsController != null ? adsController.isPlaying() : false;
    }

    private final boolean isAdStalled() {
        AdsController adsController = this.adsController;
        return adsController != null ? adsController.isStalled() : false;
    }

    private final boolean isPausedState() {
        return getPlaybackState() == PlaybackState.Paused;
    }

    private final boolean isPlayingState() {
        return PlaybackStateChecker.isPlaying(getPlaybackState());
    }

    private final void pauseAd() {
        AdsController adsController = this.adsController;
        if (adsController != null) {
            adsController.pause();
        }
    }

    private final void pauseContent() {
        ActionHelper.emitPause(this.stateStore, this.eventEmitter, false);
    }

    private final void playContent() {
        // A Finished stream is restarted through adRenderer instead of being sent a play action;
        // every other state gets a play action via ActionHelper.
        if (this.getPlaybackState() == PlaybackState.Finished) {
            this.adRenderer.restartPlayback();
        } else {
            ActionHelper.emitPlay(this.stateStore, this.eventEmitter);
        }
    }

    public void release() {
        // The two nullable controllers are disposed only when present; the remaining components
        // are disposed unconditionally in the order below.
        VolumeController volumeController = this.volumeController;
        if (volumeController != null) {
            volumeController.dispose();
        }

        Disposable adsController = this.adsController;
        if (adsController != null) {
            adsController.dispose();
        }

        this.videoInfo.dispose();
        this.subtitleController.dispose();
        this.qualityController.dispose();
        this.audioController.dispose();
        this.stats.dispose();
        this.timeChangedEmitter.dispose();
        this.adRenderer.dispose();
        this.timeOffsets.dispose();
        this.playbackProvider.dispose();
        this.disposer.dispose();
    }

    @Override
    public Double getDuration() {
        // Only an ad's duration is reported: the controller's duration is fetched first but
        // returned just when isAd() is true, so content playback and a missing controller both
        // yield null.
        AdsController adsController = this.adsController;
        if (adsController != null) {
            Double result = adsController.getDuration();
            if (this.isAd()) {
                return result;
            }
        }
        return null;
    }

    public VrApi getVrApi() {
        return this.vrApi;
    }

    @Override
    public double getCurrentTime() {
        double v;
        // During an ad the ad's own position is returned; otherwise the playback time held in the
        // state store, read as a Number and converted to double.
        if (this.isAd()) {
            AdsController adsController = this.adsController;
            v = adsController != null ? adsController.getCurrentTime() : 0.0;
        } else {
            v = ((Number) this.stateStore.getPlaybackState().getPlaybackTime().getValue()).doubleValue();
        }

        return v;
    }

    @Override
    public float getCurrentVideoFrameRate() {
        return this.videoInfo.getCurrentVideoFrameRate();
    }

    @Override
    public int getDroppedVideoFrames() {
        return this.adRenderer.getDroppedVideoFrameCount();
    }

    @Override
    public LowLatencyApi getLowLatency() {
        return this.lowLatencyApi;
    }

    @Override
    public double getMaxTimeShift() {
        return this.playbackProvider.getMaxTimeShift();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return (AudioQuality) this.stateStore.getPlaybackState().getAudioQuality().getValue();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.adRenderer.getPlaybackSpeed();
    }

    @Override
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        return this.timeOffsets.getOffsetToAbsoluteTime();
    }

    @Override
    public double getPlaybackTimeOffsetToRelativeTime() {
        return this.timeOffsets.getOffsetToRelativeTime();
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        return (VideoQuality) this.stateStore.getPlaybackState().getVideoQuality().getValue();
    }

    @Override
    public double getTimeShift() {
        return this.playbackProvider.getTimeShift();
    }

    @Override
    public boolean isAd() {
        AdsController adsController = this.adsController;
        return adsController != null && adsController.isAd();
    }

    @Override
    public boolean isLive() {
        return this.adRenderer.isLive();
    }

    /**
     * isPaused, isPlaying and isStalled each ask the ads controller during an ad and the content
     * playback state otherwise; for content, paused and stalled mean exactly the Paused and
     * Stalled states, while playing is decided by PlaybackStateChecker.
     */
    @Override
    public boolean isPaused() {
        return this.isAd() ? this.isAdPaused() : this.isPausedState();
    }

    @Override
    public boolean isPlaying() {
        return this.isAd() ? this.isAdPlaying() : this.isPlayingState();
    }

    @Override
    public boolean isStalled() {
        return this.isAd() ? this.isAdStalled() : this.getPlaybackState() == PlaybackState.Stalled;
    }

    public void reset() {
        // Stops the renderer session, rewinds it to position 0 and prepares it again; no play call
        // is made here.
        this.mediaPlayer.stop();
        this.mediaPlayer.seekTo(0L);
        this.mediaPlayer.prepare();
    }

    @Override
    public void pause() {
        if (this.isAd()) {
            this.pauseAd();
        } else {
            this.pauseContent();
        }
    }

    @Override
    public void play() {
        // Content plays only when no ad is active and no ad is buffering; an ads controller that
        // reports buffering while isAd() is still false therefore receives the play call instead
        // of the content.
        if (!this.isAd() && !this.isAdBuffering()) {
            this.playContent();
        } else {
            AdsController adsController = this.adsController;
            if (adsController != null) {
                adsController.play();
            }
        }
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        // Without an ads controller the request ends with an unsupported warning and nothing is
        // scheduled.
        if (this.adsController == null) {
            ApiWarnings.warnUnsupported(
                    this.eventEmitter,
                    "Scheduling an ad is not supported as the interactive media ads SDK dependency is not available."
            );
            return;
        }

        boolean hasMixedSourceTypes = false;
        // Every source's type is compared with the first source's; for example two sources of
        // different types stop the loop on the second iteration and a warning is emitted instead
        // of scheduling. An empty sources array never enters the loop, so the index-0 access is
        // skipped and the item goes on to scheduleAd.
        for (AdSource source : adItem.getSources()) {
            if (source.getType() != adItem.getSources()[0].getType()) {
                hasMixedSourceTypes = true;
                break;
            }
        }

        if (hasMixedSourceTypes) {
            PlayerWarnings.emitIncorrectApiUsageWarning(
                    this.eventEmitter,
                    "Scheduling an ad with different source types is not supported."
            );
            return;
        }

        this.adsController.scheduleAd(adItem);
    }

    @Override
    public void seek(double time) {
        // Seeking is silently ignored while an ad is active; unlike scheduleAd and skipAd, no
        // warning is emitted.
        if (this.isAd()) {
            return;
        }

        this.adRenderer.seek(time);
    }

    @Override
    public void skipAd() {
        AdsController adsController = this.adsController;
        if (adsController == null) {
            ApiWarnings.warnUnsupported(
                    this.eventEmitter,
                    "Skipping an ad is not supported as the interactive media ads SDK dependency is not available."
            );
        } else {
            adsController.skipAd();
        }
    }

    @Override
    public void timeShift(double timeShift) {
        // Unlike seek, time shifting is not blocked during an ad and goes straight to adRenderer.
        this.adRenderer.timeShift(timeShift);
    }

    /**
     * The two time values become the event's presentation and release times; the format arguments
     * are not used.
     */
    private static final void emitFrameAboutToBeRendered(Player2 player,
                                                         long presentationTimeUs,
                                                         long releaseTimeNs,
                                                         TrackFormat formatInfo,
                                                         MediaFormat mediaFormat) {
        player.eventEmitter.emit(
                new PlayerEvent.FrameAboutToBeRendered(presentationTimeUs, releaseTimeNs)
        );
    }

    public void setPlaybackQuality(int quality) {
        // Starts from the manager's current parameters and changes only quality before writing the
        // builder back, so the other parameters are carried over from the builder.
        PlayerConfig2 manager = this.paramsManager;
        ParamsBuilder builder = manager.buildUponParameters();
        builder.quality = quality;
        manager.setParameters(builder);
    }

    public void applyPlaybackSpeed(float speed) {
        this.adRenderer.setPlaybackSpeed(speed);
    }
}
