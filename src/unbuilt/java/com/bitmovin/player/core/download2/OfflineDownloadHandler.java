/*
 * Tracks a state for each offline track of adaptive (DASH, HLS, SmoothStreaming) and WebVTT
 * content on top of the parent download manager. A lazily built OptionStateStore maps stream keys
 * to OfflineOptionEntryState. onTracksLoaded seeds it, the two download callbacks reset or update
 * it, and release clears it. getOptions reads it back into video, audio and text option entries
 * built from the prepared helper's track groups. Thumbnail removals and requests come from the
 * option entries marked Delete or Download. When a callback reports true, it resumes pending work
 * or, after an update with nothing pending, reports completion.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.downloadhelper.DownloadHelperProvider;
import com.bitmovin.player.core.environment.PlayerEnvironment;
import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.offline.OfflineContentData;
import com.bitmovin.player.core.offlineoptions.TrackFilter;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ArrayUtils;
import unnamed.CollectionCopies;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.Consumer2;
import unnamed.DataSourceFactory;
import unnamed.ElementSequence;
import unnamed.EqualityChecks;
import unnamed.FilteredSequence;
import unnamed.FilteredSequenceIterator;
import unnamed.FormatGroup;
import unnamed.FormatGroupList;
import unnamed.LambdaBase;
import unnamed.Logger2;
import unnamed.MapSizing;
import unnamed.MediaDownload;
import unnamed.MediaDownloadRequest;
import unnamed.MediaStreamKey;
import unnamed.MimeTypeUtils;
import unnamed.SelectorFunction;
import unnamed.TrackDownloadHelper;
import unnamed.TrackFormat;
import unnamed.ValueTriple;

public final class OfflineDownloadHandler extends OfflineDownloadManager {
    /**
     * Shared by every method here through getStore; null until first use.
     */
    private OptionStateStore store;

    public OfflineDownloadHandler(OfflineContent offlineContent, String downloadId, Context context, MimeType mimeType, PlayerEnvironment environment) {
        super(offlineContent, downloadId, context, mimeType.getMimeType(), environment);
    }

    /**
     * Returns the stream keys, not the entries, of options whose action is Delete.
     */
    private final List getEntriesToDelete(OfflineContentOptions offlineContentOptions) {
        return OfflineUtils.filterByAction(com.bitmovin.player.core.offlineoptions.OfflineOptionsConverter.toEntries(offlineContentOptions), OfflineOptionEntryAction.Delete);
    }

    /**
     * Same as getEntriesToDelete but for entries marked Download.
     */
    private final List getEntriesToDownload(OfflineContentOptions offlineContentOptions) {
        return OfflineUtils.filterByAction(com.bitmovin.player.core.offlineoptions.OfflineOptionsConverter.toEntries(offlineContentOptions), OfflineOptionEntryAction.Download);
    }

    /**
     * The first call creates the store and later calls return that same instance, so callers never
     * see null.
     */
    public final OptionStateStore getStore() {
        OptionStateStore optionStateStore = this.store;
        if (optionStateStore != null) {
            return optionStateStore;
        }
        OptionStateStore newStore = new OptionStateStore();
        this.store = newStore;
        return newStore;
    }

    /**
     * With no stream keys in the request, the whole store is cleared, the content is marked
     * NotDownloaded and true is returned. Otherwise the result is whether any requested key held a
     * state other than NotDownloaded, and each requested key is then set to NotDownloaded. For
     * example, keys A (some other state) and B (NotDownloaded) give true, and both end as
     * NotDownloaded.
     */
    private final boolean resetDownloadState(MediaDownload download) {
        List selectedTrackKeys = download.request.streamKeys;
        if (selectedTrackKeys.isEmpty()) {
            getStore().clear();
            contentState = OfflineOptionEntryState.NotDownloaded;
            return true;
        }
        ArrayList states = new ArrayList(CollectionUtils.sizeOrDefault(selectedTrackKeys, 10));
        for (MediaStreamKey streamKey : (List<MediaStreamKey>) selectedTrackKeys) {
            states.add(getStore().getState(streamKey));
        }
        // The check has to read the states gathered before the loop below overwrites them, or it
        // would always find NotDownloaded.
        boolean hasDownloadedTrack = false;
        Iterator it = states.iterator();
        while (it.hasNext()) {
            OfflineOptionEntryState offlineOptionEntryState = (OfflineOptionEntryState) it.next();
            if (offlineOptionEntryState != OfflineOptionEntryState.NotDownloaded) {
                hasDownloadedTrack = true;
                break;
            }
        }
        int index = 0;
        while (index < selectedTrackKeys.size()) {
            MediaStreamKey streamKey = (MediaStreamKey) selectedTrackKeys.get(index);
            getStore().setState(streamKey, OfflineOptionEntryState.NotDownloaded);
            index++;
        }
        return hasDownloadedTrack;
    }

    /**
     * Updates each affected key by combining its stored state with the download's state through
     * resolveState, and reports whether any key changed.
     */
    private final boolean updateSelectionStates(MediaDownload download) {
        List streamKeys;
        // A request with no keys stands for every option entry, so the keys are taken from
        // getOptions instead.
        if (download.request.streamKeys.isEmpty()) {
            Iterable iterable = com.bitmovin.player.core.offlineoptions.OfflineOptionsConverter.toEntries(getOptions());
            ArrayList entryKeys = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Every entry must be a StreamKeyEntry or this cast throws.
                entryKeys.add(((com.bitmovin.player.core.offlineoptions.StreamKeyEntry) ((OfflineOptionEntry) it.next())).getStreamKey());
            }
            streamKeys = new ArrayList(entryKeys);
        } else {
            streamKeys = new ArrayList(download.request.streamKeys);
        }
        Iterator keyIterator = streamKeys.iterator();
        boolean changed = false;
        while (keyIterator.hasNext()) {
            MediaStreamKey streamKey = (MediaStreamKey) keyIterator.next();
            OfflineOptionEntryState state = getStore().getState(streamKey);
            OfflineOptionEntryState resolveState = OfflineHelpersKt.resolveState(state, download.state);
            // Once a change is seen, changed stays true, yet every remaining key is still written.
            changed = changed || state != resolveState;
            getStore().setState(streamKey, resolveState);
        }
        return changed;
    }

    /**
     * The parent handles the update first. DASH, HLS and SmoothStreaming then reset their
     * requested keys, WebVTT resets through resetState, and any other MIME type does nothing. A
     * true result resumes pending downloads if there are any, and otherwise reports completion.
     */
    @Override
    public void applyDownloadUpdate(MediaDownload download) {
        boolean shouldContinue;
        MediaDownloadRequest request = download.request;
        String id = request.id;
        super.applyDownloadUpdate(download);
        String mimeType = request.mimeType;
        if (EqualityChecks.areEqual(mimeType, MimeType.Dash.getMimeType()) || EqualityChecks.areEqual(mimeType, MimeType.Hls.getMimeType()) || EqualityChecks.areEqual(mimeType, MimeType.SmoothStreaming.getMimeType())) {
            shouldContinue = resetDownloadState(download);
        } else if (EqualityChecks.areEqual(mimeType, MimeType.TextMimeType.WebVtt.getMimeType())) {
            shouldContinue = resetState();
        } else {
            shouldContinue = false;
        }
        if (shouldContinue) {
            if (getPendingDownloads().hasEntries()) {
                resumeRequested();
            } else {
                onProgressComplete();
            }
        }
    }

    @Override
    public void initialize() {
    }

    /**
     * DASH, HLS and SmoothStreaming all go through updateSelectionStates and WebVTT through
     * updateTextState; unknown MIME types report no change.
     */
    @Override
    public void onDownloadStateChanged(MediaDownload download) {
        boolean changed;
        super.onDownloadStateChanged(download);
        MediaDownloadRequest request = download.request;
        String id = request.id;
        String mimeType = request.mimeType;
        if (!EqualityChecks.areEqual(mimeType, MimeType.Dash.getMimeType()) && !EqualityChecks.areEqual(mimeType, MimeType.Hls.getMimeType())) {
            if (EqualityChecks.areEqual(mimeType, MimeType.SmoothStreaming.getMimeType())) {
                changed = updateSelectionStates(download);
            } else if (EqualityChecks.areEqual(mimeType, MimeType.TextMimeType.WebVtt.getMimeType())) {
                changed = updateTextState(download);
            } else {
                changed = false;
            }
        } else {
            changed = updateSelectionStates(download);
        }
        // A change resumes requested work, except when the download's state code is 3.
        if (changed && download.state != 3) {
            resumeRequested();
        }
    }

    /**
     * Seeds the store from freshly loaded tracks. The tracks pass a SelectorFunction filter and
     * then the ExcludeExisting filter. Each remaining track's key, if it is a MediaStreamKey, is
     * mapped to its offline state. When two tracks share a key, the later one wins, and the map
     * keeps first-insertion order. Keys already in the store that are not among these tracks are
     * left as they are.
     */
    @Override
    public void onTracksLoaded(com.bitmovin.player.core.mediatrack.MediaTrack[] mediaTracks) {
        ElementSequence trackSequence = ArrayUtils.asSequence(mediaTracks);
        SelectorFunction selector = new SelectorFunction(2);
        FilteredSequence filteredSequence = new FilteredSequence(trackSequence, false, selector);
        final class ExcludeExisting extends LambdaBase implements Consumer2 {
            public ExcludeExisting() {
                super(1);
            }

            /**
             * True when containsTrack returns false for the track.
             */
            public final Boolean isNew(com.bitmovin.player.core.mediatrack.MediaTrack track) {
                return Boolean.valueOf(true ^ OfflineDownloadHandler.this.containsTrack(track));
            }

            @Override
            public Object invoke(Object obj) {
                return isNew((com.bitmovin.player.core.mediatrack.MediaTrack) obj);
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        FilteredSequenceIterator trackIterator = new FilteredSequenceIterator(new FilteredSequence(filteredSequence, true, new ExcludeExisting()));
        while (trackIterator.hasNext()) {
            com.bitmovin.player.core.mediatrack.MediaTrack track = (com.bitmovin.player.core.mediatrack.MediaTrack) trackIterator.next();
            com.bitmovin.player.core.mediatrack.MediaKey key = track.getKey();
            // Keys of any other type become null; those entries are dropped below, so such tracks
            // never reach the store.
            if (!(key instanceof MediaStreamKey)) {
                key = null;
            }
            linkedHashMap.put((MediaStreamKey) key, OfflineHelpersKt.toOfflineState(track.getState()));
        }
        // Removes the single null-key entry that non-stream-key tracks collapse into.
        LinkedHashMap nonNullEntries = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (((MediaStreamKey) entry.getKey()) != null) {
                nonNullEntries.put(entry.getKey(), entry.getValue());
            }
        }
        // The copy keeps insertion order, sized up front for the number of non-null entries.
        LinkedHashMap statesByKey = new LinkedHashMap(MapSizing.capacityFor(nonNullEntries.size()));
        for (Map.Entry entry : (Set<Map.Entry>) nonNullEntries.entrySet()) {
            Object key = entry.getKey();
            statesByKey.put((MediaStreamKey) key, entry.getValue());
        }
        for (Map.Entry entry : (Set<Map.Entry>) statesByKey.entrySet()) {
            MediaStreamKey streamKey = (MediaStreamKey) entry.getKey();
            OfflineOptionEntryState offlineOptionEntryState = (OfflineOptionEntryState) entry.getValue();
            getStore().setState(streamKey, offlineOptionEntryState);
        }
    }

    @Override
    public void release() {
        // The parent is released before the store is cleared; if no store existed yet, getStore
        // creates an empty one just to clear it.
        super.release();
        getStore().clear();
    }

    /**
     * Before preparation this logs an error and returns null. Only the group list at index 0 is
     * read, the same period index that is passed to buildTrackLists. An empty group list turns the
     * single state stored under key (0,0,0) into the result. Otherwise the options hold the video,
     * audio and text entries, in that order.
     */
    @Override
    public com.bitmovin.player.core.offlineoptions.DownloadOptions getOptions() {
        if (!isReady()) {
            Logger2.error("DownloadHandler not prepared");
            return null;
        }
        TrackFilter trackFilter = getTrackFilter();
        TrackDownloadHelper downloadHelper = getMediaSource();
        downloadHelper.assertPrepared();
        FormatGroupList trackGroups = downloadHelper.trackGroups[0];
        if (trackGroups == FormatGroupList.EMPTY) {
            return OfflineHelpersKt.createDownloadState(getStore().getState(new MediaStreamKey(0, 0, 0)), trackFilter);
        }
        ValueTriple trackLists = buildTrackLists(trackGroups, 0);
        List videoEntries = (List) trackLists.first;
        List audioEntries = (List) trackLists.second;
        List textEntries = (List) trackLists.third;
        return new com.bitmovin.player.core.offlineoptions.TrackDownloadOptions(videoEntries, audioEntries, textEntries, trackFilter);
    }

    @Override
    public List getThumbnailOptions(OfflineContentOptions offlineContentOptions) {
        Iterable entriesToDelete = getEntriesToDelete(offlineContentOptions);
        ArrayList thumbnailKeys = CollectionCopies.toArrayList(super.getThumbnailOptions(offlineContentOptions));
        for (MediaStreamKey streamKey : (Iterable<MediaStreamKey>) entriesToDelete) {
            thumbnailKeys.add(buildThumbnailKey(streamKey));
        }
        return thumbnailKeys;
    }

    @Override
    public List getThumbnailRequests(OfflineContentOptions offlineContentOptions) {
        Iterable entriesToDownload = getEntriesToDownload(offlineContentOptions);
        ArrayList requests = CollectionCopies.toArrayList(super.getThumbnailRequests(offlineContentOptions));
        byte[] contentData = OfflineContentData.toBytes(getContent());
        for (MediaStreamKey streamKey : (Iterable<MediaStreamKey>) entriesToDownload) {
            requests.add(new MediaDownloadRequest(buildThumbnailKey(streamKey), getSourceUri(), MimeTypeUtils.normalize(getContentId()), CollectionUtils2.singletonListOf(streamKey), (byte[]) null, (String) null, contentData));
        }
        return requests;
    }

    @Override
    public TrackDownloadHelper createMediaSource(DataSourceFactory dataSourceFactory, Context context) {
        return DownloadHelperProvider.create(getSourceUri(), getContentId(), context, dataSourceFactory);
    }

    /**
     * Sorts each format from buildTracks by track type: 2 goes to video, 1 to audio and 3 to text,
     * each entry carrying the key's stored state. Formats of any other type are dropped. The
     * triple is ordered video, audio, text, which is how getOptions unpacks it.
     */
    private final synchronized ValueTriple buildTrackLists(FormatGroupList trackGroups, int periodIndex) {
        ArrayList videoEntries = new ArrayList();
        ArrayList audioEntries = new ArrayList();
        ArrayList textEntries = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) buildTracks(periodIndex, trackGroups).entrySet()) {
            MediaStreamKey streamKey = (MediaStreamKey) entry.getKey();
            TrackFormat format = (TrackFormat) entry.getValue();
            OfflineOptionEntryState state = getStore().getState(streamKey);
            int trackType = OfflineUtils.getTrackType(format);
            if (trackType == 1) {
                audioEntries.add(new com.bitmovin.player.core.offlineoptions.AudioOptionEntry(format.id, format.bitrate, format.sampleMimeType, format.codecs, format.language, format.channelCount, format.sampleRate, streamKey, state));
            } else if (trackType == 2) {
                videoEntries.add(new com.bitmovin.player.core.offlineoptions.VideoOptionEntry(format.id, format.bitrate, format.sampleMimeType, format.codecs, format.language, format.width, format.height, format.frameRate, streamKey, state));
            } else if (trackType == 3) {
                textEntries.add(new com.bitmovin.player.core.offlineoptions.TextOptionEntry(format.id, format.bitrate, format.sampleMimeType, format.codecs, format.language, streamKey, state));
            }
        }
        return new ValueTriple(videoEntries, audioEntries, textEntries);
    }

    /**
     * Returns null when no stream key can be found. Otherwise returns the period, the group and
     * stream indexes of the key, and the format's track type. Each call runs
     * OfflineUtils.findStreamKey, which rewrites the helper's track selections.
     */
    private final synchronized com.bitmovin.player.core.offline.TrackIdentifier findEntry(int periodIndex, int formatIndex, FormatGroup group, TrackFormat format) {
        MediaStreamKey streamKey = OfflineUtils.findStreamKey(getMediaSource(), periodIndex, group, formatIndex);
        if (streamKey == null) {
            return null;
        }
        return new com.bitmovin.player.core.offline.TrackIdentifier(periodIndex, streamKey.groupIndex, streamKey.streamIndex, OfflineUtils.getTrackType(format));
    }

    /**
     * Walks every format of every group and keeps those of a supported type that resolve to an
     * identifier, in order of discovery.
     */
    private final synchronized Map buildTracks(int periodIndex, FormatGroupList trackGroups) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int groupCount = trackGroups.length;
        for (int groupPosition = 0; groupPosition < groupCount; groupPosition++) {
            FormatGroup group = trackGroups.get(groupPosition);
            int formatCount = group.length;
            for (int formatIndex = 0; formatIndex < formatCount; formatIndex++) {
                TrackFormat format = group.formats[formatIndex];
                int trackType = OfflineUtils.getTrackType(format);
                if (OfflineUtils.getSupportedTypes().contains(Integer.valueOf(trackType))) {
                    com.bitmovin.player.core.offline.TrackIdentifier identifier = findEntry(periodIndex, formatIndex, group, format);
                    if (identifier != null) {
                        TrackFormat existing = (TrackFormat) linkedHashMap.get(identifier);
                        if (existing == null) {
                            linkedHashMap.put(identifier, format);
                        } else {
                            int existingType = OfflineUtils.getTrackType(existing);
                            // On a clash the new format replaces the kept one only when the kept
                            // one is text, or when the kept one is audio and the new one is video.
                            // A kept audio format is replaced by a video one, but a kept video
                            // format stays when audio arrives.
                            if (existingType == 3 || (existingType == 1 && trackType == 2)) {
                                linkedHashMap.put(identifier, format);
                            }
                        }
                    }
                }
            }
        }
        return linkedHashMap;
    }
}
