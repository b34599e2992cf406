/*
 * Holds twenty-three StateValue slots and routes each SourceCommand to one of them. dispatch tests
 * the command type in a fixed else-if chain, wraps the matching slot with SourceFlowKt.toLoadable
 * and calls update with a mapper object that captures the command. Most mappers replace the value
 * with a field of the command; the per-period map and set mappers instead combine the current
 * value with it. The mask-taking constructor substitutes initial values for chosen arguments, and
 * the name-only constructor uses it to default every slot.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.source.LoadingState;

import com.bitmovin.player.core.buffer.BufferTimeRange;

import unnamed.Checks;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.EmptySet;

public final class PlayerState2 extends NamedState {
    /**
     * Each slot is assigned once by the constructor and is targeted by exactly one command type in
     * dispatch; the getter comments below name which.
     */
    private final StateValue loadingState;
    private final StateValue playbackState;
    private final StateValue position;
    private final StateValue sourceState;
    private final StateValue trackMap;
    private final StateValue segments;
    private final StateValue cueMap;
    private final StateValue featureSet;
    private final StateValue itemList;
    private final StateValue chapterMap;
    private final StateValue audioTracks;
    private final StateValue selectedAudioTrack;
    private final StateValue selectedAudioQuality;
    private final StateValue drmMap;
    private final StateValue defaultAudioTrack;
    private final StateValue selectedSubtitleTrack;
    private final StateValue subtitleTrackOverride;
    private final StateValue selectedVideoQuality;
    private final StateValue preferredAudioQuality;
    private final StateValue metadataState;
    private final StateValue timeShiftState;
    private final StateValue maxVideoQuality;
    private final StateValue volume;

    /**
     * Updates one slot per call: the first matching instanceof test decides the slot, and the
     * mapper is built from that same command, so its cast to the subtype succeeds.
     */
    public void dispatch(SourceCommand action) {
        // A null command throws NullPointerException here, before any slot is touched.
        action.getClass();
        if (action instanceof SourceCommand.SetLoadingState) {
            SourceFlowKt.toLoadable(this.loadingState)
                    .update(new LoadingStateMapper(action));
        } else if (action instanceof SourceCommand.SetWindowInformation) {
            SourceFlowKt.toLoadable(this.playbackState)
                    .update(new PlaybackStateMapper(action));
        } else if (action instanceof SourceCommand.SetRemoteDuration) {
            SourceFlowKt.toLoadable(this.position)
                    .update(new PositionMapper(action));
        } else if (action instanceof SourceCommand.UpdateAvailableVideoQualities) {
            SourceFlowKt.toLoadable(this.trackMap)
                    .update(new TrackMapMapper(action));
        } else if (action instanceof SourceCommand.SetSideLoadedSubtitleTracks) {
            SourceFlowKt.toLoadable(this.segments)
                    .update(new SegmentListMapper(action));
        } else if (action instanceof SourceCommand.UpdateManifestSubtitleTracks) {
            SourceFlowKt.toLoadable(this.cueMap)
                    .update(new CueMapMapper(action));
        } else if (action instanceof SourceCommand.SetDenylistSubtitleTrack) {
            SourceFlowKt.toLoadable(this.featureSet)
                    .update(new FeatureSetMapper(action));
        } else if (action instanceof SourceCommand.SetRemoteSubtitleTracks) {
            SourceFlowKt.toLoadable(this.itemList)
                    .update(new ItemListMapper(action));
        } else if (action instanceof SourceCommand.UpdateAvailableAudio) {
            // Like trackMap and cueMap, this slot is not overwritten: its mapper passes the
            // current map to MapsKt.plus together with the period's entry.
            SourceFlowKt.toLoadable(this.chapterMap)
                    .update(new ChapterMapMapper(action));
        } else if (action instanceof SourceCommand.SetRemoteAudioTracks) {
            SourceFlowKt.toLoadable(this.audioTracks)
                    .update(new AudioTrackListMapper(action));
        } else if (action instanceof SourceCommand.SetPreferredAudioQuality) {
            SourceFlowKt.toLoadable(this.selectedAudioQuality)
                    .update(new AudioQualityMapper(action));
        } else if (action instanceof SourceCommand.SetPreferredAudioTrack) {
            SourceFlowKt.toLoadable(this.selectedAudioTrack)
                    .update(new AudioTrackMapper(action));
        } else if (action instanceof SourceCommand.UpdateSelectedAudio) {
            // UpdateSelectedAudio goes to drmMap through DrmMapMapper, keyed by the command's
            // period id.
            SourceFlowKt.toLoadable(this.drmMap)
                    .update(new DrmMapMapper(action));
        } else if (action instanceof SourceCommand.SetRemoteSelectedAudioTrack) {
            SourceFlowKt.toLoadable(this.defaultAudioTrack)
                    .update(new DefaultAudioTrackMapper(action));
        } else if (action instanceof SourceCommand.SetSelectedSubtitleTrack) {
            SourceFlowKt.toLoadable(this.selectedSubtitleTrack)
                    .update(new SubtitleTrackMapper(action));
        } else if (action instanceof SourceCommand.SetRemoteSelectedSubtitleTrack) {
            SourceFlowKt.toLoadable(this.subtitleTrackOverride)
                    .update(new SubtitleTrackOverrideMapper(action));
        } else if (action instanceof SourceCommand.SetActivePeriodId) {
            SourceFlowKt.toLoadable(this.sourceState)
                    .update(new SourceStateMapper(action));
        } else if (action instanceof SourceCommand.SetVideoDownloadQuality) {
            SourceFlowKt.toLoadable(this.selectedVideoQuality)
                    .update(new VideoQualityMapper(action));
        } else if (action instanceof SourceCommand.SetAudioDownloadQuality) {
            SourceFlowKt.toLoadable(this.preferredAudioQuality)
                    .update(new PreferredAudioQualityMapper(action));
        } else if (action instanceof SourceCommand.SetBufferedVideoRange) {
            SourceFlowKt.toLoadable(this.metadataState)
                    .update(new CueStateMapper(action));
        } else if (action instanceof SourceCommand.SetBufferedAudioRange) {
            SourceFlowKt.toLoadable(this.timeShiftState)
                    .update(new TimeShiftStateMapper(action));
        } else if (action instanceof SourceCommand.SetSelectedVideoQuality) {
            // SetSelectedVideoQuality updates maxVideoQuality, while selectedVideoQuality is
            // driven by SetVideoDownloadQuality above.
            SourceFlowKt.toLoadable(this.maxVideoQuality)
                    .update(new MaxVideoQualityMapper(action));
        } else if (action instanceof SourceCommand.SetLiveEdgeOffsetToRealTime) {
            SourceFlowKt.toLoadable(this.volume)
                    .update(new VolumeMapper(action));
        } else {
            // Any SourceCommand type not listed above reaches Checks.noBranchMatched, and no slot
            // is updated in this method.
            Checks.noBranchMatched();
        }
    }

    /**
     * Stores every argument as given; callers that want initial values go through the mask-taking
     * constructor instead.
     */
    public PlayerState2(String str, StateValue loadingState, StateValue playbackState, StateValue position,
            StateValue sourceState, StateValue trackMap, StateValue segments, StateValue cueMap,
            StateValue featureSet, StateValue itemList, StateValue chapterMap, StateValue audioTracks,
            StateValue selectedAudioTrack, StateValue selectedAudioQuality, StateValue drmMap,
            StateValue defaultAudioTrack, StateValue selectedSubtitleTrack, StateValue subtitleTrackOverride,
            StateValue selectedVideoQuality, StateValue preferredAudioQuality, StateValue metadataState,
            StateValue timeShiftState, StateValue maxVideoQuality, StateValue volume) {
        // Uses NamedState's marker constructor, which stores str as the name unchanged.
        super(str, null);
        this.loadingState = loadingState;
        this.playbackState = playbackState;
        this.position = position;
        this.sourceState = sourceState;
        this.trackMap = trackMap;
        this.segments = segments;
        this.cueMap = cueMap;
        this.featureSet = featureSet;
        this.itemList = itemList;
        this.chapterMap = chapterMap;
        this.audioTracks = audioTracks;
        this.selectedAudioTrack = selectedAudioTrack;
        this.selectedAudioQuality = selectedAudioQuality;
        this.drmMap = drmMap;
        this.defaultAudioTrack = defaultAudioTrack;
        this.selectedSubtitleTrack = selectedSubtitleTrack;
        this.subtitleTrackOverride = subtitleTrackOverride;
        this.selectedVideoQuality = selectedVideoQuality;
        this.preferredAudioQuality = preferredAudioQuality;
        this.metadataState = metadataState;
        this.timeShiftState = timeShiftState;
        this.maxVideoQuality = maxVideoQuality;
        this.volume = volume;
    }

    /**
     * Returns sourceState, which dispatch updates on SetActivePeriodId; its default start value is
     * null.
     */
    public final StateValue getSourceState() {
        return this.sourceState;
    }

    /**
     * Returns preferredAudioQuality, updated on SetAudioDownloadQuality.
     */
    public final StateValue getPreferredAudioQuality() {
        return this.preferredAudioQuality;
    }

    /**
     * Returns chapterMap, updated on UpdateAvailableAudio and starting as EmptyMap by default.
     */
    public final StateValue getChapterMap() {
        return this.chapterMap;
    }

    /**
     * Returns trackMap, updated on UpdateAvailableVideoQualities and starting as EmptyMap by
     * default.
     */
    public final StateValue getTrackMap() {
        return this.trackMap;
    }

    /**
     * Returns timeShiftState, the slot dispatch updates on SetBufferedAudioRange.
     */
    public final StateValue getCueMap() {
        return this.timeShiftState;
    }

    /**
     * Returns metadataState, the slot dispatch updates on SetBufferedVideoRange.
     */
    public final StateValue getSegments() {
        return this.metadataState;
    }

    /**
     * Returns featureSet, updated on SetDenylistSubtitleTrack and starting as EmptySet by default.
     */
    public final StateValue getFeatureSet() {
        return this.featureSet;
    }

    /**
     * Returns volume, the slot dispatch updates on SetLiveEdgeOffsetToRealTime.
     */
    public final StateValue getSubtitleTrackOverride() {
        return this.volume;
    }

    /**
     * Returns loadingState, updated on SetLoadingState; the name-only constructor starts it at
     * Unloaded.
     */
    public final StateValue getLoadingState() {
        return this.loadingState;
    }

    /**
     * Returns cueMap, updated on UpdateManifestSubtitleTracks.
     */
    public final StateValue getCueMap2() {
        return this.cueMap;
    }

    /**
     * Returns selectedAudioQuality, updated on SetPreferredAudioQuality; its default is
     * AudioQualityDefaults.INITIAL.
     */
    public final StateValue getSelectedAudioQuality() {
        return this.selectedAudioQuality;
    }

    /**
     * Returns selectedAudioTrack, updated on SetPreferredAudioTrack.
     */
    public final StateValue getSelectedAudioTrack() {
        return this.selectedAudioTrack;
    }

    /**
     * Returns audioTracks, updated on SetRemoteAudioTracks and starting as EmptyList by default.
     */
    public final StateValue getAudioTracks() {
        return this.audioTracks;
    }

    /**
     * Returns position, updated on SetRemoteDuration.
     */
    public final StateValue getPosition() {
        return this.position;
    }

    /**
     * Returns defaultAudioTrack, updated on SetRemoteSelectedAudioTrack.
     */
    public final StateValue getDefaultAudioTrack() {
        return this.defaultAudioTrack;
    }

    /**
     * Returns subtitleTrackOverride, updated on SetRemoteSelectedSubtitleTrack.
     */
    public final StateValue getSubtitleTrackOverride2() {
        return this.subtitleTrackOverride;
    }

    /**
     * Returns itemList, updated on SetRemoteSubtitleTracks.
     */
    public final StateValue getItemList() {
        return this.itemList;
    }

    /**
     * Returns drmMap, updated on UpdateSelectedAudio with per-period selections.
     */
    public final StateValue getDrmMap() {
        return this.drmMap;
    }

    /**
     * Returns selectedSubtitleTrack, updated on SetSelectedSubtitleTrack.
     */
    public final StateValue getSelectedSubtitleTrack() {
        return this.selectedSubtitleTrack;
    }

    /**
     * Returns maxVideoQuality, updated on SetSelectedVideoQuality; its default is
     * VideoQualityDefaults.INITIAL.
     */
    public final StateValue getMaxVideoQuality() {
        return this.maxVideoQuality;
    }

    /**
     * Returns segments, updated on SetSideLoadedSubtitleTracks.
     */
    public final StateValue getSegments2() {
        return this.segments;
    }

    /**
     * Returns selectedVideoQuality, updated on SetVideoDownloadQuality.
     */
    public final StateValue getSelectedVideoQuality() {
        return this.selectedVideoQuality;
    }

    /**
     * Returns playbackState, updated on SetWindowInformation.
     */
    public final StateValue getPlaybackState() {
        return this.playbackState;
    }

    /**
     * Mask 16777212 is 2^24 minus 4, binary ones from bit 2 through bit 23, so every slot after
     * loadingState takes its initial value; bit 1 is clear, and loadingState is instead passed
     * explicitly as an InitialStateValue of Unloaded, the same value bit 1 would give.
     */
    public PlayerState2(java.lang.String name) {
        this(name, new InitialStateValue(com.bitmovin.player.api.source.LoadingState.Unloaded),
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                16777212, null);
    }

    // Each set bit of the mask replaces the matching argument with its initial value.
    public PlayerState2(java.lang.String name, StateValue loadingState, StateValue playbackState, StateValue position,
            StateValue sourceState, StateValue trackMap, StateValue segments, StateValue cueMap,
            StateValue featureSet, StateValue itemList, StateValue chapterMap, StateValue audioTracks,
            StateValue selectedAudioTrack, StateValue selectedAudioQuality, StateValue drmMap,
            StateValue defaultAudioTrack, StateValue selectedSubtitleTrack, StateValue subtitleTrackOverride,
            StateValue selectedVideoQuality, StateValue preferredAudioQuality, StateValue metadataState,
            StateValue timeShiftState, StateValue maxVideoQuality, StateValue volume,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit k+1 belongs to the k-th slot argument, e.g. 8192 = 2^13 selects
        // selectedAudioQuality, the 13th, and bit 0 is not read here; map slots default to
        // EmptyMap, list slots to EmptyList, featureSet to EmptySet, both buffered ranges to
        // BufferTimeRange(null, null), and most others to null.
        this(name,
                (defaultsMask & 2)         != 0 ? new InitialStateValue   (com.bitmovin.player.api.source.LoadingState.Unloaded) : loadingState,
                (defaultsMask & 4)         != 0 ? new InitialStateValue   (null) : playbackState,
                (defaultsMask & 8)         != 0 ? new InitialStateValue   (null) : position,
                (defaultsMask & 16)        != 0 ? new InitialStateValue   (null) : sourceState,
                (defaultsMask & 32)        != 0 ? new InitialStateValue   (EmptyMap.INSTANCE) : trackMap,
                (defaultsMask & 64)        != 0 ? new InitialStateValue   (EmptyList.INSTANCE) : segments,
                (defaultsMask & 128)       != 0 ? new InitialStateValue   (EmptyMap.INSTANCE) : cueMap,
                (defaultsMask & 256)       != 0 ? new InitialStateValue   (EmptySet.INSTANCE) : featureSet,
                (defaultsMask & 512)       != 0 ? new InitialStateValue   (EmptyList.INSTANCE) : itemList,
                (defaultsMask & 1024)      != 0 ? new InitialStateValue   (EmptyMap.INSTANCE) : chapterMap,
                (defaultsMask & 2048)      != 0 ? new InitialStateValue   (EmptyList.INSTANCE) : audioTracks,
                (defaultsMask & 4096)      != 0 ? new InitialStateValue   (null) : selectedAudioTrack,
                (defaultsMask & 8192)      != 0 ? new InitialStateValue   (com.bitmovin.player.core.audio2.AudioQualityDefaults.INITIAL) : selectedAudioQuality,
                (defaultsMask & 16384)     != 0 ? new InitialStateValue   (EmptyMap.INSTANCE) : drmMap,
                (defaultsMask & 32768)     != 0 ? new InitialStateValue   (null) : defaultAudioTrack,
                (defaultsMask & 65536)     != 0 ? new InitialStateValue   (null) : selectedSubtitleTrack,
                (defaultsMask & 131072)    != 0 ? new InitialStateValue   (null) : subtitleTrackOverride,
                (defaultsMask & 262144)    != 0 ? new InitialStateValue   (null) : selectedVideoQuality,
                (defaultsMask & 524288)    != 0 ? new InitialStateValue   (null) : preferredAudioQuality,
                (defaultsMask & 1048576)   != 0 ? new InitialStateValue   (new BufferTimeRange(null, null)) : metadataState,
                (defaultsMask & 2097152)   != 0 ? new InitialStateValue   (new BufferTimeRange(null, null)) : timeShiftState,
                (defaultsMask & 4194304)   != 0 ? new InitialStateValue   (com.bitmovin.player.core.quality.VideoQualityDefaults.INITIAL) : maxVideoQuality,
                (defaultsMask & 8388608)   != 0 ? new InitialStateValue   (null) : volume);
    }
}
