/*
 * Helpers for offline track choice: they classify a format as text, audio or video, turn option
 * entries with a given action into stream keys, and find the stream key that one format of a track
 * group maps to. That lookup drives the download helper. It clears the period's selections,
 * selects only that format on the renderer holding the group, builds a download request from the
 * result and takes the request's first key for the period. So it needs a prepared helper and it
 * changes the helper's selection state.
 */
package com.bitmovin.player.core.download2;

import android.net.Uri;
import android.util.SparseArray;

import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClockUtil;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DrmSettings;
import unnamed.FormatGroup;
import unnamed.FormatGroupList;
import unnamed.FrozenArrayList;
import unnamed.FrozenList;
import unnamed.FrozenListIterator;
import unnamed.MediaDownloadRequest;
import unnamed.MediaStreamKey;
import unnamed.MimeTypeUtils;
import unnamed.PlaybackConfiguration;
import unnamed.PlaybackFailure;
import unnamed.SelectionParameters;
import unnamed.SelectionParametersBuilder;
import unnamed.TrackDownloadHelper;
import unnamed.TrackFormat;
import unnamed.TrackOverride;

public abstract class OfflineUtils {
    // Text, audio and video track types.
    private static final List<Integer> supportedTypes = CollectionUtils2.listOf(new Integer[]{3, 1, 2});

    public static final MediaStreamKey findStreamKey(TrackDownloadHelper downloadHelper, int periodIndex, FormatGroup group, int formatIndex) {
        return resolveStreamKey(downloadHelper, periodIndex, group, formatIndex);
    }

    private static final MediaStreamKey resolveStreamKey(TrackDownloadHelper downloadHelper, int periodIndex, FormatGroup group, int formatIndex) {
        downloadHelper.assertPrepared();
        // Renderers are searched in order. The first renderer whose groups contain this group
        // decides the result, even when that result is null.
        int rendererCount = downloadHelper.mappedTrackInfos[periodIndex].rendererCount;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            downloadHelper.assertPrepared();
            int groupIndex = downloadHelper.mappedTrackInfos[periodIndex].rendererTrackGroups[rendererIndex].indexOf(group);
            if (groupIndex == -1) {
                continue;
            }
            downloadHelper.assertPrepared();
            // Clearing every renderer's selections for this period leaves only the override added
            // below, so the period's keys come from this one format.
            for (int i = 0; i < downloadHelper.rendererCapabilities.size(); i++) {
                downloadHelper.trackSelections[periodIndex][i].clear();
            }
            SelectionParameters parameters = SelectionParameters.DEFAULT;
            // A single override selecting only formatIndex within the group found at groupIndex.
            List overrides = CollectionUtils2.singletonListOf(new TrackOverride(new int[]{formatIndex}, groupIndex));
            try {
                // Keeps the checked failure catchable below.
                if (false) {
                    throw (PlaybackFailure) null;
                }
                downloadHelper.assertPrepared();
                SelectionParametersBuilder builder = new SelectionParametersBuilder(parameters);
                // Every renderer but the one holding the group is disabled; with three renderers
                // and rendererIndex 1, renderers 0 and 2 are off.
                for (int i = 0; i < downloadHelper.mappedTrackInfos[periodIndex].rendererCount; i++) {
                    builder.setRendererDisabled(i, i != rendererIndex);
                }
                // overrides always holds one element here, so the else branch runs and adds
                // exactly one selection.
                if (overrides.isEmpty()) {
                    downloadHelper.addTrackSelection(periodIndex, new SelectionParameters(builder));
                } else {
                    FormatGroupList rendererGroups = downloadHelper.mappedTrackInfos[periodIndex].rendererTrackGroups[rendererIndex];
                    for (int i = 0; i < overrides.size(); i++) {
                        TrackOverride override = (TrackOverride) overrides.get(i);
                        SparseArray selectionOverrides = builder.selectionOverrides;
                        Map map = (Map) selectionOverrides.get(rendererIndex);
                        if (map == null) {
                            map = new HashMap();
                            selectionOverrides.put(rendererIndex, map);
                        }
                        // Overrides are stored per renderer and keyed by that renderer's group
                        // list; an existing equal override is left in place.
                        if (!map.containsKey(rendererGroups) || !ClockUtil.areEqual(map.get(rendererGroups), override)) {
                            map.put(rendererGroups, override);
                        }
                        downloadHelper.addTrackSelection(periodIndex, new SelectionParameters(builder));
                    }
                }
            } catch (PlaybackFailure e) {
                // A PlaybackFailure is rethrown wrapped in an unchecked exception.
                throw new IllegalStateException(e);
            }
            PlaybackConfiguration configuration = downloadHelper.localConfiguration;
            String id = configuration.uri.toString();
            Uri uri = configuration.uri;
            String mimeType = MimeTypeUtils.normalize(configuration.mimeType);
            DrmSettings drmSettings = configuration.drmConfiguration;
            byte[] keySetId;
            if (drmSettings != null) {
                byte[] storedKeySetId = drmSettings.keySetId;
                // The key set id is copied, so the request does not share the configuration's
                // array.
                keySetId = storedKeySetId != null ? Arrays.copyOf(storedKeySetId, storedKeySetId.length) : null;
            } else {
                keySetId = null;
            }
            String customCacheKey = configuration.customCacheKey;
            MediaDownloadRequest request;
            // Without a media source the request carries no stream keys, so the search below finds
            // none and returns null.
            if (downloadHelper.mediaSource == null) {
                FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                FrozenArrayList emptyList = FrozenArrayList.EMPTY;
                request = new MediaDownloadRequest(id, uri, mimeType, emptyList, keySetId, customCacheKey, (byte[]) null);
            } else {
                downloadHelper.assertPrepared();
                ArrayList streamKeys = new ArrayList();
                ArrayList selections = new ArrayList();
                int periodCount = downloadHelper.trackSelections.length;
                // Keys are gathered period by period from all renderer selections of that period;
                // selections is emptied first so one period's selections are not passed to the
                // next.
                for (int period = 0; period < periodCount; period++) {
                    selections.clear();
                    int rendererSelectionCount = downloadHelper.trackSelections[period].length;
                    for (int renderer = 0; renderer < rendererSelectionCount; renderer++) {
                        selections.addAll(downloadHelper.trackSelections[period][renderer]);
                    }
                    streamKeys.addAll(downloadHelper.preparer.mediaPeriods[period].getStreamKeys(selections));
                }
                request = new MediaDownloadRequest(id, uri, mimeType, streamKeys, keySetId, customCacheKey, (byte[]) null);
            }
            // Returns the first key belonging to the requested period, or null if there is none.
            for (Object candidate : request.streamKeys) {
                if (((MediaStreamKey) candidate).periodIndex == periodIndex) {
                    return (MediaStreamKey) candidate;
                }
            }
            return null;
        }
        // Reached only when no renderer holds the group, which gives null.
        Objects.toString(group.formats[formatIndex]);
        return null;
    }

    public static final List getSupportedTypes() {
        return supportedTypes;
    }

    /**
     * Uses the sample MIME type when one is set. Without it, a format with both width and height
     * known counts as video (2), and anything else gives -1, which is not a supported type.
     */
    public static final int getTrackType(TrackFormat format) {
        if (format.sampleMimeType != null) {
            return MimeTypeUtils.trackTypeOf(format.sampleMimeType);
        }
        if (format.width == -1 || format.height == -1) {
            return -1;
        }
        return 2;
    }

    /**
     * Keeps entries whose action equals the given one, so a null action never matches. Each kept
     * entry is mapped to its stream key in the original order, and every kept entry must be a
     * StreamKeyEntry or the cast fails.
     */
    private static final List filterEntriesByAction(List list, OfflineOptionEntryAction offlineOptionEntryAction) {
        ArrayList supportedOptionEntries = new ArrayList();
        for (Object next : list) {
            OfflineOptionEntry entry = (OfflineOptionEntry) next;
            if (entry.getAction() != null && entry.getAction() == offlineOptionEntryAction) {
                supportedOptionEntries.add(next);
            }
        }
        ArrayList streamKeys = new ArrayList(CollectionUtils.sizeOrDefault(supportedOptionEntries, 10));
        for (OfflineOptionEntry entry : (List<OfflineOptionEntry>) supportedOptionEntries) {
            streamKeys.add(((com.bitmovin.player.core.offlineoptions.StreamKeyEntry) entry).getStreamKey());
        }
        return new ArrayList(streamKeys);
    }

    public static final List filterByAction(List list, OfflineOptionEntryAction offlineOptionEntryAction) {
        return filterEntriesByAction(list, offlineOptionEntryAction);
    }
}
