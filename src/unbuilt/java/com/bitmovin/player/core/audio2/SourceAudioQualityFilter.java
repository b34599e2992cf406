/*
 * Converts a source's track formats into audio qualities. For each format it asks for the
 * per-index decision and lets the track selector decide whether to filter it. A filtered format is
 * passed to AudioQualityHelper.store with the storage and left out of the result. Every other
 * format becomes an AudioQuality built with the source's config, and the result keeps input order.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.period.TrackDecision;
import com.bitmovin.player.core.period.TrackSelector;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.source.ArrayToListUtils;
import com.bitmovin.player.core.storage.AudioQualityStore;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.Consumer2;
import unnamed.FormatList;
import unnamed.TrackFormat;

public final class SourceAudioQualityFilter implements AudioQualityFilter {
    private final AudioQualityStore storage;
    private final SourceConfig sourceConfig;
    private final TrackSelector trackSelector;

    public SourceAudioQualityFilter(String sourceId, SourceHolder sourceStore, TrackSelector trackSelector, AudioQualityStore storage) {
        this.trackSelector = trackSelector;
        this.storage = storage;
        // The config is read once, here, so a source with this id must already be in the holder
        // when the filter is built.
        this.sourceConfig = sourceStore.getSource(sourceId).getConfig();
    }

    @Override
    public List toAudioQualities(FormatList formats, Consumer2 decisions) {
        Iterable list = ArrayToListUtils.toList(formats);
        List destination = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // Guards against an index that has wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                ArrayUtilsKt.throwIndexOverflow();
            }
            TrackFormat format = (TrackFormat) obj;
            // The decision is requested for every index, and its filtered flag feeds shouldFilter
            // together with the whole list and the index.
            boolean isFiltered = ((TrackDecision) decisions.invoke(i)).isFiltered();
            AudioQuality audioQuality = null;
            // For example, with three formats where only index 1 is filtered, the result holds
            // qualities for indexes 0 and 2, in that order.
            if (this.trackSelector.shouldFilter(formats, i, isFiltered)) {
                AudioQualityHelper.store(this.storage, format);
            } else {
                audioQuality = AudioQualityHelper.create(format, this.sourceConfig);
            }
            if (audioQuality != null) {
                destination.add(audioQuality);
            }
            i = i2;
        }
        return destination;
    }
}
