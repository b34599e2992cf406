package unnamed;

import java.util.List;

import okio.Path;

/** An entry of a PathDiskCache: its two files and its current editor. */
public final class PathCacheEntry {
    public final String key;
    public final List<Path> files;
    public boolean readable;
    public SessionHolder currentEditor;

    public PathCacheEntry(String key, List<Path> files) {
        this.key = key;
        this.files = files;
    }
}
