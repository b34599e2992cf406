/*
 * Adjusts qp1 track-selection parameters from per-source state held in a CastConfigStore and a
 * SourceHolder. adjust looks up the SourceTrackState and PlayerSource for the given source id and
 * returns the input unchanged when either is missing. Otherwise it copies the input into a pp1
 * builder, QualityResolver updates that builder for audio, video and subtitles, and a new qp1 is
 * built from it.
 */
package com.bitmovin.player.core.selection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.actions.CastConfigStore;
import com.bitmovin.player.core.actions.SourceTrackState;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.bn4;
import unnamed.dm6;
import unnamed.nv4;
import unnamed.pp1;
import unnamed.qp1;

public final class PlayerParametersAdjuster implements ParametersAdjuster {
    private final CastConfigStore sourceRepository;
    private final SourceHolder selectionRepository;

    public PlayerParametersAdjuster(CastConfigStore sourceRepository, SourceHolder selectionRepository) {
        // Calling getClass() on a null argument throws NullPointerException, so both stores are
        // required.
        sourceRepository.getClass();
        selectionRepository.getClass();
        this.sourceRepository = sourceRepository;
        this.selectionRepository = selectionRepository;
    }

    @Override
    public qp1 adjust(qp1 parameters, String sourceId, nv4 mediaPeriodId, bn4 mappedTrackInfo) {
        parameters.getClass();
        sourceId.getClass();
        mediaPeriodId.getClass();
        mappedTrackInfo.getClass();
        // The state is looked up by the class token from dm6.a.b together with the source id; null
        // means nothing is stored for this source.
        SourceTrackState state = (SourceTrackState) this.sourceRepository.get(dm6.a.b(SourceTrackState.class), sourceId);
        if (state == null) {
            return parameters;
        }
        PlayerSource sourceItem = this.selectionRepository.getSource(sourceId);
        if (sourceItem == null) {
            return parameters;
        }
        pp1 builder = new pp1(parameters);
        AudioTrack audioTrack = QualityResolver.getAudioTrack(mediaPeriodId, state);
        // Audio is applied first, then the maximum video quality, then the subtitle track, all on
        // the same builder.
        QualityResolver.selectAudioQuality(builder, mappedTrackInfo, sourceItem.getPlaybackAnalytics(), (AudioTrack) state.getSelectedAudioTrack().getValue(), (AudioQuality) state.getSelectedAudioQuality().getValue(), audioTrack);
        QualityResolver.selectVideoQuality(builder, mappedTrackInfo, (VideoQuality) state.getMaxVideoQuality().getValue());
        QualityResolver.selectSubtitleTrack(builder, mappedTrackInfo, (SubtitleTrack) state.getSelectedSubtitleTrack().getValue());
        return new qp1(builder);
    }
}
