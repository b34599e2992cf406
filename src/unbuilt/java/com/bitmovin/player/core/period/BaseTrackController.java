/*
 * Abstract base that keeps, for one track type, the list of selectable qualities, the current
 * quality and the track group they came from, and that turns a quality choice into a track
 * selector override. Track changes arrive through the analytics listener's onTracksChanged or, on
 * a playlist transition, from the collector's current tracks; either path replaces trackGroup and
 * rebuilds qualities through updateTrackGroup. selectQuality writes overrides into the
 * PlayerConfig2 parameters, and formatIndexOverride lets an adaptive choice be redirected per
 * format. Subclasses supply quality creation, labels, codec support and the redirect target, and
 * learn of changes through onQualityChanged. attach registers the listeners and dispose removes
 * them.
 */
package com.bitmovin.player.core.period;

import android.os.Handler;
import android.util.Pair;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.drm2.TrackLabelResolver;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.selection.PlayerConfig2;
import com.bitmovin.player.core.selection.QualityAdaptiveTrackSelection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import unnamed.AudioAttributes;
import unnamed.AudioTrackConfig;
import unnamed.DecoderCounters;
import unnamed.DecoderReuseEvaluation;
import unnamed.DeviceInfo;
import unnamed.EventTime;
import unnamed.Format;
import unnamed.KeyedSelection;
import unnamed.ListWrapper;
import unnamed.LoadEventInfo;
import unnamed.MappedTrackInfo;
import unnamed.MediaItem;
import unnamed.MediaMetadata;
import unnamed.MediaPeriodId;
import unnamed.Metadata;
import unnamed.PlaybackException;
import unnamed.PlaybackParameters;
import unnamed.Player;
import unnamed.PlayerClock;
import unnamed.PlayerCommands;
import unnamed.PositionInfo;
import unnamed.ProtoField;
import unnamed.ProtoFieldList;
import unnamed.SelectorParameters;
import unnamed.SelectorParametersBuilder;
import unnamed.TrackGroup;
import unnamed.TrackGroupArray;
import unnamed.TrackSelectionOverride;
import unnamed.TrackSelectionParameters;
import unnamed.VideoAudioEventListener;
import unnamed.VideoSize;

public abstract class BaseTrackController implements Disposable {

    /**
     * Compared with a track group's type, not with a renderer position, both when matching
     * reported groups and when clearing overrides for "auto".
     */
    private final int rendererIndex;
    /**
     * The value currentQuality returns to on reset and on an "auto" selection; the constructor
     * rejects null.
     */
    private final Quality defaultQuality;
    private Handler handler;

    protected EventEmitter2 eventBus;
    protected SourceHolder sourceProvider;
    protected AppInfo capabilitiesProvider;
    protected AnalyticsCollector analyticsCollector;
    protected PlayerConfig2 trackSelector;
    protected PlayerClock playerClock;

    /**
     * updateTrackGroup replaces this list with a new one instead of changing it in place; reset
     * clears whichever list is current.
     */
    protected List qualities;
    protected TrackGroup trackGroup;
    protected Quality currentQuality;

    /**
     * Set last in dispose; the override hook and updateTrackGroupFromTracks check it, while
     * onTracksChanged relies on the listener having been removed.
     */
    private boolean disposed = false;

    // Redirects an adaptive selection to the format resolved by resolveOverrideId, or returns -1 to keep it.
    protected QualityAdaptiveTrackSelection.FormatIndexOverride formatIndexOverride = new QualityAdaptiveTrackSelection.FormatIndexOverride() {
        @Override
        public int getOverrideIndex(TrackGroup trackGroup, int previousIndex, int selectedIndex) {
            // Any -1 leaves the adaptive choice as it was. Example: if the selected format "a" is
            // a known quality and resolveOverrideId returns "b", found at index 3 of the group, 3
            // is returned; if "b" is not in the group, indexOfFormat gives -1 and "a" stays.
            if (disposed) {
                return -1;
            }
            if (!isSelectionEnabled()) {
                return -1;
            }
            Format format = trackGroup.formats[selectedIndex];
            // Formats that are not in qualities are never redirected.
            if (findQualityById(format.id) == null) {
                return -1;
            }
            String overrideId = resolveOverrideId(format.id);
            if (overrideId != null && !overrideId.equals(format.id)) {
                return indexOfFormat(trackGroup, overrideId);
            }
            return -1;
        }
    };

    public BaseTrackController(
            int rendererIndex,
            Quality defaultQuality,
            EventEmitter2 eventBus,
            SourceHolder sourceProvider,
            AppInfo capabilitiesProvider,
            AnalyticsCollector analyticsCollector,
            PlayerConfig2 trackSelector,
            PlayerClock playerClock,
            Handler handler) {
        this.rendererIndex = rendererIndex;
        // defaultQuality, analyticsCollector, trackSelector and playerClock are checked for null;
        // eventBus, sourceProvider, capabilitiesProvider and handler are stored unchecked.
        this.defaultQuality = Objects.requireNonNull(defaultQuality);
        this.eventBus = eventBus;
        this.sourceProvider = sourceProvider;
        this.capabilitiesProvider = capabilitiesProvider;
        this.analyticsCollector = Objects.requireNonNull(analyticsCollector);
        this.trackSelector = Objects.requireNonNull(trackSelector);
        this.playerClock = Objects.requireNonNull(playerClock);
        this.handler = handler;
        // The list must exist before reset runs, because reset clears it.
        this.qualities = new ArrayList();
        reset();
        // onInitialize runs inside this constructor, so in a subclass it runs before that
        // subclass's own field initializers and constructor body.
        onInitialize();
    }

    public static String generateId() {
        // A random UUID string, fresh on each call.
        return UUID.randomUUID().toString();
    }

    public void attach() {
        // Listeners are registered here rather than in the constructor, so no track events arrive
        // before attach; reset then drops any group or quality held from before.
        this.analyticsCollector.addAnalyticsListener(analyticsListener);
        this.eventBus.on(PlayerEvent.PlaylistTransition.class, playlistTransitionListener);
        reset();
    }

    public void onInitialize() {
    }

    @Override
    public void dispose() {
        // Removes the same listener instances attach added and clears state before the controller
        // is marked disposed.
        this.analyticsCollector.removeAnalyticsListener(analyticsListener);
        this.eventBus.off(playlistTransitionListener);
        reset();
        this.disposed = true;
    }

    public void reset() {
        // Does not call onQualityChanged, even when currentQuality held another value.
        this.trackGroup = null;
        this.currentQuality = this.defaultQuality;
        this.qualities.clear();
    }

    public void updateTrackGroup(TrackGroup trackGroup) {
        List<Quality> availableQualities = new ArrayList<>();
        // A null group empties qualities; if the selector has no mapped track info yet, the method
        // returns early and the previous list stays in place.
        if (trackGroup == null) {
            this.qualities = availableQualities;
            return;
        }
        MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return;
        }
        // Each format is checked with PlaybackFilterCheck: one that passes is handed to
        // applyTrackSelection with the current source, one that fails is turned into a Quality
        // through createQuality and added to the new list.
        for (int i = 0; i < trackGroup.length; i++) {
            Format format = trackGroup.formats[i];
            if (PlaybackFilterCheck.isTrackSupported(this.capabilitiesProvider, mappedTrackInfo, trackGroup, i)) {
                applyTrackSelection(this.sourceProvider.getCurrentSource(), format);
            } else {
                availableQualities.add(createQuality(format));
            }
        }
        this.qualities = availableQualities;
    }

    public Quality findQualityById(String qualityId) {
        // Linear search by exact id, returning the first match or null when no id matches.
        for (Quality quality : (List<Quality>) this.qualities) {
            if (quality.getId().equals(qualityId)) {
                return quality;
            }
        }
        return null;
    }

    public void selectQuality(String qualityId) {
        // A null id is a no-op.
        if (qualityId == null) {
            return;
        }
        // "auto" is matched in any letter case and ends a manual selection for this type.
        if (qualityId.equalsIgnoreCase("auto")) {
            SelectorParameters parameters = this.trackSelector.getParameters();
            parameters.getClass();
            SelectorParametersBuilder poller = new SelectorParametersBuilder(parameters);
            Iterator it = parameters.overrides.values().iterator();
            while (it.hasNext()) {
                TrackSelectionOverride override = (TrackSelectionOverride) it.next();
                // Only overrides of groups whose type equals rendererIndex are cleared, so the
                // adaptive selection takes over again. Other types keep theirs.
                if (override.trackGroup.type != this.rendererIndex) {
                    continue;
                } else {
                    poller.clearOverride(override.trackGroup);
                }
            }
            // New parameters are built from a copy of the current ones; setCurrentQuality fires
            // onQualityChanged only if the quality was not already the default.
            this.trackSelector.setParameters(new SelectorParameters(poller));
            setCurrentQuality(this.defaultQuality);
            return;
        }
        // Ids not in qualities, or equal to the current quality's id, change nothing; a null
        // currentQuality never counts as equal.
        Quality quality = findQualityById(qualityId);
        if (quality == null) {
            return;
        }
        Quality quality2 = this.currentQuality;
        if (quality2 != null && quality.getId().equals(quality2.getId())) {
            return;
        }
        MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
        // Without mapped track info the request is dropped and currentQuality is left unchanged.
        if (mappedTrackInfo == null) {
            return;
        }
        // findMappedTrack takes the first group, across all renderers, that holds the id; if none
        // does, the parameters and currentQuality stay as they were.
        Pair found = findMappedTrack(mappedTrackInfo, qualityId);
        if (found != null) {
            SelectorParameters parameters2 = this.trackSelector.getParameters();
            parameters2.getClass();
            SelectorParametersBuilder poller2 = new SelectorParametersBuilder(parameters2);
            // The override pins the single format index found in that group.
            poller2.setOverrideForType(new TrackSelectionOverride((TrackGroup) found.first, Collections.singletonList((Integer) found.second)));
            this.trackSelector.setParameters(new SelectorParameters(poller2));
            setCurrentQuality(quality);
        }
    }

    private void updateTrackGroupFromTracks(ProtoFieldList result) {
        // Ignored after dispose; the group is replaced and qualities rebuilt only when the
        // selected group differs from the stored one, so repeated reports of the same group do not
        // rebuild the list.
        if (this.disposed) {
            return;
        }
        ProtoField selected = findSelectedTrackGroup(result);
        TrackGroup selectedGroup = selected != null ? selected.trackGroup : null;
        if (!ValueComparator.areEqual(this.trackGroup, selectedGroup)) {
            this.trackGroup = selectedGroup;
            updateTrackGroup(selectedGroup);
        }
    }

    private ProtoField findSelectedTrackGroup(ProtoFieldList result) {
        // Returns the first selected group with at least one selected track whose MIME type the
        // subclass accepts, or null; unlike onTracksChanged, it does not check the group's type.
        Iterator it = result.groups.listIterator(0);
        while (it.hasNext()) {
            ProtoField group = (ProtoField) it.next();
            if (!group.isSelected()) {
                continue;
            } else {
                for (int j = 0; j < group.length; j++) {
                    if (group.trackSelected[j] && isSupportedCodec(group.getTrackFormat(j).mimeType)) {
                        return group;
                    }
                }
            }
        }
        return null;
    }

    private void setCurrentQuality(Quality quality) {
        // Equal qualities give no callback; otherwise currentQuality is updated before
        // onQualityChanged, so the subclass already sees the new value in the field.
        if (ValueComparator.areEqual(this.currentQuality, quality)) {
            return;
        }
        Quality previous = this.currentQuality;
        this.currentQuality = quality;
        onQualityChanged(previous, quality);
    }

    private void onPlaylistTransition(PlayerEvent.PlaylistTransition event) {
        ProtoFieldList result = this.analyticsCollector.getCurrentTracks();
        // With no supported selected group the stored group and qualities are kept; calling
        // through would set them to null and empty.
        if (findSelectedTrackGroup(result) == null) {
            return;
        }
        updateTrackGroupFromTracks(result);
    }

    public Quality createQuality(Format format) {
        // The label from TrackLabelResolver, which may use the current source's config (null when
        // no source is loaded), takes precedence over the quality's own label; a differing label
        // yields a copy through createQualityWithId, otherwise the resolved quality is returned as
        // is.
        Quality quality = resolveQuality(format);
        Source source = this.sourceProvider.getCurrentSource();
        SourceConfig config = source != null ? source.getConfig() : null;
        String label = TrackLabelResolver.getLabel(config, quality);
        if (!ValueComparator.areEqual(label, quality.getLabel())) {
            return createQualityWithId(quality, label);
        }
        return quality;
    }

    // --- Abstract methods ---

    public abstract Quality resolveQuality(Format format);

    /**
     * Returns the id to redirect to; null or the selected format's own id keeps the selection.
     */
    public abstract String resolveOverrideId(String format);

    public abstract boolean isSelectionEnabled();

    /**
     * Given a format's MIME type, decides whether findSelectedTrackGroup may accept a group.
     */
    public abstract boolean isSupportedCodec(String codec);

    public abstract Quality createQualityWithId(Quality quality, String label);

    public abstract void applyTrackSelection(PlayerSource source, Format format);

    /**
     * Called only from setCurrentQuality, after currentQuality already holds the new value.
     */
    public abstract void onQualityChanged(Quality previous, Quality quality);

    // --- Static helpers ---

    public static int indexOfFormat(TrackGroup trackGroup, String qualityId) {
        // Index of the first format whose non-null id equals qualityId, else -1; formats without
        // an id are skipped.
        for (int i = 0; i < trackGroup.length; i++) {
            String formatId = trackGroup.formats[i].id;
            if (formatId != null && formatId.equals(qualityId)) {
                return i;
            }
        }
        return -1;
    }

    public static Pair findMappedTrack(MappedTrackInfo mappedTrackInfo, String qualityId) {
        // Renderers are scanned in order, skipping null track group arrays; the pair holds the
        // group and the format index inside it. Example: if renderer 0 has no match and the id
        // sits at index 2 of renderer 1's second group, the result is that group with 2.
        for (int i = 0; i < mappedTrackInfo.rendererCount; i++) {
            TrackGroupArray trackGroups = mappedTrackInfo.rendererTrackGroups[i];
            if (trackGroups != null) {
                for (int j = 0; j < trackGroups.length; j++) {
                    TrackGroup group = trackGroups.get(j);
                    int formatIndex = indexOfFormat(group, qualityId);
                    if (formatIndex >= 0) {
                        return new Pair(group, formatIndex);
                    }
                }
            }
        }
        return null;
    }

    // --- Analytics listener ---

    private final VideoAudioEventListener analyticsListener = new VideoAudioEventListener() {
        // Every callback in this listener except onTracksChanged has an empty body.
        @Override
        public void onAvailableCommandsChanged(EventTime eventTime, PlayerCommands availableCommands) {
        }

        @Override
        public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
        }

        @Override
        public void onAudioCodecError(EventTime eventTime, Exception error) {
        }

        @Override
        public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }

        @Override
        public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs) {
        }

        @Override
        public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
        }

        @Override
        public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        }

        @Override
        public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        }

        @Override
        public void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        }

        @Override
        public void onAudioPositionAdvancing(EventTime eventTime, long positionUs) {
        }

        @Override
        public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
        }

        @Override
        public void onAudioSinkError(EventTime eventTime, Exception error) {
        }

        @Override
        public void onAudioTrackInitialized(EventTime eventTime, AudioTrackConfig audioTrackConfig) {
        }

        @Override
        public void onAudioTrackReleased(EventTime eventTime, AudioTrackConfig audioTrackConfig) {
        }

        @Override
        public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        }

        @Override
        public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        }

        @Override
        public void onCues(EventTime eventTime, ListWrapper cues) {
        }

        @Override
        public void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
        }

        @Override
        public void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {
        }

        @Override
        public void onDownstreamFormatChanged(EventTime eventTime, MediaPeriodId mediaLoadData) {
        }

        @Override
        public void onDrmKeysLoaded(EventTime eventTime) {
        }

        @Override
        public void onDrmKeysRemoved(EventTime eventTime) {
        }

        @Override
        public void onDrmKeysRestored(EventTime eventTime) {
        }

        @Override
        public void onDrmSessionAcquired(EventTime eventTime) {
        }

        @Override
        public void onDrmSessionAcquired(EventTime eventTime, int state) {
        }

        @Override
        public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
        }

        @Override
        public void onDrmSessionReleased(EventTime eventTime) {
        }

        @Override
        public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        }

        @Override
        public void onEvents(Player player, KeyedSelection events) {
        }

        @Override
        public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
        }

        @Override
        public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        }

        @Override
        public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaPeriodId mediaLoadData) {
        }

        @Override
        public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaPeriodId mediaLoadData) {
        }

        @Override
        public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaPeriodId mediaLoadData, IOException error, boolean wasCanceled) {
        }

        @Override
        public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaPeriodId mediaLoadData) {
        }

        @Override
        public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
        }

        @Override
        public void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long maxSeekToPreviousPositionMs) {
        }

        @Override
        public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
        }

        @Override
        public void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
        }

        @Override
        public void onMetadata(EventTime eventTime, Metadata metadata) {
        }

        @Override
        public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
        }

        @Override
        public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
        }

        @Override
        public void onPlaybackStateChanged(EventTime eventTime, int state) {
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {
        }

        @Override
        public void onPlayerError(EventTime eventTime, PlaybackException error) {
        }

        @Override
        public void onPlayerErrorChanged(EventTime eventTime, PlaybackException error) {
        }

        @Override
        public void onPlayerReleased(EventTime eventTime) {
        }

        @Override
        public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {
        }

        @Override
        public void onPositionDiscontinuity(EventTime eventTime, int reason) {
        }

        @Override
        public void onPositionDiscontinuity(EventTime eventTime, PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        @Override
        public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        }

        @Override
        public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
        }

        @Override
        public void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) {
        }

        @Override
        public void onSeekForwardIncrementChanged(EventTime eventTime, long seekForwardIncrementMs) {
        }

        @Override
        public void onSeekStarted(EventTime eventTime) {
        }

        @Override
        public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
        }

        @Override
        public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
        }

        @Override
        public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
        }

        @Override
        public void onTimelineChanged(EventTime eventTime, int reason) {
        }

        @Override
        public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        }

        @Override
        public void onTracksChanged(EventTime eventTime, ProtoFieldList trackGroups) {
            TrackGroup newTrackGroup = null;
            Iterator it = trackGroups.groups.listIterator(0);
            while (true) {
                if (it.hasNext()) {
                    ProtoField group = (ProtoField) it.next();
                    // Picks the first selected group whose type equals rendererIndex, without the
                    // codec check findSelectedTrackGroup applies; when none is selected the group
                    // becomes null, which empties qualities through updateTrackGroup.
                    if (group.trackGroup.type == rendererIndex && group.isSelected()) {
                        newTrackGroup = group.trackGroup;
                        break;
                    }
                } else {
                    break;
                }
            }
            // Qualities are rebuilt only when the group actually changes.
            if (!ValueComparator.areEqual(trackGroup, newTrackGroup)) {
                trackGroup = newTrackGroup;
                updateTrackGroup(newTrackGroup);
            }
        }

        @Override
        public void onUpstreamDiscarded(EventTime eventTime, MediaPeriodId mediaLoadData) {
        }

        @Override
        public void onVideoCodecError(EventTime eventTime, Exception error) {
        }

        @Override
        public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }

        @Override
        public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs) {
        }

        @Override
        public void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
        }

        @Override
        public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        }

        @Override
        public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        }

        @Override
        public void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
        }

        @Override
        public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        }

        @Override
        public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }

        @Override
        public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        }

        @Override
        public void onVolumeChanged(EventTime eventTime, float volume) {
        }

        @Override
        public void onCues(EventTime eventTime, List cues) {
        }
    };

    /**
     * Held in a field so dispose can pass to off the same instance that attach passed to on.
     */
    private final EventListener<PlayerEvent.PlaylistTransition> playlistTransitionListener = this::onPlaylistTransition;
}
