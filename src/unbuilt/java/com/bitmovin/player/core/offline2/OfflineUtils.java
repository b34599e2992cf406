/*
 * Offline helpers, in five groups. Logging hooks have empty bodies, and the Pair accessors
 * tolerate null. Two lookups index into a DashManifest by a StreamIndex, and several searches find
 * the first Format that carries DRM init data in PeriodTracks, track group lists, single track
 * groups or track selections. These searches nest: the PeriodTracks search runs the list search on
 * each group, and the list search runs the single-group search on each member.
 * createOfflineContent puts fixed helper objects into a new LicenseUpdateTask.
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;
import android.util.Pair;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdaptationSet;
import unnamed.CollectionExtensions;
import unnamed.Format;
import unnamed.IntIterator;
import unnamed.IntRange;
import unnamed.LongArray;
import unnamed.PeriodTracks;
import unnamed.ProgressNotifier;
import unnamed.Representation;
import unnamed.StreamIndex;
import unnamed.TrackGroup;
import unnamed.TrackGroupList;
import unnamed.TrackSelection;
import unnamed.UpdateScheduler;
import unnamed.ArrayUtils;
import unnamed.CollectionsKt;
import unnamed.DashManifest;
import unnamed.IntRanges;
import unnamed.ThrowHelpers;

public abstract class OfflineUtils {
    /**
     * The three log methods forward to private methods with empty bodies, so calling them has no
     * effect.
     */
    public static void logSourceWarning(SourceWarningCode sourceWarningCode, String str) {
        checkSourceWarning(sourceWarningCode, str);
    }

    public static void logOfflineWarning(OfflineWarningCode offlineWarningCode, String str) {
        checkOfflineWarning(offlineWarningCode, str);
    }

    public static void logMessage(String str) {
        checkMessage(str);
    }

    /**
     * A null pair yields null instead of failing; a non-null pair returns its first value, which
     * may itself be null.
     */
    public static final Object getFirst(Pair pair) {
        return firstOrNull(pair);
    }

    public static final Object getSecond(Pair pair) {
        return secondOrNull(pair);
    }

    private static final Object firstOrNull(Pair pair) {
        if (pair != null) {
            return pair.first;
        }
        return null;
    }

    private static final Object secondOrNull(Pair pair) {
        if (pair != null) {
            return pair.second;
        }
        return null;
    }

    public static final Representation getRepresentation(DashManifest dashManifest, StreamIndex streamIndex) {
        return findRepresentation(dashManifest, streamIndex);
    }

    public static final int getAdaptationSetId(DashManifest dashManifest, StreamIndex streamIndex) {
        return findAdaptationSetId(dashManifest, streamIndex);
    }

    private static final Representation findRepresentation(DashManifest dashManifest, StreamIndex streamIndex) {
        // Indexes three levels: the period at periodIndex, then the AdaptationSet at groupIndex in
        // that period's representations list, then the entry at streamIndex in the set's own
        // representations list.
        Object obj = ((AdaptationSet) dashManifest.getPeriod(streamIndex.periodIndex).representations.get(streamIndex.groupIndex)).representations.get(streamIndex.streamIndex);
        return (Representation) obj;
    }

    private static final int findAdaptationSetId(DashManifest dashManifest, StreamIndex streamIndex) {
        // Uses the same first two indexes as findRepresentation but returns the set's id field
        // rather than its position.
        return ((AdaptationSet) dashManifest.getPeriod(streamIndex.periodIndex).representations.get(streamIndex.groupIndex)).id;
    }

    public static final Format getDrmFormat(PeriodTracks periodTracks) {
        return findDrmFormat(periodTracks);
    }

    // Returns the first format of any track group that carries DRM init data.
    private static final Format findDrmFormat(PeriodTracks periodTracks) {
        int count;
        // When sourceTracks is null the range is empty, so the method returns null without calling
        // load.
        if (periodTracks.sourceTracks == null) {
            count = 0;
        } else {
            // groups is read only after load() has run, both here for the count and again inside
            // the loop.
            periodTracks.load();
            count = periodTracks.groups.length;
        }
        IntRange range = IntRanges.until(0, count);
        ArrayList list = new ArrayList<>();
        IntIterator iterator = range.iterator();
        while (iterator.hasNext) {
            int index = iterator.nextInt();
            periodTracks.load();
            TrackGroupList group = periodTracks.groups[index];
            Format format = findDrmFormat(group);
            if (format != null) {
                list.add(format);
            }
        }
        // Every group is scanned and each match is collected before the first one is taken, so the
        // result is the match from the lowest-index group.
        return (Format) CollectionExtensions.firstOrNull(list);
    }

    public static final Format getDrmFormat(TrackSelection trackSelection) {
        return findDrmFormat(trackSelection);
    }

    private static final Format findDrmFormat(TrackSelection trackSelection) {
        // Formats are flattened group by group in order, so the first DRM-bearing format of the
        // earliest group is returned. With no groups or no match the result is null.
        LongArray[] groups = trackSelection.groups;
        ArrayList arrayList = new ArrayList<>();
        for (LongArray longArray : groups) {
            Format[] formats2 = longArray.formats;
            CollectionsKt.addAll(arrayList, ArrayUtils.toList(formats2));
        }
        Iterator it = arrayList.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Format) obj).drmInitData != null) {
                break;
            }
        }
        return (Format) obj;
    }

    private static final Format findDrmFormat(TrackGroupList trackGroupList) {
        IntRange range = IntRanges.until(0, trackGroupList.length);
        ArrayList list = new ArrayList<>();
        IntIterator iterator = range.iterator();
        while (iterator.hasNext) {
            Format format = findDrmFormat(trackGroupList.getGroup(iterator.nextInt()));
            if (format != null) {
                list.add(format);
            }
        }
        return (Format) CollectionExtensions.firstOrNull(list);
    }

    private static final Format findDrmFormat(TrackGroup trackGroup) {
        int length = trackGroup.length;
        Format[] formats = trackGroup.formats;
        // The index iterator yields boxed integers, and the do-while stops at the first index
        // whose format has drmInitData. For formats [clear, drm1, drm2] it stops at index 1 and
        // returns drm1. When length is 0 or no format matches, obj is null and null is returned.
        IntIterator iterator = IntRanges.until(0, length).iterator();
        Object obj;
        do {
            if (!iterator.hasNext) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (formats[((Number) obj).intValue()].drmInitData == null);
        Integer num = (Integer) obj;
        if (num != null) {
            return formats[num.intValue()];
        }
        return null;
    }

    public static final LicenseUpdateTask createOfflineContent(OfflineContent offlineContent, String contentId,
                                                               List sources, Context context) {
        // Each call creates new ProgressNotifier, ThrowHelpers and UpdateScheduler instances for
        // the task, passes false as the boolean argument, and returns the new LicenseUpdateTask.
        return new LicenseUpdateTask(offlineContent, contentId, false, sources, new ProgressNotifier(1),
                new ThrowHelpers(), new UpdateScheduler(), context, 4, null);
    }

    private static void checkMessage(String str) {
        // No-op.
    }

    private static void checkOfflineWarning(OfflineWarningCode code, String str) {
        // No-op.
    }

    private static void checkSourceWarning(SourceWarningCode code, String str) {
        // No-op.
    }
}
