/*
 * Keeps the local player's video track selection in step with the player. The constructor hooks
 * the track selector's listener and caps the selector's maximum video size from the media
 * provider's limit, and dispose unhooks the listener again. Formats from the selector become
 * VideoQuality values labelled "WIDTHxHEIGHT, Nkbps", and filtered formats become MediaFiltered
 * source warnings. Quality switches are emitted as VideoQualityChanged events. An optional
 * VideoAdaptation callback is re-read from the configuration on each config change, and adaptVideo
 * forwards to it.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.video.quality.VideoAdaptation;
import com.bitmovin.player.api.media.video.quality.VideoAdaptationData;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.media.MediaProvider;
import com.bitmovin.player.core.period.BaseTrackController;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.trackselection.PlayerConfig2;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import unnamed.BundleUtil;
import unnamed.Format;
import unnamed.TrackDispatcher;
import unnamed.TrackParameters;
import unnamed.TrackParametersBuilder;

public class AdaptiveVideoQualityHandler extends BaseTrackController implements VideoTrackHandler {

    /**
     * Null until onConfigChanged copies it from the adaptation config, and null again if that
     * config holds none; hasAdaptation reports which case holds.
     */
    private VideoAdaptation videoAdaptation;

    public AdaptiveVideoQualityHandler(EventEmitter2 eventEmitter2, MediaProvider mediaProvider, SourceHolder sourceHolder, AppInfo appInfo, AnalyticsCollector analyticsCollector, PlayerConfig2 playerConfig2, TrackDispatcher trackDispatcher, Handler handler) {
        super(2, VideoTrackHandler.TYPE, eventEmitter2, sourceHolder, appInfo, analyticsCollector, playerConfig2, trackDispatcher, handler);
        registerListeners();
        applyVideoSizeLimit(mediaProvider.getVideoSizeLimit().getWidth(), mediaProvider.getVideoSizeLimit().getHeight());
    }

    private void updateVideoAdaptation() {
        this.videoAdaptation = configProvider.getConfig().getAdaptationConfig().getVideoAdaptation();
    }

    @Override
    public boolean hasAdaptation() {
        return this.videoAdaptation != null;
    }

    @Override
    public void registerListeners() {
        trackSelector.setListener(trackSelectionListener);
        super.registerListeners();
    }

    @Override
    public void onConfigChanged() {
        updateVideoAdaptation();
    }

    @Override
    public void reportFilteredQuality(PlayerSource playerSource, Format format) {
        // A filtered format with no source to report to is dropped without a warning.
        if (playerSource == null) {
            return;
        }
        // The builder holds the message up to " and bitrate ", naming the format's id, codecs,
        // width and height; BundleUtil.appendBitrate receives it with the bitrate and the " was
        // filtered out" suffix.
        SourceEvent.Warning warning = new SourceEvent.Warning(SourceWarningCode.MediaFiltered, BundleUtil.appendBitrate(format.bitrate, " was filtered out of the playback session", new StringBuilder().append("The video quality with ID ").append(format.id).append(", codecs ").append(format.codecs).append(", width ").append(format.width).append(", height ").append(format.height).append(" and bitrate ")));
        playerSource.getStreamConfig().emitWarning(warning);
    }

    @Override
    public VideoQuality toVideoQuality(Format format) {
        String id;
        StringBuilder sb = new StringBuilder();
        // Bitrate is divided by 1000 with integer division, so width 1280, height 720 and bitrate
        // 2500999 give the label "1280x720, 2500kbps".
        sb.append(format.width).append('x').append(format.height).append(", ").append(format.bitrate / 1000).append("kbps");
        String string = sb.toString();
        String formatId = format.id;
        // A format with no id gets the base controller's default label as its id instead of null.
        if (formatId == null) {
            id = BaseTrackController.defaultLabel();
        } else {
            id = formatId;
        }
        return new VideoQuality(id, string, format.bitrate, format.averageBitrate, format.peakBitrate, format.codecs, format.frameRate, format.width, format.height);
    }

    @Override
    public void dispose() {
        // Clears the listener set in registerListeners before the base class disposes.
        trackSelector.setListener((PlayerTrackSelector.Listener) null);
        super.dispose();
    }

    @Override
    public boolean isVideoType(String str) {
        // Case-sensitive substring test that is false for null; "video/avc" matches, "VIDEO" does
        // not.
        return str != null && str.contains("video");
    }

    @Override
    public Quality relabelQuality(Quality quality, String str) {
        // The quality must be a VideoQuality, otherwise the cast throws ClassCastException.
        return withLabel((VideoQuality) quality, str);
    }

    private void applyVideoSizeLimit(int width, int height) {
        TrackParameters parameters = trackSelector.getParameters();
        TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
        // Only the maximum video size is changed; the builder starts from the selector's current
        // parameters, and the rebuilt set replaces them.
        builder.setMaxVideoSize(width, height);
        trackSelector.setParameters(new TrackParameters(builder));
    }

    @Override
    public String adaptVideo(String str) {
        // Precondition: videoAdaptation must be non-null, which is what hasAdaptation reports; the
        // callback's result is returned unchanged.
        return this.videoAdaptation.onVideoAdaptation(new VideoAdaptationData(str));
    }

    /**
     * Builds a copy carrying every field of the given quality except the label.
     */
    public VideoQuality withLabel(VideoQuality quality, String label) {
        return new VideoQuality(quality.getId(), label, quality.getBitrate(), quality.getAverageBitrate(), quality.getPeakBitrate(), quality.getCodec(), quality.getFrameRate(), quality.getWidth(), quality.getHeight());
    }

    @Override
    public void onQualityChanged(Quality quality, Quality quality2) {
        // Both arguments must be VideoQuality instances for the casts to succeed.
        emitQualityChanged((VideoQuality) quality, (VideoQuality) quality2);
    }

    public void emitQualityChanged(VideoQuality videoQuality, VideoQuality videoQuality2) {
        eventEmitter.emit(new SourceEvent.VideoQualityChanged(videoQuality, videoQuality2));
    }
}
