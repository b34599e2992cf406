/*
 * Each call returns a new DrmFileStore bound to the given file.
 */
package com.bitmovin.player.core.drm4;

import java.io.File;

public abstract class DrmFileStoreFactory {
    public static final DrmFileStore create(File file) {
        return new DrmFileStore(file);
    }
}
