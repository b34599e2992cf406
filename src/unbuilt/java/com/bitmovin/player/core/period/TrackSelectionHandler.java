/*
 * Translates string ids from the selection API into track or quality objects taken from the
 * store's source state, then dispatches a selection command for this source. Each setter scans the
 * relevant list for the first item whose id matches through CurrentUserKt.areEqual and dispatches
 * only on a match, so unknown ids are ignored without error. Audio track and subtitle selection
 * first check the remote connection state. When connected, they search the remote track lists and
 * dispatch the remote commands; otherwise they use the local lists. The quality setters skip the
 * lookup for the auto id. Subtitles alone accept a null id, which dispatches a null track to clear
 * the selection.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audioquality.AudioQualityDefaults;
import com.bitmovin.player.core.remote.PlaybackSnapshotUtils;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.actions.SourceCommand;
import com.bitmovin.player.core.actions.SourceFlowKt;
import com.bitmovin.player.core.video.VideoQualityDefaults;

import java.util.Iterator;

import unnamed.CurrentUserKt;

public final class TrackSelectionHandler implements TrackSelectionApi {
    private final MediaEventSource store;
    private final String sourceId;

    public TrackSelectionHandler(String str, MediaEventSource mediaEventSource) {
        this.sourceId = str;
        this.store = mediaEventSource;
    }

    @Override
    public void setAudioQuality(String str) {
        AudioQuality audioQuality;
        // The auto check comes before the lookup, so the auto id maps to AudioQualityDefaults.AUTO
        // even though that value need not appear in the list.
        if (AutoQuality.isAuto(str)) {
            audioQuality = AudioQualityDefaults.AUTO;
        } else {
            // A null list leaves audioQuality2 null, so the method then returns without
            // dispatching.
            Iterable<AudioQuality> audioQualities = SourceFlowKt.getSelectedTracks(this.store.getSourceState());
            AudioQuality audioQuality2 = null;
            if (audioQualities != null) {
                Iterator<AudioQuality> it = audioQualities.iterator();
                while (true) {
                    if (it.hasNext()) {
                        AudioQuality next = it.next();
                        if (CurrentUserKt.areEqual(next.getId(), str)) {
                            audioQuality2 = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            audioQuality = audioQuality2;
        }
        if (audioQuality == null) {
            return;
        }
        this.store.dispatch(new SourceCommand.SetPreferredAudioQuality(this.sourceId, audioQuality));
    }

    @Override
    public void setAudioTrack(String str) {
        // While a remote connection is active, selection targets the remote track list and the
        // remote command, and the local preferred track is left untouched.
        if (PlaybackSnapshotUtils.isConnected(this.store.getPlaybackState().getRemoteConnectionState().getValue())) {
            AudioTrack audioTrack = null;
            Iterator<AudioTrack> it = this.store.getSourceState().getRemoteAudioTracks().getValue().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AudioTrack next = it.next();
                if (CurrentUserKt.areEqual(next.getId(), str)) {
                    audioTrack = next;
                    break;
                }
            }
            AudioTrack audioTrack2 = audioTrack;
            if (audioTrack2 == null) {
                return;
            }
            this.store.dispatch(new SourceCommand.SetRemoteSelectedAudioTrack(this.sourceId, audioTrack2));
            return;
        }
        // Local path: a null track list means there is nothing to match, so the call does nothing.
        Iterable<AudioTrack> selectedKeys = SourceFlowKt.getSelectedKeys(this.store.getSourceState());
        if (selectedKeys != null) {
            AudioTrack audioTrack3 = null;
            Iterator<AudioTrack> it2 = selectedKeys.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                AudioTrack next2 = it2.next();
                if (CurrentUserKt.areEqual(next2.getId(), str)) {
                    audioTrack3 = next2;
                    break;
                }
            }
            AudioTrack audioTrack4 = audioTrack3;
            if (audioTrack4 == null) {
                return;
            }
            // Dispatches a preference rather than an immediate switch, as the command name
            // indicates.
            this.store.dispatch(new SourceCommand.SetPreferredAudioTrack(this.sourceId, audioTrack4));
        }
    }

    @Override
    public void setSubtitleTrack(String str) {
        SubtitleTrack subtitleTrack;
        if (PlaybackSnapshotUtils.isConnected(this.store.getPlaybackState().getRemoteConnectionState().getValue())) {
            SubtitleTrack subtitleTrack2 = null;
            Iterator<SubtitleTrack> it = this.store.getSourceState().getRemoteSubtitleTracks().getValue().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SubtitleTrack next = it.next();
                if (CurrentUserKt.areEqual(next.getId(), str)) {
                    subtitleTrack2 = next;
                    break;
                }
            }
            subtitleTrack = subtitleTrack2;
            // A null id clears the selection; an unknown id is ignored
            if (str == null || subtitleTrack != null) {
                this.store.dispatch(new SourceCommand.SetRemoteSelectedSubtitleTrack(this.sourceId, subtitleTrack));
                return;
            }
            return;
        }
        // Locally, subtitle ids are matched against the combined list from combineTrackLists
        // rather than a single list. For a null str, when no track has a null id, the loop ends
        // with subtitleTrack null and the check below dispatches null.
        Iterator<SubtitleTrack> it2 = SourceFlowKt.combineTrackLists(this.store.getSourceState()).iterator();
        while (true) {
            if (!it2.hasNext()) {
                subtitleTrack = null;
                break;
            }
            SubtitleTrack next2 = it2.next();
            if (CurrentUserKt.areEqual(next2.getId(), str)) {
                subtitleTrack = next2;
                break;
            }
        }
        // Same rule as the remote branch: dispatch on a match or on a null id, and do nothing for
        // an id that is not found.
        if (str == null || subtitleTrack != null) {
            this.store.dispatch(new SourceCommand.SetSelectedSubtitleTrack(this.sourceId, subtitleTrack));
        }
    }

    @Override
    public void setVideoQuality(String str) {
        VideoQuality videoQuality;
        // Mirrors setAudioQuality: the auto id short-circuits to VideoQualityDefaults.AUTO, and
        // any other id must be found in the list from getSelectedItems.
        if (AutoQuality.isAuto(str)) {
            videoQuality = VideoQualityDefaults.AUTO;
        } else {
            Iterable<VideoQuality> selectedItems = SourceFlowKt.getSelectedItems(this.store.getSourceState());
            VideoQuality videoQuality2 = null;
            if (selectedItems != null) {
                Iterator<VideoQuality> it = selectedItems.iterator();
                while (true) {
                    if (it.hasNext()) {
                        VideoQuality next = it.next();
                        if (CurrentUserKt.areEqual(next.getId(), str)) {
                            videoQuality2 = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            videoQuality = videoQuality2;
        }
        if (videoQuality == null) {
            return;
        }
        this.store.dispatch(new SourceCommand.SetSelectedVideoQuality(this.sourceId, videoQuality));
    }
}
