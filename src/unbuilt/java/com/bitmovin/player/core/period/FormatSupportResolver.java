package com.bitmovin.player.core.period;

import unnamed.bn4;
import unnamed.w18;

public abstract class FormatSupportResolver {
    /**
     * Returns level 0 when no group of the matching type contains this group.
     */
    public static final int getSupportLevel(bn4 tracks, w18 group, int trackIndex) {
        // Find the matching track group
        for (int i = 0; i < tracks.a; i++) {
            if (tracks.b[i] == group.c) {
                int index = tracks.c[i].b(group);
                // -1 means this group is not in that entry; the search continues.
                if (index != -1) {
                    // The lowest three bits hold the format support level
                    return TrackDecision.normalize(tracks.e[i][index][trackIndex] & 7);
                }
            }
        }

        return TrackDecision.normalize(0);
    }
}
