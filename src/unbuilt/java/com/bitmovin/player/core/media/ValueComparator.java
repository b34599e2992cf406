/*
 * Mixed static and instance helpers: null-safe equality, time formatting and unit conversion,
 * turning a map into pairs, detecting a subtitle MIME type from a URL, and loading offline tracks
 * from a track-state file.
 */
package com.bitmovin.player.core.media;

import android.util.Pair;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.offline3.OfflineSourceFactory;
import com.bitmovin.player.core.offline3.OfflineTrackStateFiles;
import com.bitmovin.player.core.trackstate.SerializableTrack;
import com.bitmovin.player.core.trackstate.TrackState;
import com.bitmovin.player.core.trackstate.TrackStateStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.AttachParams;
import unnamed.CollectionUtils;
import unnamed.OfflineTrack;

public final class ValueComparator {
    public static final ValueComparator INSTANCE = new ValueComparator();

    private ValueComparator() {
    }

    /**
     * Two nulls are equal and a null never equals a non-null; otherwise obj.equals decides.
     */
    public static final boolean areEqual(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    /**
     * Formats milliseconds as [h:]mm:ss.fff and drops trailing zeros from the fraction while
     * keeping at least one digit. For 3723500, j2=3723, j3=500, j4=62, j5=3 and j6=1, which gives
     * 1:02:03.5; 65000 gives 01:05.0. Hours appear only when non-zero and are not padded.
     */
    public static final String formatTime(long j) {
        StringBuilder sb = new StringBuilder();
        long j2 = j / 1000L;
        long j3 = j - (1000L * j2);
        long j4 = j2 / 60;
        long j5 = j2 - (j4 * 60);
        long j6 = j4 / 60;
        if (j6 > 0) {
            sb.append(j6);
            sb.append(":");
            j4 -= 60 * j6;
        }
        CharSequence format = String.format("%02d:%02d.%03d", Arrays.copyOf(new Object[]{Long.valueOf(j4), Long.valueOf(j5), Long.valueOf(j3)}, 3));
        sb.append(format);
        // Walking back from the end: each trailing zero is removed, a bare point gets one 0 back,
        // and any other digit stops the loop.
        for (int length = sb.length() - 1; length > 0; length--) {
            if (sb.charAt(length) == '0') {
                sb.deleteCharAt(length);
            } else if (sb.charAt(length) == '.') {
                sb.append(0);
                break;
            } else {
                break;
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    public static final long toMillis(double d) {
        // Truncates toward zero, so 1.9999 s becomes 1999 ms.
        return (long) (d * 1000.0d);
    }

    public static final List toPairs(Map map) {
        // Keeps the map's iteration order; each entry becomes an android.util.Pair.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(Pair.create(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }

    public final double msToSeconds(long j) {
        return ((double) j) / 1000.0d;
    }

    public final List<OfflineTrack> getOfflineTracks(SourceConfig sourceConfig) {
        // Only offline configs restricted to offline playback get a list; every other config
        // returns null, not an empty list.
        if (!(sourceConfig instanceof OfflineSourceConfig) || !((OfflineSourceConfig) sourceConfig).isRestrictToOffline()) {
            return null;
        }
        OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig) sourceConfig;
        // The track-state file for this source is read with every deserializer in
        // OfflineSourceFactory.SOURCE_PROVIDERS, passed as a copy of that array.
        TrackStateStore trackStateStore = new TrackStateStore(OfflineTrackStateFiles.getTrackStateFile(offlineSourceConfig));
        SerializableTrack.Deserializer[] deserializers = OfflineSourceFactory.SOURCE_PROVIDERS;
        TrackState[] load = trackStateStore.load(Arrays.copyOf(deserializers, deserializers.length));
        ArrayList arrayList = new ArrayList();
        for (TrackState trackState : load) {
            // Only states whose track is an OfflineTrack are kept, so the cast in the next loop
            // cannot fail.
            if (trackState.getTrack() instanceof OfflineTrack) {
                arrayList.add(trackState);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        for (TrackState trackState : (ArrayList<TrackState>) arrayList) {
            SerializableTrack track = trackState.getTrack();
            arrayList2.add((OfflineTrack) track);
        }
        return arrayList2;
    }

    public final String getSubtitleMimeType(String str) {
        if (str == null) {
            return null;
        }
        // Flag 2 makes each pattern case-insensitive; the extension must end the URL or come right
        // before a query.
        Pattern compile = Pattern.compile("\\.vtt($|\\?.*$)", 2);
        Pattern compile2 = Pattern.compile("\\.ssa($|\\?.*$)", 2);
        Pattern compile3 = Pattern.compile("\\.(ttml|xml)($|\\?.*$)", 2);
        if (compile.matcher(str).find()) {
            return "text/vtt";
        }
        if (compile2.matcher(str).find()) {
            return "text/x-ssa";
        }
        // Both .ttml and .xml map to TTML; an unknown extension returns null, the same as a null
        // URL.
        if (compile3.matcher(str).find()) {
            return "application/ttml+xml";
        }
        return null;
    }

    public static final double microsToSeconds(long j) {
        // E.g. 2500000 µs gives 2.5 s.
        return ((double) j) / 1000000.0d;
    }

    public static final boolean isEnabled(AttachParams attachParams) {
        // Null params count as disabled.
        return attachParams != null && attachParams.isEnabled();
    }
}
