/*
 * Cache subclass that keeps its entries in an insertion-ordered LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ItemCache extends BaseCache {
    public final LinkedHashMap entries = new LinkedHashMap();
}
