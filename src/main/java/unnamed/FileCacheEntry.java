package unnamed;

import java.io.File;

/** An entry of a FileDiskCache: its files (one per value), whether it was ever published, and its editor. */
public final class FileCacheEntry {
    public final String key;
    public final File[] files;
    public final File[] dirtyFiles;
    public boolean readable;
    public SessionHolder currentEditor;

    public FileCacheEntry(String key, File[] files, File[] dirtyFiles) {
        this.key = key;
        this.files = files;
        this.dirtyFiles = dirtyFiles;
    }
}
