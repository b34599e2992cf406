/*
 * Converts Cast MediaTrack objects into the player's AudioTrack and SubtitleTrack. Each copies
 * over the url, the m field and the numeric id as a string, and the subtitle version also copies
 * the k field as the mime type.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.google.android.gms.cast.MediaTrack;

public abstract class MediaTrackMapper {
    public static final AudioTrack toAudioTrack(MediaTrack mediaTrack) {
        long id = mediaTrack.h;
        String url = mediaTrack.j;
        String label = mediaTrack.l;
        // The label falls back from l to m to the id: a track with id 7 and neither l nor m set is
        // labelled "7".
        if (label == null && (label = mediaTrack.m) == null) {
            label = String.valueOf(id);
        }
        // The id is kept as its decimal string so MediaStatusUtils can parse it back with
        // Long.parseLong.
        String trackId = String.valueOf(id);
        return new AudioTrack(url, label, trackId, false, mediaTrack.m, null, 40, null);
    }

    public static final SubtitleTrack toSubtitleTrack(MediaTrack mediaTrack) {
        long id = mediaTrack.h;
        String url = mediaTrack.j;
        String mimeType = mediaTrack.k;
        String label = mediaTrack.l;
        if (label == null && (label = mediaTrack.m) == null) {
            label = String.valueOf(id);
        }
        String trackId = String.valueOf(id);
        return new SubtitleTrack(url, mimeType, label, trackId, false, mediaTrack.m, false, null, 208, null);
    }
}
