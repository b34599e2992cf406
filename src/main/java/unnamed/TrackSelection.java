/*
 * Builds a narrowed copy of a stream description that keeps only the tracks named by a list of
 * stream keys. Every other setting carries over unchanged.
 */
package unnamed;

import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest.ProtectionElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelection implements StreamFilterable {
    public final int rendererIndex;
    public final int groupIndexBase;
    public final long duration;
    public final long windowLength;
    public final int lookAhead;
    public final boolean live;
    public final ProtectionElement protection;
    public final LongArray[] groups;

    public TrackSelection(int rendererIndex, int groupIndexBase, long duration, long windowLength, int lookAhead, boolean live, ProtectionElement protection, LongArray[] groups) {
        this.rendererIndex = rendererIndex;
        this.groupIndexBase = groupIndexBase;
        this.duration = duration;
        this.windowLength = windowLength;
        this.lookAhead = lookAhead;
        this.live = live;
        this.protection = protection;
        this.groups = groups;
    }

    @Override
    public final TrackSelection selectTracks(List list) {
        ArrayList sortedKeys = new ArrayList(list);
        // Sorting puts keys of the same group next to each other, so each group is copied once.
        // StreamKey orders by period, then group, then stream index. For example, keys with
        // group/stream (2,3), (0,1), (0,0) sort to (0,0), (0,1), (2,3). That gives group 0 with
        // formats 0 and 1, then group 2 with format 3.
        Collections.sort(sortedKeys);
        ArrayList copiedGroups = new ArrayList();
        ArrayList groupFormats = new ArrayList();
        LongArray current = null;
        for (int i = 0; i < sortedKeys.size(); i++) {
            StreamKey key = (StreamKey) sortedKeys.get(i);
            LongArray group = this.groups[key.groupIndex];
            // A group is flushed when the key moves to a different group object, and the last
            // group is flushed after the loop. An empty key list yields no groups. Groups with no
            // key are dropped, so positions in the result can differ from the keys' group indices.
            if (group != current && current != null) {
                copiedGroups.add(current.copyWithFormats((TrackFormat[]) groupFormats.toArray(new TrackFormat[0])));
                groupFormats.clear();
            }
            groupFormats.add(group.formats[key.streamIndex]);
            current = group;
        }
        if (current != null) {
            copiedGroups.add(current.copyWithFormats((TrackFormat[]) groupFormats.toArray(new TrackFormat[0])));
        }
        return new TrackSelection(this.rendererIndex, this.groupIndexBase, this.duration, this.windowLength, this.lookAhead, this.live, this.protection, (LongArray[]) copiedGroups.toArray(new LongArray[0]));
    }
}
