/*
 * Keeps a cast session's audio qualities in step with the remote player through the event bus. The
 * constructor builds two ChangeHandler instances and registers them, one for available-qualities
 * events and one for remote quality changes. dispose unregisters those same instances before
 * delegating to the superclass. A remote change updates the current quality and emits
 * AudioQualityChanged only when the new quality is known and differs from the previous one.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.events.CastEventHandler;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.period.BaseCastTrackController;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.ChangeHandler;

public class CastAudioQualityController extends BaseCastTrackController implements AudioQualityProvider {

    private final CastEventHandler audioQualitiesHandler;
    private final CastEventHandler qualityChangedHandler;

    public CastAudioQualityController(CastRemotePlayer remotePlayer, EventEmitter2 emitter, SourceHolder sourceStore) {
        super(AudioQualityTrackController.TRACK_TYPE, remotePlayer, emitter, sourceStore);
        // Both handlers must exist before registerEventHandlers runs, because it registers these
        // exact instances and dispose later unregisters them.
        this.audioQualitiesHandler = new ChangeHandler(this, 0);
        this.qualityChangedHandler = new ChangeHandler(this, 1);
        registerEventHandlers();
    }

    private void handleRemoteQualityChanged(final PrivateCastEvent.RemoteAudioQualityChanged event) {
        String targetQualityId = event.getTargetQualityId();
        // A change that carries no target id is ignored.
        if (targetQualityId == null) {
            return;
        }
        String sourceQualityId = event.getSourceQualityId();
        AudioQuality data = (AudioQuality) findQualityById(targetQualityId);
        AudioQuality data2 = (AudioQuality) findQualityById(sourceQualityId);
        // Nothing happens if the target id matches no quality or resolves to the same object as
        // the source, so a repeated notification emits nothing. If the source id matches no
        // quality, the event carries null as the previous quality.
        if (data == null || data == data2) {
            return;
        }
        this.audioQuality = data;
        this.emitter.emit(new SourceEvent.AudioQualityChanged(data2, data));
    }

    // Entry points used by the registered cast event handlers
    public static void dispatchAvailableAudioQualities(CastAudioQualityController controller, PrivateCastEvent.GetAvailableAudioQualities event) {
        controller.handleAvailableAudioQualities(event);
    }

    public static void dispatchRemoteAudioQualityChanged(CastAudioQualityController controller, PrivateCastEvent.RemoteAudioQualityChanged event) {
        controller.handleRemoteQualityChanged(event);
    }

    @Override
    public void dispose() {
        // Removes the same two handler instances that registerEventHandlers added, and does so
        // before the superclass disposes.
        this.eventBus.unregister(this.audioQualitiesHandler);
        this.eventBus.unregister(this.qualityChangedHandler);
        super.dispose();
    }

    @Override
    public void registerEventHandlers() {
        super.registerEventHandlers();
        this.eventBus.register(PrivateCastEvent.GetAvailableAudioQualities.class, this.audioQualitiesHandler);
        this.eventBus.register(PrivateCastEvent.RemoteAudioQualityChanged.class, this.qualityChangedHandler);
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        PlayerState playerState = this.playerState;
        // Returns null while no player state is held.
        if (playerState == null) {
            return null;
        }
        return playerState.getPlaybackAudioData();
    }

    public AudioQuality withLabel(AudioQuality audioQuality, String label) {
        return new AudioQuality(audioQuality.getId(), label, audioQuality.getBitrate(), audioQuality.getAverageBitrate(), audioQuality.getPeakBitrate(), audioQuality.getCodec());
    }

    private void handleAvailableAudioQualities(final PrivateCastEvent.GetAvailableAudioQualities event) {
        setAudioQualities(event.getAudioQualities());
    }

    @Override
    public Quality relabel(Quality quality, String label) {
        return withLabel((AudioQuality) quality, label);
    }
}
