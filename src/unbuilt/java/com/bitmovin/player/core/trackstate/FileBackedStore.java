/*
 * Base for stores backed by an AtomicFile; clear calls delete on it.
 */
package com.bitmovin.player.core.trackstate;

import java.io.File;

import unnamed.AtomicFile;

public abstract class FileBackedStore {
    AtomicFile store;
    File file;

    public void clear() {
        this.store.delete();
    }
}
