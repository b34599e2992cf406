/*
 * Turns a Cast media status (dw4) into values the player uses: playback flags from its state
 * fields, duration, volume, seekable-range figures and lists of audio and subtitle tracks. Every
 * accessor accepts null and falls back to false, zero, null or an empty list. Track lists are
 * built in two steps: the raw MediaTrack list is filtered by type, then mapped through
 * MediaTrackMapper. findAudioTrack and findSubtitleTrack then match such a list against the
 * status's active track ids.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.subtitle.TrackDefaults;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyList;
import unnamed.Intrinsics;
import unnamed.dw4;
import unnamed.ft;
import unnamed.qv0;
import unnamed.xr4;
import unnamed.yb5;

public abstract class MediaStatusUtils {
    public static final List getAudioMediaTracks(dw4 mediaStatus) {
        MediaInfo mediaInfo = mediaStatus != null ? mediaStatus.h : null;
        if (mediaInfo != null) {
            List list = mediaInfo.m;
            if (list != null) {
                ArrayList audioTracks = new ArrayList();
                for (Object obj : list) {
                    // Keeps tracks whose type field equals 2. A null status, MediaInfo or track
                    // list falls through to EmptyList instead, so callers must not assume the
                    // result is a mutable ArrayList.
                    if (((MediaTrack) obj).i == 2) {
                        audioTracks.add(obj);
                    }
                }
                return audioTracks;
            }
        }
        return EmptyList.INSTANCE;
    }

    public static final List getSubtitleMediaTracks(dw4 mediaStatus) {
        MediaInfo mediaInfo = mediaStatus != null ? mediaStatus.h : null;
        if (mediaInfo != null) {
            List list = mediaInfo.m;
            if (list != null) {
                ArrayList textTracks = new ArrayList();
                for (Object obj : list) {
                    // Filters in two passes. The first keeps tracks whose type field equals 1; the
                    // second keeps those whose n is one of 0, 2, 1 or -1. For example, a type-1
                    // track with n of 3 is dropped.
                    if (((MediaTrack) obj).i == 1) {
                        textTracks.add(obj);
                    }
                }
                ArrayList subtitleTracks = new ArrayList();
                for (Object obj2 : textTracks) {
                    MediaTrack mediaTrack = (MediaTrack) obj2;
                    if (yb5.I(new Integer[]{0, 2, 1, -1}).contains(Integer.valueOf(mediaTrack.n))) {
                        subtitleTracks.add(obj2);
                    }
                }
                return subtitleTracks;
            }
        }
        return EmptyList.INSTANCE;
    }

    public static final List getSubtitleTracks(dw4 mediaStatus) {
        Iterable<MediaTrack> subtitleMediaTracks = getSubtitleMediaTracks(mediaStatus);
        ArrayList subtitleTracks = new ArrayList(qv0.c0(subtitleMediaTracks, 10));
        for (MediaTrack mediaTrack : subtitleMediaTracks) {
            // Each kept track becomes a SubtitleTrack whose id is its Cast id as a string, which
            // findTrack later parses back to a long.
            subtitleTracks.add(MediaTrackMapper.toSubtitleTrack(mediaTrack));
        }
        return subtitleTracks;
    }

    public static final double getDuration(dw4 mediaStatus) {
        if (mediaStatus != null) {
            // A null status also gives 0.0, so callers cannot tell a missing status from a
            // zero-length stream.
            return TimeConverter.millisToSeconds(mediaStatus.n);
        }
        return 0.0d;
    }

    public static final boolean isIdle(dw4 mediaStatus) {
        // Idle requires both l and m to equal 1; a status with l of 1 and any other m is not idle.
        return mediaStatus != null && mediaStatus.l == 1 && mediaStatus.m == 1;
    }

    public static final boolean isPlayingOrPaused(dw4 mediaStatus) {
        // True for l of 2 or 4, the same values that isPlaying and isPaused test; 3, which
        // isBuffering tests, is excluded.
        return (mediaStatus != null && mediaStatus.l == 2) || (mediaStatus != null && mediaStatus.l == 4);
    }

    public static final int getVolume(dw4 mediaStatus) {
        if (mediaStatus != null) {
            // Scales the stored level by 100 and truncates toward zero: 0.555 becomes 55.
            return (int) (mediaStatus.p * 100.0d);
        }
        return 0;
    }

    public static final double getBufferedDuration(dw4 mediaStatus) {
        if (mediaStatus != null) {
            xr4 seekableRange = mediaStatus.B;
            if (seekableRange != null) {
                // For example, h of 10000 and i of 4000 give 6000, which is clamped to 0, while h
                // of 4000 and i of 10000 pass -6000 on to millisToSeconds.
                long difference = seekableRange.h - seekableRange.i;
                // Clamped so the result is never positive
                return TimeConverter.millisToSeconds(difference > 0L ? 0L : difference);
            }
        }
        return 0.0d;
    }

    public static final double getBufferLength(dw4 mediaStatus) {
        if (mediaStatus != null) {
            xr4 seekableRange = mediaStatus.B;
            if (seekableRange != null) {
                // Takes the status's n minus the range's i and passes it on only when it is not
                // positive. For example, n 3000 and i 5000 give -2000, while n 5000 and i 3000
                // give 0.
                long difference = mediaStatus.n - seekableRange.i;
                return TimeConverter.millisToSeconds(difference <= 0 ? difference : 0L);
            }
        }
        return 0.0d;
    }

    public static final boolean isPlaying(dw4 mediaStatus) {
        return mediaStatus != null && mediaStatus.l == 2;
    }

    public static final boolean isPaused(dw4 mediaStatus) {
        return mediaStatus != null && mediaStatus.l == 4;
    }

    public static final boolean isBuffering(dw4 mediaStatus) {
        return mediaStatus != null && mediaStatus.l == 3;
    }

    public static final boolean isAudioOnly(dw4 mediaStatus) {
        MediaInfo mediaInfo;
        // True only when a MediaInfo is present and its i field equals 2; a null status or
        // MediaInfo counts as not audio-only.
        if (mediaStatus == null || (mediaInfo = mediaStatus.h) == null || mediaInfo.i != 2) {
            return false;
        }
        return true;
    }

    public static final boolean isNotLive(dw4 mediaStatus) {
        boolean z = false;
        if (mediaStatus != null) {
            xr4 seekableRange = mediaStatus.B;
            // A null status or missing seekable range also yields true; only a range whose k flag
            // is set makes the result false.
            if (seekableRange != null && seekableRange.k) {
                z = true;
            }
        }
        return !z;
    }

    // Returns the first non-default track whose id is among the active track ids
    private static final Track findTrack(dw4 mediaStatus, List list) {
        for (Object obj : list) {
            Track track = (Track) obj;
            // The default track is skipped, so it is never reported as active, and with a null
            // status no track matches at all.
            if (Intrinsics.areEqual(track.getId(), TrackDefaults.defaultTrack.getId()) || mediaStatus == null) {
                continue;
            }
            long[] activeTrackIds = mediaStatus.r;
            // Track ids are parsed as longs and looked up in the status's r array. A non-default
            // track with a non-numeric id makes this throw NumberFormatException before any later
            // track is checked.
            if (activeTrackIds != null && ft.d0(activeTrackIds, Long.parseLong(track.getId()))) {
                return track;
            }
        }
        return null;
    }

    public static final List getAudioTracks(dw4 mediaStatus) {
        Iterable<MediaTrack> audioMediaTracks = getAudioMediaTracks(mediaStatus);
        ArrayList audioTracks = new ArrayList(qv0.c0(audioMediaTracks, 10));
        for (MediaTrack mediaTrack : audioMediaTracks) {
            audioTracks.add(MediaTrackMapper.toAudioTrack(mediaTrack));
        }
        return audioTracks;
    }

    public static final AudioTrack findAudioTrack(dw4 mediaStatus, List list) {
        // The result is cast to AudioTrack without a check, so the list must hold AudioTrack
        // objects; the method returns null when nothing matches.
        return (AudioTrack) findTrack(mediaStatus, list);
    }

    public static final SubtitleTrack findSubtitleTrack(dw4 mediaStatus, List list) {
        SubtitleTrack subtitleTrack = (SubtitleTrack) findTrack(mediaStatus, list);
        // Unlike findAudioTrack, a failed match yields the default track instead of null.
        if (subtitleTrack == null) {
            return TrackDefaults.defaultTrack;
        }
        return subtitleTrack;
    }
}
