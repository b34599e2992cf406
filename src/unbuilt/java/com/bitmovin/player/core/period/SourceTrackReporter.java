/*
 * Turns one period's track groups into store commands: the selected video group becomes a list of
 * video qualities, audio groups are resolved against the period's current default audio track, and
 * subtitle groups are split into side-loaded and manifest lists. reportTracks runs video, then
 * audio, then subtitles. Each step reads protoFieldList.groups on its own, so a video failure that
 * only emits a warning still lets audio and subtitles be dispatched. The store and the fixed
 * source id are shared by every step, and each command is tagged with that source id.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.audio.AudioMapResolver;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.actions.SourceCommand;
import com.bitmovin.player.core.subtitle.SubtitleTrackLister;
import com.bitmovin.player.core.subtitle.SubtitleTrackLists;
import com.bitmovin.player.core.quality.VideoQualityMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ProtoField;
import unnamed.ProtoFieldList;
import unnamed.VideoTrackGroup;
import unnamed.TrackInfoList;

public final class SourceTrackReporter implements TrackReporter {
    private final String sourceId;
    private final MediaEventSource store;
    private final VideoQualityMapper videoQualityMapper;
    private final SubtitleTrackLister subtitleTrackLister;
    private final AudioMapResolver audioMapResolver;
    private final EventEmitter3 eventEmitter;

    public SourceTrackReporter(String str, MediaEventSource mediaEventSource, VideoQualityMapper videoQualityMapper, SubtitleTrackLister subtitleTrackLister, AudioMapResolver audioMapResolver, EventEmitter3 eventEmitter3) {
        this.sourceId = str;
        this.store = mediaEventSource;
        this.videoQualityMapper = videoQualityMapper;
        this.subtitleTrackLister = subtitleTrackLister;
        this.audioMapResolver = audioMapResolver;
        this.eventEmitter = eventEmitter3;
    }

    /**
     * Builds the audio map for a period, passing along which track is currently marked as default
     * so the resolver can take it into account.
     */
    private void reportAudioTracks(CombinedPeriodId combinedPeriodId, ProtoFieldList protoFieldList) {
        // Looks up the period's entry in the available-audio state, which is keyed by period id
        // and then by AudioTrack; a period with no entry yields null and leaves id null.
        Map map = (Map) ((Map) this.store.getSourceState().getAvailableAudio().getValue()).get(combinedPeriodId);
        String id = null;
        if (map != null) {
            Iterable keys = map.keySet();
            if (keys != null) {
                // The id of the first default audio track, if any
                for (Object key : keys) {
                    AudioTrack audioTrack = (AudioTrack) key;
                    if (audioTrack.isDefault()) {
                        id = audioTrack.getId();
                        break;
                    }
                }
            }
        }
        TrackInfoList groups = protoFieldList.groups;
        // The resolver gets the raw groups plus the default track id, or null when no track is
        // default or the period is unknown, and its result replaces the period's available audio.
        Map audioMap = this.audioMapResolver.resolve(groups, id);
        this.store.dispatch(new SourceCommand.UpdateAvailableAudio(this.sourceId, combinedPeriodId, audioMap));
    }

    private void reportSubtitleTracks(CombinedPeriodId combinedPeriodId, ProtoFieldList protoFieldList) {
        TrackInfoList groups = protoFieldList.groups;
        SubtitleTrackLists subtitleTrackLists = this.subtitleTrackLister.listTracks(groups);
        List components1 = subtitleTrackLists.getTracks();
        List components2 = subtitleTrackLists.getManifestTracks();
        // Side-loaded tracks are dispatched for the whole source without a period id, while
        // manifest tracks are tied to this period, so two separate commands are needed.
        this.store.dispatch(new SourceCommand.SetSideLoadedSubtitleTracks(this.sourceId, components1));
        this.store.dispatch(new SourceCommand.UpdateManifestSubtitleTracks(this.sourceId, combinedPeriodId, components2));
    }

    private void reportVideoQualities(CombinedPeriodId combinedPeriodId, ProtoFieldList protoFieldList) {
        TrackInfoList groups = protoFieldList.groups;
        ArrayList<ProtoField> videoGroups = new ArrayList<>();
        for (Object element : groups) {
            ProtoField group = (ProtoField) element;
            // Track type 2 marks video groups
            if (group.trackGroup.type == 2) {
                videoGroups.add(group);
            }
        }
        // Only the first selected video group in list order is used; any later selected groups are
        // ignored.
        ProtoField next = null;
        for (ProtoField group : videoGroups) {
            if (group.isSelected()) {
                next = group;
                break;
            }
        }
        // With no selected video group, nothing is dispatched for video in this call and only a
        // general source warning is emitted.
        if (next == null) {
            this.eventEmitter.emit(new SourceEvent.Warning(SourceWarningCode.General, "No single selected video track group found."));
            return;
        }
        VideoTrackGroup trackGroup = next.trackGroup;
        // The mapper is given a VideoQualityFunction bound to the chosen group, so each track
        // index it asks about is resolved through that group's support array.
        List qualities = this.videoQualityMapper.mapQualities(trackGroup, new VideoQualityFunction(next));
        this.store.dispatch(new SourceCommand.UpdateAvailableVideoQualities(this.sourceId, combinedPeriodId, qualities));
    }

    @Override
    public void reportTracks(CombinedPeriodId combinedPeriodId, ProtoFieldList protoFieldList) {
        // Video is reported first; its early return on a missing selection does not stop the audio
        // and subtitle reports that follow.
        reportVideoQualities(combinedPeriodId, protoFieldList);
        reportAudioTracks(combinedPeriodId, protoFieldList);
        reportSubtitleTracks(combinedPeriodId, protoFieldList);
    }
}
