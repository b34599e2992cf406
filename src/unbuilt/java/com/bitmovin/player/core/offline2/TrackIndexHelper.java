/*
 * Reads the track index a stream key carries: an IndexedStreamKey reports its own index, while any
 * other key, or null, yields -1 as the no-index value.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.core.offline.IndexedStreamKey;

import unnamed.nm7;

public abstract class TrackIndexHelper {
    public static final int getTrackIndex(nm7 streamKey) {
       return readTrackIndex(streamKey);
    }

    private static final int readTrackIndex(nm7 streamKey) {
        IndexedStreamKey indexedKey = streamKey instanceof IndexedStreamKey ? (IndexedStreamKey) streamKey : null;

        return indexedKey != null ? indexedKey.getTrackIndex() : -1;

    }

}
