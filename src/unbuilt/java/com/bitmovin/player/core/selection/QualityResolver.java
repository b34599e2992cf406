/*
 * Static helpers that turn a chosen video quality, audio quality or subtitle track into track
 * selection overrides. Each finds the first renderer in bn4 whose type code matches (2 on the
 * video path, 3 for subtitles, 1 for audio groups), then the group or format whose id matches. It
 * adds a c28 naming that group and format index, or the o62.h index list for "auto" audio, to the
 * e28 or pp1 given. The AUTO_VIDEO_QUALITY default and missing matches add nothing.
 */
package com.bitmovin.player.core.selection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.source.ArrayToListUtils;
import com.bitmovin.player.core.source.TrackInfo;
import com.bitmovin.player.core.quality.QualityDefaults;
import com.bitmovin.player.core.actions.PlayerState2;
import com.bitmovin.player.core.actions.SourceFlowKt;
import com.bitmovin.player.core.audioselection.AudioSelection;

import java.util.Iterator;
import java.util.List;

import unnamed.bn4;
import unnamed.c28;
import unnamed.e28;
import unnamed.nv4;
import unnamed.o62;
import unnamed.pp1;
import unnamed.pz2;
import unnamed.tq3;
import unnamed.w18;
import unnamed.x18;
import unnamed.yb5;

public abstract class QualityResolver {
    /**
     * Searches only the first renderer whose type matches. It scans every group, then every format
     * in order, and returns the first format whose id equals id along with its group and index. It
     * returns null when there is no such renderer or id. Example: if the id matches the second
     * format of group 0, the result is group 0 with index 1.
     */
    private static final TrackIdentifier findTrackLocation(bn4 tracks, String id, int type) {
        int groupIndex;
        groupIndex = findGroupIndex(tracks, type);
        if (groupIndex == -1) {
            return null;
        }
        x18 trackGroups = tracks.c[groupIndex];
        int groupCount = trackGroups.a;
        for (int j = 0; j < groupCount; j++) {
            int formatCount = trackGroups.a(j).a;
            for (int m = 0; m < formatCount; m++) {
                String trackId;
                trackId = trackGroups.a(j).d[m].a;
                if (tq3.h(trackId, id)) {
                    return new TrackIdentifier(trackGroups.a(j), m);
                }
            }
        }
        return null;
    }

    /**
     * Targets the group that holds audioTrack. When audioTrack is null or its group is not found,
     * it falls back to previousItem's group. Nothing is applied if neither group is found. The
     * quality id then picks one format index in that group, or the "auto" result.
     */
    private static final void applyAudioQuality(e28 selectionParameters, bn4 all_tracks, com.bitmovin.player.core.audio.TrackIdMapper trackIdMapper, AudioTrack audioTrack, AudioQuality audioQuality, AudioTrack previousItem) {
        // without a track and with the "auto" quality there is nothing to select
        if (audioTrack == null && tq3.h(audioQuality.getId(), "auto")) {
            return;
        }

        w18 audioTracks = null;
        if (audioTrack != null) {
            // trackIdMapper gives the group for a track id, and findGroupForTrack swaps it for the
            // equal group held in the type-1 renderer.
            w18 track = trackIdMapper.findTrack(audioTrack.getId());
            audioTracks = findGroupForTrack(all_tracks, track);
        }


        w18 trackGroup = null;
        if (previousItem != null) {
            trackGroup = trackIdMapper.findTrack(previousItem.getId());
            trackGroup = findGroupForTrack(all_tracks, trackGroup);
        }

        // Example: a new track that is not found and a previous track that is found means the
        // previous track's group gets the override.
        w18 targetGroup = audioTracks != null ? audioTracks : trackGroup;
        if (targetGroup == null) {
            return;
        }


        String qualityId = audioQuality.getId();

        List trackIndexes = getTrackIndexes(targetGroup, qualityId);

        c28 override = new c28(targetGroup, trackIndexes);
        // The override is added to the caller's builder; nothing is returned and nothing is built
        // here.
        selectionParameters.e(override);
    }

    public static final void selectSubtitleTrack(pp1 subtitleRendererOverrides, bn4 tracks, SubtitleTrack track) {
        applySubtitleTrack(subtitleRendererOverrides, tracks, track);
    }

    public static final void selectVideoQuality(e28 selectionParameters, bn4 tracks, VideoQuality videoQuality) {
        applyVideoQuality(selectionParameters, tracks, videoQuality);
    }

    /**
     * Returns the selected audio track only when the entry's value, mapped through
     * TrackInfo.FACTORY.of, equals the current source state's value. Otherwise it returns null,
     * and also when no audio selection exists.
     */
    public static final AudioTrack getAudioTrack(nv4 audioTimelineEntry, PlayerState2 playerState) {
        TrackInfo.TimelineEntryFactory companion = TrackInfo.FACTORY;
        Object value = audioTimelineEntry.a;
        if (value == null) {
            // A null entry value ends in a NullPointerException from throw null.
            throw null;
        }
        if (tq3.h(companion.of(value), playerState.getSourceState().getValue())) {
            AudioSelection audioSelection = SourceFlowKt.getSelectedValue(playerState);
            if (audioSelection != null) {
                return audioSelection.getTrack();
            }
        }
        return null;
    }


    /**
     * Looks in the first type-1 renderer for a group equal to trackGroup and returns that
     * renderer's own instance. If several groups are equal, the last one wins; with no match, or a
     * null trackGroup, the result is null. A type-1 renderer must exist, since a -1 index makes
     * tracks.c[-1] throw ArrayIndexOutOfBoundsException.
     */
    private static final w18 findGroupForTrack(bn4 tracks, w18 trackGroup) {
        int groupIndex = findGroupIndex(tracks, 1);
        x18 rendererTrackGroup = tracks.c[groupIndex];
        w18 output = null;
        for (int i = 0; i < rendererTrackGroup.a; i++) {
            w18 group = rendererTrackGroup.a(i);
            if (group.equals(trackGroup)) {
                output = rendererTrackGroup.a(i);
            }
        }
        return output;
    }

    /**
     * Linear scan of the renderer type table that returns the first matching index or -1. Example:
     * types 2, 1, 3 and type 3 give 2.
     */
    private static final int findGroupIndex(bn4 tracks, int type) {
        for (int i = 0; i < tracks.a; i++) {
            if (tracks.b[i] == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * "auto" gives o62.h. Otherwise the result is the position of the first format whose id equals
     * qualtyId, passed to yb5.H, or o62.h when no format matches. Example: format ids x, y, z and
     * qualtyId y give index 1.
     */
    private static final List getTrackIndexes(w18 audioTracks, String qualtyId) {


        if (tq3.h(qualtyId, "auto")) {
            return o62.h;
        } else {
            Iterable xs = ArrayToListUtils.toList(audioTracks);
            Iterator it = xs.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    // Reaching the end without a match sets -1, which becomes the o62.h result
                    // below.
                    index = -1;
                    break;
                } else {
                    pz2 element = (pz2) it.next();
                    if (tq3.h(element.a, qualtyId)) {
                        break;
                    }
                    index += 1;
                }
            }
            Integer trackIndex = index;
            if (index == -1) {
                trackIndex = null;
            }
            if (trackIndex != null) {
                return yb5.H(trackIndex);
            } else {
                return o62.h;
            }
        }
    }

    private static final void applyVideoQuality(e28 selectionParameters, bn4 tracks, VideoQuality videoQuality) {
        // Only the AUTO_VIDEO_QUALITY default is skipped; any other quality, even one with the
        // same id, is looked up.
        if (tq3.h(videoQuality, QualityDefaults.AUTO_VIDEO_QUALITY)) {
            return;
        }
        String qualityId = videoQuality.getId();
        // An id found in no format of the first type-2 renderer adds no override and leaves the
        // builder as it was.
        TrackIdentifier videoRendererTrackGroup = findTrackLocation(tracks, qualityId, 2);
        if (videoRendererTrackGroup != null) {
            c28 override = toTrackSelection(videoRendererTrackGroup);
            selectionParameters.e(override);
        }
    }

    private static final void applySubtitleTrack(pp1 subtitleRendererOverrides, bn4 tracks, SubtitleTrack track) {
        if (track == null) {
            // With no track, j is called with true for the first type-3 renderer and no override
            // is added; with no such renderer, the index passed is -1.
            int groupIndex = findGroupIndex(tracks, 3);
            subtitleRendererOverrides.j(groupIndex, true);
            return;
        }

        int groupIndex = findGroupIndex(tracks, 3);
        // j is called with false before the lookup, so the renderer's flag changes even when the
        // track id matches no format.
        subtitleRendererOverrides.j(groupIndex, false);

        String trackId = track.getId();
        TrackIdentifier subtitlingRendererTrackGroup = findTrackLocation(tracks, trackId, 3);
        if (subtitlingRendererTrackGroup != null) {
            c28 override = toTrackSelection(subtitlingRendererTrackGroup);
            subtitleRendererOverrides.i(override);
        }
    }

    public static final void selectAudioQuality(e28 selectionParameters, bn4 tracks, com.bitmovin.player.core.audio.TrackIdMapper trackIdMapper, AudioTrack audioTrack, AudioQuality audioQuality, AudioTrack previousAudioTrack) {
        applyAudioQuality(selectionParameters, tracks, trackIdMapper, audioTrack, audioQuality, previousAudioTrack);
    }

    private static final c28 toTrackSelection(TrackIdentifier trackIdentifier) {
        // The override names the format's group and a list built by yb5.H from that single format
        // index.
        return new c28(trackIdentifier.getTrackGroup(), yb5.H(trackIdentifier.getTrackIndex()));
    }
}
