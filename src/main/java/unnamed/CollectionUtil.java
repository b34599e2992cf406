package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A copy of the collection, safe to walk while the original changes. */
    public static ArrayList copy(Collection collection) {
        return new ArrayList(collection);
    }
}
