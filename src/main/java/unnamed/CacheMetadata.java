package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A cached content's metadata entries by name (such as "exo_len"), as raw bytes. */
public final class CacheMetadata {
    public final Map<String, byte[]> entries;

    public CacheMetadata(Map<String, byte[]> entries) {
        this.entries = new HashMap<>(entries);
    }
}
