/*
 * Static helpers for the download manager: they map integer download states to
 * OfflineOptionEntryState, build content-prefixed track keys, create a Handler on a thread's
 * looper, and build a one-video track set.
 */
package com.bitmovin.player.core.download2;

import android.os.Handler;
import android.os.HandlerThread;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;
import com.bitmovin.player.core.offline3.OfflineContentFiles;
import com.bitmovin.player.core.tracks.DefaultOfflineTrackSet;
import com.bitmovin.player.core.tracks.OfflineTrackSet;
import com.bitmovin.player.core.tracks.ThumbnailOfflineTrack;
import com.bitmovin.player.core.tracks.VideoOfflineTrack;
import com.bitmovin.player.offline.OfflineContent;

import java.util.List;
import java.util.UUID;

import unnamed.nm7;
import unnamed.o62;
import unnamed.yb5;

public abstract class OfflineHelpersKt {
    /**
     * Wraps a single VideoOfflineTrack with a fresh random id and the given state, plus the
     * thumbnail filter; the two other lists are o62.h.
     */
    public static final OfflineTrackSet createDownloadState(OfflineOptionEntryState state, ThumbnailOfflineTrack filter) {
        VideoOfflineTrack entry = new VideoOfflineTrack(
            UUID.randomUUID().toString(),
            -1,
            null,
            null,
            null,
            -1,
            -1,
            -1.0F,
            new nm7(0, 0, 0),
            state
        );

        List onlyInteresting = yb5.H(entry);
        o62 empty = o62.h;
        return new DefaultOfflineTrackSet(onlyInteresting, empty, empty, filter);
    }

    private static final String formatTrackKey(nm7 group) {
        // Joins the indices with colons, so a key of (0, 1, 2) becomes "0:1:2".
        return group.periodIndex + ":" + group.groupIndex + ":" + group.streamIndex;
    }

    private static final String prefixContentKey(String key, OfflineContent content) {
        // No separator is inserted, so the key is appended directly after the content path exactly
        // as that path ends.
        return OfflineContentFiles.getContentPath(content) + key;
    }

    public static final String getTrackKey(nm7 streamKey) {
        return formatTrackKey(streamKey);
    }

    public static final String buildContentKey(String key, OfflineContent content) {
        return prefixContentKey(key, content);
    }

    public static final OfflineOptionEntryAction getVideoAction(OfflineContentOptions options) {
        // Reads the action of the first video option only; an empty list of video options makes
        // get(0) throw.
        return ((VideoOfflineOptionEntry)options.getVideoOptions().get(0)).getAction();
    }

    /**
     * Values 0 and 7 both map to Suspended, while 1, 6 and any unknown value map to NotDownloaded.
     */
    public static final OfflineOptionEntryState toOfflineState(int downloadState) {
        switch(downloadState) {
            case 0:
            case 7:
                return OfflineOptionEntryState.Suspended;
            case 1:
                return OfflineOptionEntryState.NotDownloaded;
            case 2:
                return OfflineOptionEntryState.Downloading;
            case 3:
                return OfflineOptionEntryState.Downloaded;
            case 4:
                return OfflineOptionEntryState.Failed;
            case 5:
                return OfflineOptionEntryState.Deleting;
            case 6:
            default:
                return OfflineOptionEntryState.NotDownloaded;
        }
    }

    public static final OfflineOptionEntryState resolveState(OfflineOptionEntryState currentState, int downloadState) {
        // Failed is kept only when the new value is 0. For example, Failed with 0 stays Failed,
        // Failed with 2 becomes Downloading, and Downloading with 0 becomes Suspended.
        return currentState != OfflineOptionEntryState.Failed || downloadState != 0 ? toOfflineState(downloadState) : OfflineOptionEntryState.Failed;
    }

    public static final Handler createHandler(HandlerThread thread) {
        // The thread must already be started, as the manager ensures, so that its looper exists.
        return new Handler(thread.getLooper());
    }
}
