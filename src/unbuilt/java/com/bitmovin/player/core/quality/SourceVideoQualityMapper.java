/*
 * Turns one source's list of formats into the VideoQuality list for that source. Formats the
 * TrackSelector decides to filter are reported through QualityMapper to the quality store, and the
 * rest become qualities built with the source's configuration.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.period.TrackDecision;
import com.bitmovin.player.core.period.TrackSelector;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.source.ArrayToListUtils;
import com.bitmovin.player.core.store.AudioQualityStore;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.Consumer2;
import unnamed.Format;
import unnamed.FormatList;

public final class SourceVideoQualityMapper implements VideoQualityMapper {
    private final TrackSelector trackSelector;
    private final AudioQualityStore qualityStore;
    private final SourceConfig sourceConfig;

    public SourceVideoQualityMapper(String sourceId, SourceHolder sourceHolder, TrackSelector adaptationPolicy, AudioQualityStore networkLimits) {
        this.trackSelector = adaptationPolicy;
        this.qualityStore = networkLimits;
        // The source config is looked up once here, so sourceId must name a source the holder
        // returns when the mapper is built.
        this.sourceConfig = sourceHolder.getSource(sourceId).getConfig();
    }

    @Override
    public List mapQualities(FormatList formatList, Consumer2 decisionFor) {
        Iterable asList = ArrayToListUtils.toList(formatList);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : asList) {
            int nextIndex = i + 1;
            VideoQuality videoQuality = null;
            // Guards the int index against overflow, throwing through ArrayUtilsKt before a format
            // at a wrapped index is used.
            if (i < 0) {
                ArrayUtilsKt.throwIndexOverflow();
                throw null;
            }
            Format format = (Format) obj;
            // decisionFor maps the format's index to its TrackDecision, and its filtered flag goes
            // to shouldFilter with the list and index. For three formats with the second filtered,
            // the result holds the first and third in their original order.
            if (this.trackSelector.shouldFilter(formatList, i, ((TrackDecision) decisionFor.invoke(Integer.valueOf(i))).isFiltered())) {
                QualityMapper.reportFilteredQuality(this.qualityStore, format);
            } else {
                videoQuality = QualityMapper.createVideoQuality(format, this.sourceConfig);
            }
            if (videoQuality != null) {
                arrayList.add(videoQuality);
            }
            i = nextIndex;
        }
        return arrayList;
    }
}
