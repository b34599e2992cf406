/*
 * Holds the components built for one media source and ties their lifetime together. The
 * constructor stores all 32 references as given, and ten getters expose a subset of them. dispose
 * calls dispose on twenty of them in a fixed order and leaves the other twelve alone. equals,
 * hashCode and toString cover every field in declaration order, so two bundles compare by their
 * contents rather than by identity.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.live.DurationTracker;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.cast.RemoteAudio;
import com.bitmovin.player.core.source.MediaPeriodListener;
import com.bitmovin.player.core.source.CompositeLoaderFactory;
import com.bitmovin.player.core.source.DrmSessionManagerProvider;
import com.bitmovin.player.core.buffer.BufferCalculator;
import com.bitmovin.player.core.quality.QualityChangeNotifier;
import com.bitmovin.player.core.subtitle.SubtitleTrackSyncer;
import com.bitmovin.player.core.subtitle.SubtitleTrackManager;
import com.bitmovin.player.core.subtitle.ForcedSubtitleSelector;
import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.audio.AudioTrackTracker;
import com.bitmovin.player.core.audio.SourceAudioTracker;
import com.bitmovin.player.core.audio.TrackChangeNotifier;
import com.bitmovin.player.core.audio2.AutoPreferredAudioQualityProcessor;
import com.bitmovin.player.core.datasource.MediaSourceProvider;
import com.bitmovin.player.core.daterange.DateRangeMetadataTranslator;
import com.bitmovin.player.core.drm.DrmService;
import com.bitmovin.player.core.media.MetadataSchedule;
import com.bitmovin.player.core.quality.VideoQualityTracker;
import com.bitmovin.player.core.playerevents.DashEventStreamMetadataTranslator;
import com.bitmovin.player.core.playerevents.MetadataController;
import com.bitmovin.player.core.period.ActivePeriodProcessor;
import com.bitmovin.player.core.period.DownloadQualityTranslator;
import com.bitmovin.player.core.period.MediaTrackSelector;
import com.bitmovin.player.core.period.TrackChangeObserver;
import com.bitmovin.player.core.deficiency.AudioQualityStore;
import com.bitmovin.player.core.live.DvrWindowListener;
import com.bitmovin.player.core.thumbnail.ThumbnailService;

import unnamed.tq3;

/**
 * Every field is final and set once in the constructor, and no setter exists, so the references a
 * bundle holds never change after construction.
 */
public final class SourceBundle implements Disposable {
    /**
     * Within this class, this field is used only by equals, hashCode and toString;
     * castSourcesManager and loaderFactory are the same. None of the three has a getter or is
     * disposed here.
     */
    private final AnalyticsCollector exoPlayer;
    private final MediaEventSource store;
    /**
     * This is the only field hashCode tolerates as null, in which case it adds 0. Every other
     * field has hashCode called on it directly, so those fields must be non-null before the bundle
     * is hashed.
     */
    private final RemoteAudio castSourcesManager;
    private final DurationTracker durationProcessor;
    private final MediaPeriodListener mediaSourceListener;
    /**
     * This field is both exposed through a getter and disposed by dispose, so a reference obtained
     * from getThumbnailService is disposed together with the bundle.
     */
    private final ThumbnailService thumbnailService;
    private final MetadataSchedule metadataSchedule;
    private final MediaSourceProvider mediaSourceFactory;
    private final VideoQualityTracker availableVideoQualityProcessor;
    private final DashEventStreamMetadataTranslator dashEventStreamMetadataTranslator;
    private final MetadataController scteMetadataTranslator;
    private final DateRangeMetadataTranslator dateRangeMetadataTranslator;
    private final DvrWindowListener sourceWindowTranslator;
    private final DrmService drmService;
    private final DrmSessionManagerProvider drmSessionManagerProvider;
    private final CompositeLoaderFactory loaderFactory;
    private final BufferCalculator bufferLevelProvider;
    private final DownloadQualityTranslator downloadQualityTranslator;
    private final MediaTrackSelector mediaTrackSelector;
    private final TrackChangeObserver trackChangeObserver;
    private final QualityChangeNotifier selectedVideoQualityProcessor;
    private final SubtitleTrackSyncer availableSubtitleTrackProcessor;
    private final SubtitleTrackManager selectedSubtitleTrackProcessor;
    private final ForcedSubtitleSelector forcedSubtitleTrackProcessor;
    private final AudioTrackIdStorage audioTrackIdStorage;
    private final AudioTrackTracker availableAudioProcessor;
    private final SourceAudioTracker selectedAudioProcessor;
    private final TrackChangeNotifier preferredAudioProcessor;
    private final AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor;
    private final AudioQualityStore deficiencyService;
    private final ActivePeriodProcessor activePeriodProcessor;
    private final SourceLiveConfig liveConfig;

    /**
     * Each parameter maps to the field of the same name in the same order. Nothing is checked or
     * copied, so the bundle shares these exact instances with whoever built them.
     */
    public SourceBundle(AnalyticsCollector exoPlayer, MediaEventSource store, RemoteAudio castSourcesManager, DurationTracker durationProcessor, MediaPeriodListener mediaSourceListener, ThumbnailService thumbnailService, MetadataSchedule metadataSchedule, MediaSourceProvider mediaSourceFactory, VideoQualityTracker availableVideoQualityProcessor, DashEventStreamMetadataTranslator dashEventStreamMetadataTranslator, MetadataController scteMetadataTranslator, DateRangeMetadataTranslator dateRangeMetadataTranslator, DvrWindowListener sourceWindowTranslator, DrmService drmService, DrmSessionManagerProvider drmSessionManagerProvider, CompositeLoaderFactory loaderFactory, BufferCalculator bufferLevelProvider, DownloadQualityTranslator downloadQualityTranslator, MediaTrackSelector mediaTrackSelector, TrackChangeObserver trackChangeObserver, QualityChangeNotifier selectedVideoQualityProcessor, SubtitleTrackSyncer availableSubtitleTrackProcessor, SubtitleTrackManager selectedSubtitleTrackProcessor, ForcedSubtitleSelector forcedSubtitleTrackProcessor, AudioTrackIdStorage audioTrackIdStorage, AudioTrackTracker availableAudioProcessor, SourceAudioTracker selectedAudioProcessor, TrackChangeNotifier preferredAudioProcessor, AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor, AudioQualityStore deficiencyService, ActivePeriodProcessor activePeriodProcessor, SourceLiveConfig liveConfig) {
        this.exoPlayer = exoPlayer;
        this.store = store;
        this.castSourcesManager = castSourcesManager;
        this.durationProcessor = durationProcessor;
        this.mediaSourceListener = mediaSourceListener;
        this.thumbnailService = thumbnailService;
        this.metadataSchedule = metadataSchedule;
        this.mediaSourceFactory = mediaSourceFactory;
        this.availableVideoQualityProcessor = availableVideoQualityProcessor;
        this.dashEventStreamMetadataTranslator = dashEventStreamMetadataTranslator;
        this.scteMetadataTranslator = scteMetadataTranslator;
        this.dateRangeMetadataTranslator = dateRangeMetadataTranslator;
        this.sourceWindowTranslator = sourceWindowTranslator;
        this.drmService = drmService;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loaderFactory = loaderFactory;
        this.bufferLevelProvider = bufferLevelProvider;
        this.downloadQualityTranslator = downloadQualityTranslator;
        this.mediaTrackSelector = mediaTrackSelector;
        this.trackChangeObserver = trackChangeObserver;
        this.selectedVideoQualityProcessor = selectedVideoQualityProcessor;
        this.availableSubtitleTrackProcessor = availableSubtitleTrackProcessor;
        this.selectedSubtitleTrackProcessor = selectedSubtitleTrackProcessor;
        this.forcedSubtitleTrackProcessor = forcedSubtitleTrackProcessor;
        this.audioTrackIdStorage = audioTrackIdStorage;
        this.availableAudioProcessor = availableAudioProcessor;
        this.selectedAudioProcessor = selectedAudioProcessor;
        this.preferredAudioProcessor = preferredAudioProcessor;
        this.autoPreferredAudioQualityProcessor = autoPreferredAudioQualityProcessor;
        this.deficiencyService = deficiencyService;
        this.activePeriodProcessor = activePeriodProcessor;
        this.liveConfig = liveConfig;
    }

    /**
     * This getter and the other nine return the stored reference itself. Of the ten components
     * exposed this way, only the thumbnail service is among those that dispose shuts down.
     */
    public final BufferCalculator getBufferLevelProvider() {
        return this.bufferLevelProvider;
    }

    public final AudioQualityStore getDeficiencyService() {
        return this.deficiencyService;
    }

    public final DrmSessionManagerProvider getDrmSessionManagerProvider() {
        return this.drmSessionManagerProvider;
    }

    public final SourceLiveConfig getLiveConfig() {
        return this.liveConfig;
    }

    public final MediaSourceProvider getMediaSourceFactory() {
        return this.mediaSourceFactory;
    }

    public final MediaTrackSelector getMediaTrackSelector() {
        return this.mediaTrackSelector;
    }

    public final MetadataSchedule getMetadataSchedule() {
        return this.metadataSchedule;
    }

    public final MediaEventSource getStore() {
        return this.store;
    }

    public final ThumbnailService getThumbnailService() {
        return this.thumbnailService;
    }

    @Override
    public void dispose() {
        // The calls run in this order and none is caught, so an exception from one skips all the
        // calls after it. The fields exoPlayer, store, castSourcesManager, metadataSchedule,
        // mediaSourceFactory, drmSessionManagerProvider, loaderFactory, bufferLevelProvider,
        // mediaTrackSelector, audioTrackIdStorage, deficiencyService and liveConfig are never
        // disposed here.
        this.durationProcessor.dispose();
        this.mediaSourceListener.dispose();
        this.thumbnailService.dispose();
        this.dashEventStreamMetadataTranslator.dispose();
        this.scteMetadataTranslator.dispose();
        this.dateRangeMetadataTranslator.dispose();
        this.sourceWindowTranslator.dispose();
        this.drmService.dispose();
        this.availableVideoQualityProcessor.dispose();
        this.downloadQualityTranslator.dispose();
        this.trackChangeObserver.dispose();
        this.selectedVideoQualityProcessor.dispose();
        this.availableSubtitleTrackProcessor.dispose();
        this.selectedSubtitleTrackProcessor.dispose();
        this.forcedSubtitleTrackProcessor.dispose();
        this.availableAudioProcessor.dispose();
        this.selectedAudioProcessor.dispose();
        this.preferredAudioProcessor.dispose();
        this.autoPreferredAudioQualityProcessor.dispose();
        this.activePeriodProcessor.dispose();
    }

    @Override
    public boolean equals(Object object) {
        Object that = object;
        // The same reference returns true at once. A null argument, or any object that is not a
        // SourceBundle, fails the instanceof test and gives false.
        if (this == that) return true;
        if (!(that instanceof SourceBundle)) return false;
        SourceBundle that2 = (SourceBundle)that;
        // Fields are compared pairwise through tq3.h in declaration order, returning false at the
        // first pair it rejects. All 32 pairs must pass for the method to return true.
        if (!tq3.h(this.exoPlayer, that2.exoPlayer)) return false;
        if (!tq3.h(this.store, that2.store)) return false;
        if (!tq3.h(this.castSourcesManager, that2.castSourcesManager)) return false;
        if (!tq3.h(this.durationProcessor, that2.durationProcessor)) return false;
        if (!tq3.h(this.mediaSourceListener, that2.mediaSourceListener)) return false;
        if (!tq3.h(this.thumbnailService, that2.thumbnailService)) return false;
        if (!tq3.h(this.metadataSchedule, that2.metadataSchedule)) return false;
        if (!tq3.h(this.mediaSourceFactory, that2.mediaSourceFactory)) return false;
        if (!tq3.h(this.availableVideoQualityProcessor, that2.availableVideoQualityProcessor)) return false;
        if (!tq3.h(this.dashEventStreamMetadataTranslator, that2.dashEventStreamMetadataTranslator)) return false;
        if (!tq3.h(this.scteMetadataTranslator, that2.scteMetadataTranslator)) return false;
        if (!tq3.h(this.dateRangeMetadataTranslator, that2.dateRangeMetadataTranslator)) return false;
        if (!tq3.h(this.sourceWindowTranslator, that2.sourceWindowTranslator)) return false;
        if (!tq3.h(this.drmService, that2.drmService)) return false;
        if (!tq3.h(this.drmSessionManagerProvider, that2.drmSessionManagerProvider)) return false;
        if (!tq3.h(this.loaderFactory, that2.loaderFactory)) return false;
        if (!tq3.h(this.bufferLevelProvider, that2.bufferLevelProvider)) return false;
        if (!tq3.h(this.downloadQualityTranslator, that2.downloadQualityTranslator)) return false;
        if (!tq3.h(this.mediaTrackSelector, that2.mediaTrackSelector)) return false;
        if (!tq3.h(this.trackChangeObserver, that2.trackChangeObserver)) return false;
        if (!tq3.h(this.selectedVideoQualityProcessor, that2.selectedVideoQualityProcessor)) return false;
        if (!tq3.h(this.availableSubtitleTrackProcessor, that2.availableSubtitleTrackProcessor)) return false;
        if (!tq3.h(this.selectedSubtitleTrackProcessor, that2.selectedSubtitleTrackProcessor)) return false;
        if (!tq3.h(this.forcedSubtitleTrackProcessor, that2.forcedSubtitleTrackProcessor)) return false;
        if (!tq3.h(this.audioTrackIdStorage, that2.audioTrackIdStorage)) return false;
        if (!tq3.h(this.availableAudioProcessor, that2.availableAudioProcessor)) return false;
        if (!tq3.h(this.selectedAudioProcessor, that2.selectedAudioProcessor)) return false;
        if (!tq3.h(this.preferredAudioProcessor, that2.preferredAudioProcessor)) return false;
        if (!tq3.h(this.autoPreferredAudioQualityProcessor, that2.autoPreferredAudioQualityProcessor)) return false;
        if (!tq3.h(this.deficiencyService, that2.deficiencyService)) return false;
        if (!tq3.h(this.activePeriodProcessor, that2.activePeriodProcessor)) return false;
        if (!tq3.h(this.liveConfig, that2.liveConfig)) return false;
        return true;
    }

    public final AudioTrackIdStorage getAudioTrackIdStorage() {
        return this.audioTrackIdStorage;
    }

    @Override
    public int hashCode() {
        // Folds the 32 field hashes in the same order as equals, multiplying the running value by
        // 31 before each addition. For example, if exoPlayer hashes to 2, store hashes to 3 and
        // castSourcesManager is null, the value after this line and the next is ((2*31+3)*31+0)*31
        // = 62465.
        int n2 = this.exoPlayer.hashCode() * 31;
        // A null castSourcesManager adds 0 instead of having hashCode called on it.
        n2 = ((n2 + this.store.hashCode()) * 31 + (this.castSourcesManager == null ? 0 : this.castSourcesManager.hashCode())) * 31;
        n2 = ((n2 + this.durationProcessor.hashCode()) * 31 + this.mediaSourceListener.hashCode()) * 31;
        // The long chains are the same fold unrolled, and int overflow wraps silently. Any field
        // added to the class has to be inserted here at its declaration position, and in equals
        // and toString as well, to keep the three methods consistent.
        n2 = ((((((((((n2 + this.thumbnailService.hashCode()) * 31 + this.metadataSchedule.hashCode()) * 31 + this.mediaSourceFactory.hashCode()) * 31 + this.availableVideoQualityProcessor.hashCode()) * 31 + this.dashEventStreamMetadataTranslator.hashCode()) * 31 + this.scteMetadataTranslator.hashCode()) * 31 + this.dateRangeMetadataTranslator.hashCode()) * 31 + this.sourceWindowTranslator.hashCode()) * 31 + this.drmService.hashCode()) * 31 + this.drmSessionManagerProvider.hashCode()) * 31 + this.loaderFactory.hashCode();
        n2 = (n2 * 31 + this.bufferLevelProvider.hashCode()) * 31;
        n2 = ((((((((n2 + this.downloadQualityTranslator.hashCode()) * 31 + this.mediaTrackSelector.hashCode()) * 31 + this.trackChangeObserver.hashCode()) * 31 + this.selectedVideoQualityProcessor.hashCode()) * 31 + this.availableSubtitleTrackProcessor.hashCode()) * 31 + this.selectedSubtitleTrackProcessor.hashCode()) * 31 + this.forcedSubtitleTrackProcessor.hashCode()) * 31 + this.audioTrackIdStorage.hashCode()) * 31;
        n2 = ((n2 + this.availableAudioProcessor.hashCode()) * 31 + this.selectedAudioProcessor.hashCode()) * 31;
        n2 = ((((n2 + this.preferredAudioProcessor.hashCode()) * 31 + this.autoPreferredAudioQualityProcessor.hashCode()) * 31 + this.deficiencyService.hashCode()) * 31 + this.activePeriodProcessor.hashCode()) * 31 + this.liveConfig.hashCode();
        return n2;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order and ends with a closing
        // parenthesis. A null castSourcesManager prints as null through string concatenation.
        return "SourceBundle(exoPlayer=" + this.exoPlayer + ", store=" + this.store + ", castSourcesManager=" + this.castSourcesManager + ", durationProcessor=" + this.durationProcessor + ", mediaSourceListener=" + this.mediaSourceListener + ", thumbnailService=" + this.thumbnailService + ", metadataSchedule=" + this.metadataSchedule + ", mediaSourceFactory=" + this.mediaSourceFactory + ", availableVideoQualityProcessor=" + this.availableVideoQualityProcessor + ", dashEventStreamMetadataTranslator=" + this.dashEventStreamMetadataTranslator + ", scteMetadataTranslator=" + this.scteMetadataTranslator + ", dateRangeMetadataTranslator=" + this.dateRangeMetadataTranslator + ", sourceWindowTranslator=" + this.sourceWindowTranslator + ", drmService=" + this.drmService + ", drmSessionManagerProvider=" + this.drmSessionManagerProvider + ", loaderFactory=" + this.loaderFactory + ", bufferLevelProvider=" + this.bufferLevelProvider + ", downloadQualityTranslator=" + this.downloadQualityTranslator + ", mediaTrackSelector=" + this.mediaTrackSelector + ", trackChangeObserver=" + this.trackChangeObserver + ", selectedVideoQualityProcessor=" + this.selectedVideoQualityProcessor + ", availableSubtitleTrackProcessor=" + this.availableSubtitleTrackProcessor + ", selectedSubtitleTrackProcessor=" + this.selectedSubtitleTrackProcessor + ", forcedSubtitleTrackProcessor=" + this.forcedSubtitleTrackProcessor + ", audioTrackIdStorage=" + this.audioTrackIdStorage + ", availableAudioProcessor=" + this.availableAudioProcessor + ", selectedAudioProcessor=" + this.selectedAudioProcessor + ", preferredAudioProcessor=" + this.preferredAudioProcessor + ", autoPreferredAudioQualityProcessor=" + this.autoPreferredAudioQualityProcessor + ", deficiencyService=" + this.deficiencyService + ", activePeriodProcessor=" + this.activePeriodProcessor + ", liveConfig=" + this.liveConfig + ')';
    }
}
