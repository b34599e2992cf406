package unnamed;

import java.util.Map;

/**
 * The type enhancement of one signature part: the qualifiers of each type position, keyed by
 * its index (from 0, as IndexingIterator counts).
 */
public final class NodeMap {
    public final Map map;

    public NodeMap(Map map) {
        this.map = map;
    }
}
