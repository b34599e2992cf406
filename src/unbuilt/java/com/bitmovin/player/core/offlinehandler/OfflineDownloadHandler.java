/*
 * Download handler for content with one MP4 track and optional WebVTT subtitles. It keeps its own
 * entry state for the MP4 track: restored from track records, advanced by download updates for MP4
 * requests, reset on removal and reported through getOptions. Requests are routed by MIME type:
 * MP4 updates change the local state, WebVTT updates go to the base class subtitle handling, and
 * other types are ignored. The download and delete entry lists extend the base class lists with
 * one fixed track id when the options ask for that action.
 */
package com.bitmovin.player.core.offlinehandler;

import android.content.Context;
import android.net.Uri;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.download.DownloadHelperFactory;
import com.bitmovin.player.core.download2.BaseDownloadHandler;
import com.bitmovin.player.core.download2.OfflineOptionMapper;
import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.core.serialization.OfflineDataSerializer;
import com.bitmovin.player.core.status.OfflineStatus;
import com.bitmovin.player.core.tracking.OfflineTracker;
import com.bitmovin.player.core.trackstate.TrackStateRecord;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.DataSourceFactory;
import unnamed.DownloadHelper;
import unnamed.DownloadPriority;
import unnamed.DownloadRequest;
import unnamed.DownloadUpdate;
import unnamed.Logger2;
import unnamed.MimeTypes;
import unnamed.Selector;
import unnamed.Selectors;
import unnamed.TrackIndex;

public final class OfflineDownloadHandler extends BaseDownloadHandler {
    /**
     * Starts as NotDownloaded. It is copied into the base class entryState whenever an MP4 update
     * or removal changes it, but resetState clears only this field.
     */
    private OfflineOptionEntryState offlineState;

    public OfflineDownloadHandler(OfflineContent offlineContent, String id, Context context, OfflineTracker offlineTracker) {
        super(offlineContent, id, context, MimeType.VideoMimeType.Mp4.getMimeType(), offlineTracker);
        this.offlineState = OfflineOptionEntryState.NotDownloaded;
    }

    @Override
    public void restoreStates(TrackStateRecord[] trackStateRecords) {
        // Each record that is not complete overwrites the state from its revision, so with several
        // incomplete records the last one wins. If every record is complete, or the array is
        // empty, the state stays unchanged.
        for (TrackStateRecord trackState : (ArrayList<TrackStateRecord>) ArrayUtils.toList(trackStateRecords)) {
            if (!isRecordComplete(trackState)) {
                this.offlineState = OfflineOptionMapper.toState(trackState.getRevision());
            }
        }
    }

    @Override
    public void onDownloadStateChanged(DownloadUpdate update) {
        boolean changed;
        DownloadUpdate downloadUpdate = update;
        int state = downloadUpdate.state;
        // The base class handles the update first, before the MP4 or subtitle state is computed.
        super.onDownloadStateChanged(update);
        DownloadRequest request = downloadUpdate.request;
        if (ValueComparator.matches(request.mimeType, MimeType.VideoMimeType.Mp4.getMimeType())) {
            OfflineOptionEntryState newState = OfflineOptionMapper.updateState(this.offlineState, state);
            // The change is detected against the previous local state before both copies are
            // overwritten.
            changed = newState != this.offlineState;
            this.entryState = newState;
            this.offlineState = newState;
        } else if (ValueComparator.matches(request.mimeType, MimeType.TextMimeType.WebVtt.getMimeType())) {
            changed = updateSubtitleState(update);
        } else {
            changed = false;
        }
        // Listeners are told only when something changed and the update's state is not 3, so
        // unknown MIME types never trigger a notification.
        if (changed && state != 3) {
            notifyStateChanged();
        }
    }

    @Override
    public void onDownloadRemoved(DownloadUpdate update) {
        DownloadUpdate downloadUpdate = update;
        super.onDownloadRemoved(update);
        DownloadRequest request = downloadUpdate.request;
        if (ValueComparator.matches(request.mimeType, MimeType.VideoMimeType.Mp4.getMimeType())) {
            // Removing the MP4 download resets both the local and the base entry state to
            // NotDownloaded. Removing a WebVTT download clears subtitle state, and other types
            // only reach the base class.
            this.offlineState = OfflineOptionEntryState.NotDownloaded;
            this.entryState = this.offlineState;
        } else if (ValueComparator.matches(request.mimeType, MimeType.TextMimeType.WebVtt.getMimeType())) {
            clearSubtitles();
        }
    }

    @Override
    public OfflineContentOptions getOptions() {
        // Before preparation it logs and returns null, so callers must handle a null options
        // object.
        if (isPrepared()) {
            OfflineStatus status = getStatus();
            return OfflineOptionMapper.buildOptions(this.offlineState, status);
        }
        Logger2.logResumeBeforeInvoke("DownloadHandler not prepared");
        return null;
    }

    @Override
    public void resetState() {
        this.offlineState = OfflineOptionEntryState.NotDownloaded;
    }

    @Override
    public DownloadHelper createHelper(DataSourceFactory dataSourceFactory, Context context) {
        return DownloadHelperFactory.createDownloadHelper(getUri(), getId(), context);
    }

    @Override
    public List getDeleteEntries(OfflineContentOptions options) {
        OfflineOptionEntryAction action;
        List deleteList = new ArrayList(super.getDeleteEntries(options));
        // The base class entries are copied into a new list. The fixed track id for index (0, 0,
        // 0) is added only when the options map to the Delete action; a null action adds nothing.
        if ((action = OfflineOptionMapper.toAction(options)) != null && action == OfflineOptionEntryAction.Delete) {
            deleteList.add(createTrackId(new TrackIndex(0, 0, 0)));
        }
        return deleteList;
    }

    @Override
    public List getDownloadEntries(OfflineContentOptions options) {
        OfflineOptionEntryAction action;
        List downloadList = new ArrayList(super.getDownloadEntries(options));
        // Track records are serialized on every call, even when no request is added, and travel as
        // the request's data.
        byte[] data = OfflineDataSerializer.serialize(getTrackRecords());
        if ((action = OfflineOptionMapper.toAction(options)) != null && action == OfflineOptionEntryAction.Download) {
            String trackId = createTrackId(new TrackIndex(0, 0, 0));
            Uri uri = getUri();
            String mimeString = MimeTypes.toMimeString(MimeType.VideoMimeType.Mp4.getMimeType());
            Selector selectAll = Selectors.ALL;
            byte[] data2 = data;
            // The request uses the fixed track id, the content URI, the MP4 MIME string and
            // default priority, and leaves the two middle arguments null.
            downloadList.add(new DownloadRequest(trackId, uri, mimeString, DownloadPriority.DEFAULT, null, null, data2));
        }
        return downloadList;
    }
}
