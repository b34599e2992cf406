/*
 * Static helpers that build a source's media item, wrap a media source for period tracking with
 * start-offset timelines, and merge the main source with subtitle sources.
 * DefaultMediaSourceProvider calls them in that order while building a source. Each public method
 * forwards to a private builder.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.media.MediaItemFactory;
import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.source.MediaPeriodListener;
import com.bitmovin.player.core.source.MediaPeriodManager;
import com.bitmovin.player.core.source.StartOffsetTimeline;
import com.bitmovin.player.core.source.WrappedMediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Function1Like;
import unnamed.FunctionLambdaBase;
import unnamed.MediaItem;
import unnamed.MediaSource;
import unnamed.MergingSource;
import unnamed.Timeline;

public abstract class MediaSources {
    public static final MediaSource combineMediaSources(MediaSource mediaSource, List mediaItems) {
        return MediaSources.mergeMediaSources(mediaSource, mediaItems);
    }

    private static final MediaSource mergeMediaSources(MediaSource mediaSource, List mediaItems) {
        // An empty list returns the given source itself, with no merging wrapper.
        if (mediaItems.isEmpty()) {
            return mediaSource;
        }
        // The main source goes first, followed by the list entries in their order, so a main
        // source plus two subtitle sources gives a three-element merging source. Every entry must
        // be a MediaSource, or toArray throws ArrayStoreException.
        List<MediaSource> collection = new ArrayList<>();
        collection.add(mediaSource);
        Collections.addAll(collection, (MediaSource[])mediaItems.toArray(new MediaSource[0]));
        MediaSource[] mediaSourcesArray = collection.toArray(new MediaSource[0]);
        return new MergingSource(mediaSourcesArray);
    }

    public static final MediaItem createMediaItem(PlayerSource playerSource, PlayerConfig playerConfig) {
        return MediaSources.buildMediaItem(playerSource, playerConfig);
    }

    /**
     * DefaultMediaSourceProvider passes true for isManualLive when no target latency was resolved.
     */
    public static final WrappedMediaSource createTrackingMediaSource(MediaSource mediaSource, MediaPeriodListener sourceList, SourceOptions sourceOptions, boolean isManualLive) {
        return MediaSources.buildTrackingMediaSource(mediaSource, sourceList, sourceOptions, isManualLive);
    }

    private static final MediaItem buildMediaItem(PlayerSource playerSource, PlayerConfig playerConfig) {
        return MediaItemFactory.create(playerSource, ValueComparator.Companion.fromSourceConfig(playerSource.getConfig()), playerConfig);
    }

    private static final WrappedMediaSource buildTrackingMediaSource(MediaSource mediaSource, MediaPeriodListener sourceList, SourceOptions sourceOptions, boolean isManualLive) {
        // Wraps each timeline so that the source's start offset is applied
        final class StartOffsetTimelineTransform
        extends FunctionLambdaBase
        implements Function1Like {
            StartOffsetTimelineTransform() {
                super(1);
            }

            /**
             * Each call wraps the given timeline in a new StartOffsetTimeline using the captured
             * options and manual-live flag.
             */
            public final Timeline transformTimeline(Timeline draftNativeTimeline) {
                return new StartOffsetTimeline(draftNativeTimeline, sourceOptions, isManualLive);
            }

            @Override
            public Object invoke(Object object) {
                return this.transformTimeline((Timeline)object);
            }
        }
        // The MediaPeriodManager gets the same media source and listener as the WrappedMediaSource
        // built around it.
        return new WrappedMediaSource(mediaSource, new MediaPeriodManager(mediaSource, sourceList, false), sourceList, new StartOffsetTimelineTransform());
    }
}
