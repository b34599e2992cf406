package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * A disk cache of files in one directory, each entry with valueCount files. An edit writes the
 * entry's files through its editor (a SessionHolder); completing it keeps them or drops them.
 */
public final class FileDiskCache {
    public final File directory;
    public final int valueCount;

    public FileDiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** Ends the editor's edit: a success publishes the entry, a failure deletes its new files. */
    public static synchronized void completeEdit(FileDiskCache cache, SessionHolder editor, boolean success) throws IOException {
        FileCacheEntry entry = (FileCacheEntry) editor.primary;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < cache.valueCount; i++) {
            File file = entry.files[i];
            if (!success && file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
        if (success) {
            entry.readable = true;
        }
        entry.currentEditor = null;
    }
}
