/*
 * Builds SourceBundle instances from 32 gc6 objects, one for each SourceBundle constructor
 * argument. The constructor and create only store them. get reads each one once per call, casts
 * its value, and passes all of them through newInstance in the same order as the fields. No type
 * or null checks happen here: a wrong type throws ClassCastException inside get, and nulls reach
 * SourceBundle unchanged. Each get returns a new SourceBundle.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.audio.AudioSyncer;
import com.bitmovin.player.core.audio.AudioTrackTracker;
import com.bitmovin.player.core.audio.SourceAudioTracker;
import com.bitmovin.player.core.audio.TrackChangeNotifier;
import com.bitmovin.player.core.audioquality.AudioQualityStore;
import com.bitmovin.player.core.buffer.BufferCalculator;
import com.bitmovin.player.core.cast.RemoteAudio;
import com.bitmovin.player.core.codec.AudioCodecSelector;
import com.bitmovin.player.core.drm.DrmSessionHandler;
import com.bitmovin.player.core.source.CompositeLoaderFactory;
import com.bitmovin.player.core.source.MediaPeriodListener;
import com.bitmovin.player.core.media.SourceEventHandler;
import com.bitmovin.player.core.datasource.MediaSourceProvider;
import com.bitmovin.player.core.playerevents.MetadataController;
import com.bitmovin.player.core.metadata.PlayerEventsTracker;
import com.bitmovin.player.core.network.NetworkMonitor;
import com.bitmovin.player.core.period.ActivePeriodProcessor;
import com.bitmovin.player.core.period.PeriodProcessor;
import com.bitmovin.player.core.period.PeriodSyncer;
import com.bitmovin.player.core.period.PeriodTracker;
import com.bitmovin.player.core.quality.QualityChangeNotifier;
import com.bitmovin.player.core.quality.VideoQualityTracker;
import com.bitmovin.player.core.subtitle.ForcedSubtitleSelector;
import com.bitmovin.player.core.subtitle.SubtitleTrackManager;
import com.bitmovin.player.core.subtitle.SubtitleTrackSyncer;
import com.bitmovin.player.core.thumbnail.ThumbnailRepository;
import com.bitmovin.player.core.live.DurationTracker;
import com.bitmovin.player.core.live.DvrWindowListener;
import com.bitmovin.player.core.view.ViewController;

import unnamed.gc6;
import unnamed.gf2;

public final class SourceBundleProvider implements gf2 {

    /**
     * Feeds position 1. Field order, constructor order and argument order in get all match
     * SourceBundle's parameter order. Reordering one of them without the others hands values to
     * the wrong parameter or fails a cast.
     */
    private final gc6 analyticsCollectorProvider;

    private final gc6 mediaEventSourceProvider;

    /**
     * Feeds position 3, cast to RemoteAudio; nothing here checks it for null.
     */
    private final gc6 remoteAudioProvider;

    private final gc6 durationTrackerProvider;

    private final gc6 mediaPeriodListenerProvider;

    /**
     * Positions 5 to 8 continue in declaration order, from the media period listener to the media
     * source provider.
     */
    private final gc6 thumbnailRepositoryProvider;

    private final gc6 viewControllerProvider;

    private final gc6 mediaSourceProviderProvider;

    private final gc6 videoQualityTrackerProvider;

    private final gc6 playerEventsTrackerProvider;

    private final gc6 metadataControllerProvider;

    /**
     * Positions 9 to 17 run from the video quality tracker to the buffer calculator, with this
     * field at position 12.
     */
    private final gc6 networkMonitorProvider;

    private final gc6 dvrWindowListenerProvider;

    private final gc6 drmSessionHandlerProvider;

    private final gc6 sourceEventHandlerProvider;

    private final gc6 compositeLoaderFactoryProvider;

    private final gc6 bufferCalculatorProvider;

    /**
     * Positions 18 to 20 feed the period processor, tracker and syncer. Position 31 takes the
     * active period processor from its own gc6.
     */
    private final gc6 periodProcessorProvider;

    private final gc6 periodTrackerProvider;

    private final gc6 periodSyncerProvider;

    private final gc6 qualityChangeNotifierProvider;

    /**
     * Positions 22 to 24 feed the subtitle syncer, the track manager and the forced subtitle
     * selector.
     */
    private final gc6 subtitleTrackSyncerProvider;

    private final gc6 subtitleTrackManagerProvider;

    private final gc6 forcedSubtitleSelectorProvider;

    /**
     * Positions 25 to 30 run from the audio syncer to the audio quality store.
     */
    private final gc6 audioSyncerProvider;

    private final gc6 audioTrackTrackerProvider;

    private final gc6 sourceAudioTrackerProvider;

    private final gc6 trackChangeNotifierProvider;

    private final gc6 audioCodecSelectorProvider;

    private final gc6 audioQualityStoreProvider;

    private final gc6 activePeriodProcessorProvider;

    /**
     * Position 32, the last SourceBundle argument.
     */
    private final gc6 sourceLiveConfigProvider;

    /**
     * Stores each object in the field of the same name without checks. A new dependency must go in
     * at the same index in the constructor, create, get and newInstance.
     */
    public SourceBundleProvider(gc6 analyticsCollectorProvider, gc6 mediaEventSourceProvider, gc6 remoteAudioProvider, gc6 durationTrackerProvider, gc6 mediaPeriodListenerProvider, gc6 thumbnailRepositoryProvider, gc6 viewControllerProvider, gc6 mediaSourceProviderProvider, gc6 videoQualityTrackerProvider, gc6 playerEventsTrackerProvider, gc6 metadataControllerProvider, gc6 networkMonitorProvider, gc6 dvrWindowListenerProvider, gc6 drmSessionHandlerProvider, gc6 sourceEventHandlerProvider, gc6 compositeLoaderFactoryProvider, gc6 bufferCalculatorProvider, gc6 periodProcessorProvider, gc6 periodTrackerProvider, gc6 periodSyncerProvider, gc6 qualityChangeNotifierProvider, gc6 subtitleTrackSyncerProvider, gc6 subtitleTrackManagerProvider, gc6 forcedSubtitleSelectorProvider, gc6 audioSyncerProvider, gc6 audioTrackTrackerProvider, gc6 sourceAudioTrackerProvider, gc6 trackChangeNotifierProvider, gc6 audioCodecSelectorProvider, gc6 audioQualityStoreProvider, gc6 activePeriodProcessorProvider, gc6 sourceLiveConfigProvider) {
        this.analyticsCollectorProvider = analyticsCollectorProvider;
        this.mediaEventSourceProvider = mediaEventSourceProvider;
        this.remoteAudioProvider = remoteAudioProvider;
        this.durationTrackerProvider = durationTrackerProvider;
        this.mediaPeriodListenerProvider = mediaPeriodListenerProvider;
        this.thumbnailRepositoryProvider = thumbnailRepositoryProvider;
        this.viewControllerProvider = viewControllerProvider;
        this.mediaSourceProviderProvider = mediaSourceProviderProvider;
        this.videoQualityTrackerProvider = videoQualityTrackerProvider;
        this.playerEventsTrackerProvider = playerEventsTrackerProvider;
        this.metadataControllerProvider = metadataControllerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.dvrWindowListenerProvider = dvrWindowListenerProvider;
        this.drmSessionHandlerProvider = drmSessionHandlerProvider;
        this.sourceEventHandlerProvider = sourceEventHandlerProvider;
        this.compositeLoaderFactoryProvider = compositeLoaderFactoryProvider;
        this.bufferCalculatorProvider = bufferCalculatorProvider;
        this.periodProcessorProvider = periodProcessorProvider;
        this.periodTrackerProvider = periodTrackerProvider;
        this.periodSyncerProvider = periodSyncerProvider;
        this.qualityChangeNotifierProvider = qualityChangeNotifierProvider;
        this.subtitleTrackSyncerProvider = subtitleTrackSyncerProvider;
        this.subtitleTrackManagerProvider = subtitleTrackManagerProvider;
        this.forcedSubtitleSelectorProvider = forcedSubtitleSelectorProvider;
        this.audioSyncerProvider = audioSyncerProvider;
        this.audioTrackTrackerProvider = audioTrackTrackerProvider;
        this.sourceAudioTrackerProvider = sourceAudioTrackerProvider;
        this.trackChangeNotifierProvider = trackChangeNotifierProvider;
        this.audioCodecSelectorProvider = audioCodecSelectorProvider;
        this.audioQualityStoreProvider = audioQualityStoreProvider;
        this.activePeriodProcessorProvider = activePeriodProcessorProvider;
        this.sourceLiveConfigProvider = sourceLiveConfigProvider;
    }

    /**
     * Reads all 32 objects in field order on every call. A gc6 that builds values on demand gives
     * each bundle fresh objects, while one that returns a shared value makes bundles share it.
     */
    @Override
    public SourceBundle get() {
        // A wrong type throws ClassCastException here, before any SourceBundle exists. Because
        // arguments are evaluated left to right, the first bad one in argument order is the one
        // reported.
        return newInstance((AnalyticsCollector) this.analyticsCollectorProvider.get(), (MediaEventSource) this.mediaEventSourceProvider.get(), (RemoteAudio) this.remoteAudioProvider.get(), (DurationTracker) this.durationTrackerProvider.get(), (MediaPeriodListener) this.mediaPeriodListenerProvider.get(), (ThumbnailRepository) this.thumbnailRepositoryProvider.get(), (ViewController) this.viewControllerProvider.get(), (MediaSourceProvider) this.mediaSourceProviderProvider.get(), (VideoQualityTracker) this.videoQualityTrackerProvider.get(), (PlayerEventsTracker) this.playerEventsTrackerProvider.get(), (MetadataController) this.metadataControllerProvider.get(), (NetworkMonitor) this.networkMonitorProvider.get(), (DvrWindowListener) this.dvrWindowListenerProvider.get(), (DrmSessionHandler) this.drmSessionHandlerProvider.get(), (SourceEventHandler) this.sourceEventHandlerProvider.get(), (CompositeLoaderFactory) this.compositeLoaderFactoryProvider.get(), (BufferCalculator) this.bufferCalculatorProvider.get(), (PeriodProcessor) this.periodProcessorProvider.get(), (PeriodTracker) this.periodTrackerProvider.get(), (PeriodSyncer) this.periodSyncerProvider.get(), (QualityChangeNotifier) this.qualityChangeNotifierProvider.get(), (SubtitleTrackSyncer) this.subtitleTrackSyncerProvider.get(), (SubtitleTrackManager) this.subtitleTrackManagerProvider.get(), (ForcedSubtitleSelector) this.forcedSubtitleSelectorProvider.get(), (AudioSyncer) this.audioSyncerProvider.get(), (AudioTrackTracker) this.audioTrackTrackerProvider.get(), (SourceAudioTracker) this.sourceAudioTrackerProvider.get(), (TrackChangeNotifier) this.trackChangeNotifierProvider.get(), (AudioCodecSelector) this.audioCodecSelectorProvider.get(), (AudioQualityStore) this.audioQualityStoreProvider.get(), (ActivePeriodProcessor) this.activePeriodProcessorProvider.get(), (SourceLiveConfig) this.sourceLiveConfigProvider.get());
    }

    /**
     * Only wraps the given objects in a new provider; none of them is read until get is called.
     */
    public static SourceBundleProvider create(gc6 analyticsCollectorProvider, gc6 mediaEventSourceProvider, gc6 remoteAudioProvider, gc6 durationTrackerProvider, gc6 mediaPeriodListenerProvider, gc6 thumbnailRepositoryProvider, gc6 viewControllerProvider, gc6 mediaSourceProviderProvider, gc6 videoQualityTrackerProvider, gc6 playerEventsTrackerProvider, gc6 metadataControllerProvider, gc6 networkMonitorProvider, gc6 dvrWindowListenerProvider, gc6 drmSessionHandlerProvider, gc6 sourceEventHandlerProvider, gc6 compositeLoaderFactoryProvider, gc6 bufferCalculatorProvider, gc6 periodProcessorProvider, gc6 periodTrackerProvider, gc6 periodSyncerProvider, gc6 qualityChangeNotifierProvider, gc6 subtitleTrackSyncerProvider, gc6 subtitleTrackManagerProvider, gc6 forcedSubtitleSelectorProvider, gc6 audioSyncerProvider, gc6 audioTrackTrackerProvider, gc6 sourceAudioTrackerProvider, gc6 trackChangeNotifierProvider, gc6 audioCodecSelectorProvider, gc6 audioQualityStoreProvider, gc6 activePeriodProcessorProvider, gc6 sourceLiveConfigProvider) {
        return new SourceBundleProvider(analyticsCollectorProvider, mediaEventSourceProvider, remoteAudioProvider, durationTrackerProvider, mediaPeriodListenerProvider, thumbnailRepositoryProvider, viewControllerProvider, mediaSourceProviderProvider, videoQualityTrackerProvider, playerEventsTrackerProvider, metadataControllerProvider, networkMonitorProvider, dvrWindowListenerProvider, drmSessionHandlerProvider, sourceEventHandlerProvider, compositeLoaderFactoryProvider, bufferCalculatorProvider, periodProcessorProvider, periodTrackerProvider, periodSyncerProvider, qualityChangeNotifierProvider, subtitleTrackSyncerProvider, subtitleTrackManagerProvider, forcedSubtitleSelectorProvider, audioSyncerProvider, audioTrackTrackerProvider, sourceAudioTrackerProvider, trackChangeNotifierProvider, audioCodecSelectorProvider, audioQualityStoreProvider, activePeriodProcessorProvider, sourceLiveConfigProvider);
    }

    /**
     * Builds a SourceBundle directly from ready values, skipping the gc6 objects. Arguments go
     * through in the same 32-position order, so any checks are those of the SourceBundle
     * constructor.
     */
    public static SourceBundle newInstance(AnalyticsCollector analyticsCollector, MediaEventSource mediaEventSource, RemoteAudio remoteAudio, DurationTracker durationTracker, MediaPeriodListener mediaPeriodListener, ThumbnailRepository thumbnailRepository, ViewController viewController, MediaSourceProvider mediaSourceProvider, VideoQualityTracker videoQualityTracker, PlayerEventsTracker playerEventsTracker, MetadataController metadataController, NetworkMonitor networkMonitor, DvrWindowListener dvrWindowListener, DrmSessionHandler drmSessionHandler, SourceEventHandler sourceEventHandler, CompositeLoaderFactory compositeLoaderFactory, BufferCalculator bufferCalculator, PeriodProcessor periodProcessor, PeriodTracker periodTracker, PeriodSyncer periodSyncer, QualityChangeNotifier qualityChangeNotifier, SubtitleTrackSyncer subtitleTrackSyncer, SubtitleTrackManager subtitleTrackManager, ForcedSubtitleSelector forcedSubtitleSelector, AudioSyncer audioSyncer, AudioTrackTracker audioTrackTracker, SourceAudioTracker sourceAudioTracker, TrackChangeNotifier trackChangeNotifier, AudioCodecSelector audioCodecSelector, AudioQualityStore audioQualityStore, ActivePeriodProcessor activePeriodProcessor, SourceLiveConfig sourceLiveConfig) {
        return new SourceBundle(analyticsCollector, mediaEventSource, remoteAudio, durationTracker, mediaPeriodListener, thumbnailRepository, viewController, mediaSourceProvider, videoQualityTracker, playerEventsTracker, metadataController, networkMonitor, dvrWindowListener, drmSessionHandler, sourceEventHandler, compositeLoaderFactory, bufferCalculator, periodProcessor, periodTracker, periodSyncer, qualityChangeNotifier, subtitleTrackSyncer, subtitleTrackManager, forcedSubtitleSelector, audioSyncer, audioTrackTracker, sourceAudioTracker, trackChangeNotifier, audioCodecSelector, audioQualityStore, activePeriodProcessor, sourceLiveConfig);
    }
}
