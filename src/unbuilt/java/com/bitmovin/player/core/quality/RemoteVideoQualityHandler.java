/*
 * Tracks video qualities for a cast session. Two VideoQualityEventListener instances on the event
 * bus feed available-quality lists into setQualities, and remote quality switches into the
 * selected quality plus a VideoQualityChanged event. The listeners are registered from the
 * constructor and removed again in dispose. relabelQuality copies a quality with a new label, and
 * getPlaybackVideoData reads the current cast player state.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.events.CastEventHandler;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.period.BaseCastTrackController;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.VideoQualityEventListener;

public class RemoteVideoQualityHandler extends BaseCastTrackController implements VideoQualityProvider {

    /**
     * The second constructor argument tells the two listeners apart; both hold this handler.
     */
    private final CastEventHandler availableQualitiesListener = new VideoQualityEventListener(this, 0);
    private final CastEventHandler qualityChangedListener = new VideoQualityEventListener(this, 1);

    public RemoteVideoQualityHandler(CastRemotePlayer castRemotePlayer, EventEmitter2 eventEmitter2, SourceHolder sourceHolder) {
        super(VideoTrackHandler.TYPE, castRemotePlayer, eventEmitter2, sourceHolder);
        registerCastListeners();
    }

    private void handleRemoteVideoQualityChanged(PrivateCastEvent.RemoteVideoQualityChanged remoteVideoQualityChanged) {
        // A change without a target id is ignored entirely.
        if (remoteVideoQualityChanged.getTargetQualityId() != null) {
            VideoQuality videoQuality = (VideoQuality) findQuality(remoteVideoQualityChanged.getTargetQualityId());
            VideoQuality sourceQuality = (VideoQuality) findQuality(remoteVideoQualityChanged.getSourceQualityId());
            // Nothing happens when the target id matches no known quality or resolves to the same
            // instance as the source; an unknown source id gives a null source, which is then
            // emitted as the old quality.
            if (videoQuality != null && videoQuality != sourceQuality) {
                selectedQuality = videoQuality;
                eventEmitter.emit(new SourceEvent.VideoQualityChanged(sourceQuality, videoQuality));
            }
        }
    }

    /**
     * Static entry points that forward to the private handlers, so code outside the class can
     * reach them.
     */
    public static void onRemoteVideoQualityChanged(RemoteVideoQualityHandler handler, PrivateCastEvent.RemoteVideoQualityChanged remoteVideoQualityChanged) {
        handler.handleRemoteVideoQualityChanged(remoteVideoQualityChanged);
    }

    public static void onAvailableVideoQualities(RemoteVideoQualityHandler handler, PrivateCastEvent.GetAvailableVideoQualities getAvailableVideoQualities) {
        handler.handleAvailableVideoQualities(getAvailableVideoQualities);
    }

    @Override
    public void dispose() {
        // Both quality listeners are removed before the base disposal, mirroring
        // registerCastListeners.
        eventBus.unregisterListener(this.availableQualitiesListener);
        eventBus.unregisterListener(this.qualityChangedListener);
        super.dispose();
    }

    @Override
    public void registerCastListeners() {
        super.registerCastListeners();
        eventBus.registerListener(PrivateCastEvent.GetAvailableVideoQualities.class, this.availableQualitiesListener);
        eventBus.registerListener(PrivateCastEvent.RemoteVideoQualityChanged.class, this.qualityChangedListener);
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        PlayerState currentState = this.playerState;
        // Returns null while no cast player state is known.
        if (currentState != null) {
            return currentState.getPlaybackVideoData();
        }
        return null;
    }

    public VideoQuality withLabel(VideoQuality quality, String label) {
        return new VideoQuality(quality.getId(), label, quality.getBitrate(), quality.getAverageBitrate(), quality.getPeakBitrate(), quality.getCodec(), quality.getFrameRate(), quality.getWidth(), quality.getHeight());
    }

    private void handleAvailableVideoQualities(PrivateCastEvent.GetAvailableVideoQualities getAvailableVideoQualities) {
        setQualities(getAvailableVideoQualities.getVideoQualities());
    }

    @Override
    public Quality relabelQuality(Quality quality, String str) {
        // Throws ClassCastException if the quality is not a VideoQuality.
        return withLabel((VideoQuality) quality, str);
    }
}
