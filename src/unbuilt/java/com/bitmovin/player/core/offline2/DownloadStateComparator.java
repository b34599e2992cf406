/*
 * Decides whether two download states refer to the same offline content and track.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.offline.service.BitmovinDownloadState;

import unnamed.CurrentUserKt;

public final class DownloadStateComparator {
    public static final DownloadStateComparator INSTANCE = new DownloadStateComparator();

    private DownloadStateComparator() {
    }

    /**
     * Compares only the offline content and the track identifier, each of which must be equal or
     * both null; every other field of the states is ignored. Neither argument may be null.
     */
    public static final boolean areEquivalent(BitmovinDownloadState first, BitmovinDownloadState second) {
        return CurrentUserKt.equalsOrBothNull(first.getOfflineContent(), second.getOfflineContent())
                && CurrentUserKt.equalsOrBothNull(first.getTrackIdentifier(), second.getTrackIdentifier());
    }
}
