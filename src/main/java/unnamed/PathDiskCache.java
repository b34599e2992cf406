package unnamed;

import java.io.IOException;

import okio.FileSystem;
import okio.Path;

/**
 * A disk cache on an okio file system, each entry with two files. Completing an edit publishes
 * the written files or deletes them.
 */
public final class PathDiskCache {
    public final FileSystem fileSystem;

    public PathDiskCache(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public static synchronized void completeEdit(PathDiskCache cache, SessionHolder editor, boolean success) {
        PathCacheEntry entry = (PathCacheEntry) editor.primary;
        boolean[] written = (boolean[]) editor.secondary;
        try {
            for (int i = 0; i < entry.files.size(); i++) {
                Path file = entry.files.get(i);
                if (!success && written[i]) {
                    cache.fileSystem.delete(file, false);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (success) {
            entry.readable = true;
        }
        entry.currentEditor = null;
    }
}
