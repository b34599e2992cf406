/*
 * Static helper that wraps a File in a new TrackStateStore.
 */
package com.bitmovin.player.core.trackstate;

import java.io.File;

public abstract class TrackStateStoreFactory {
    public static final TrackStateStore create(File file) {
        return new TrackStateStore(file);
    }
}
