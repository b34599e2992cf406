/*
 * Callback that receives a context, a key and a collection of results for that key.
 */
package unnamed;

import java.util.Collection;

public interface ResultCollector {
    void collect(CollectContext context, CollectKey key, Collection results);
}
