/*
 * Turns a track selection reported for a period into a store update naming the chosen audio track
 * and quality. The handler finds the first non-null audio entry in the selection array and maps
 * its track group to an id through the TrackIdMapper. It then looks up the matching AudioTrack
 * among the period's known audio qualities in the store state, and within that track the
 * AudioQuality whose id equals the selected format's id. The result goes out as one
 * UpdateSelectedAudio command carrying the owner id given at construction.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.actions.SourceCommand;
import com.bitmovin.player.core.audio.TrackIdMapper;
import com.bitmovin.player.core.source.CombinedPeriodId;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CurrentUserKt;
import unnamed.TrackGroup;
import unnamed.TrackSelectionSnapshot;

public final class AudioTrackSelectionHandler implements TrackSelectionListener {
    private final String ownerId;
    private final MediaEventSource store;
    private final TrackIdMapper labelResolver;

    public AudioTrackSelectionHandler(String ownerId, MediaEventSource store, TrackIdMapper labelResolver) {
        ownerId.getClass();
        store.getClass();
        labelResolver.getClass();
        this.ownerId = ownerId;
        this.store = store;
        this.labelResolver = labelResolver;
    }

    @Override
    public void onTrackSelected(TrackSelectionSnapshot[] selectedTracks, CombinedPeriodId sourceId) {
        selectedTracks.getClass();
        sourceId.getClass();
        // Only the first non-null audio entry counts and later audio entries are ignored; with no
        // audio entry nothing is dispatched.
        TrackSelectionSnapshot selectedTrack = null;
        int length = selectedTracks.length;
        for (int i = 0; i < length; i++) {
            TrackSelectionSnapshot track = selectedTracks[i];
            if (track != null && AudioTrackUtils.isAudioTrack(track)) {
                selectedTrack = track;
                break;
            }
        }
        if (selectedTrack == null) {
            return;
        }
        // The state maps each period id to a map from AudioTrack to its quality list; a period
        // with no entry ends the call without dispatching.
        Map availableTracks = (Map) store.getState().getAudioQualities().getValue();
        Map tracks = (Map) availableTracks.get(sourceId);
        if (tracks == null) {
            return;
        }
        TrackGroup trackGroup = selectedTrack.getTrackGroup();
        trackGroup.getClass();
        String trackGroupId = labelResolver.getId(trackGroup);
        // Ids are compared with equalsOrBothNull, so a null mapped id matches a track whose id is
        // also null; with no match, track stays null and is still dispatched.
        AudioTrack track = null;
        Iterator iterator = tracks.keySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            if (CurrentUserKt.equalsOrBothNull(((AudioTrack)candidate).getId(), trackGroupId)) {
                track = (AudioTrack) candidate;
                break;
            }
        }
        List qualities = (List) tracks.get(track);
        AudioQuality audioQuality = null;
        if (qualities != null) {
            Iterator iterator2 = qualities.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object candidate2 = iterator2.next();
                if (CurrentUserKt.equalsOrBothNull(((AudioQuality)candidate2).getId(), selectedTrack.getSelectedFormat().id)) {
                    audioQuality = (AudioQuality) candidate2;
                    break;
                }
            }
        }
        // True when the quality found here differs from the playback audio quality already in the
        // state, including a change to or from null.
        boolean trackChanged = !CurrentUserKt.equalsOrBothNull(store.getState().getPlaybackAudioQuality().getValue(), audioQuality);
        store.dispatch(new SourceCommand.UpdateSelectedAudio(ownerId, sourceId, track, audioQuality, trackChanged));
    }
}
