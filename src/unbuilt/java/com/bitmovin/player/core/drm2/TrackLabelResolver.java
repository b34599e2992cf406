/*
 * Picks the display label of a track or quality: the object's own label is read first and replaced
 * by a labeler's result from the source's labeling configuration when that result is non-null.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;

import unnamed.ho;

/**
 * Resolves the display labels of track and quality entities.
 */
public abstract class TrackLabelResolver {

    /**
     * The first type check whose labeler is set wins; any other object, or a matching type with no
     * labeler, yields null so the default label stays.
     */
    private static String getCustomLabel(Object track, LabelingConfig labelingConfig) {
        if (track instanceof AudioTrack && labelingConfig.getAudioLabeler() != null) {
            return labelingConfig.getAudioLabeler().getAudioLabel((AudioTrack)track);
        } else if (track instanceof SubtitleTrack && labelingConfig.getSubtitleLabeler() != null) {
            return labelingConfig.getSubtitleLabeler().getSubtitleLabel((SubtitleTrack)track);
        } else if (track instanceof VideoQuality && labelingConfig.getVideoQualityLabeler() != null) {
            return labelingConfig.getVideoQualityLabeler().getVideoQualityLabel((VideoQuality) track);
        } else if (track instanceof AudioQuality && labelingConfig.getAudioQualityLabeler() != null) {
            return labelingConfig.getAudioQualityLabeler().getAudioQualityLabel((AudioQuality) track);
        } else {
            return null;
        }
    }

    public static String getLabel(SourceConfig sourceConfig, Object object) {
        String label;
        // Null or an object that is neither Quality nor Track goes to ho.h and returns null
        // without consulting any labeler.
        if (object instanceof Quality) {
            label = ((Quality)object).getLabel();
        } else if (object instanceof Track) {
            label = ((Track)object).getLabel();
        } else {
            ho.h("The argument is not of the right type");
            return null;
        }

        // Without a source config, or when the labeler returns null, the object's own label is
        // returned.
        if (sourceConfig != null) {
            String customLabel = getCustomLabel(object, sourceConfig.getLabelingConfig());
            if (customLabel != null) {
                label = customLabel;
            }
        }
        return label;
    }
}
