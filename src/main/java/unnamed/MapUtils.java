package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Kotlin's map helpers under the names that the files call (a pair is a Position: first the key,
 * second the value).
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** The pairs in a map that keeps their order. */
    public static LinkedHashMap linkedMapOf(Position... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    /** The pairs in a hash map. */
    public static HashMap hashMapOf(Position... pairs) {
        HashMap map = new HashMap(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    /** The pairs in a map that can be changed, keeping their order. */
    public static Map mutableMapOf(Position... pairs) {
        return linkedMapOf(pairs);
    }

    /** A hash map of one entry. */
    public static HashMap newHashMap(Object key, Object value) {
        HashMap map = new HashMap(mapCapacity(1));
        map.put(key, value);
        return map;
    }

    /** A view of the map that can't be changed. */
    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(map);
    }

    /** A copy of the map, in its order, that later changes of the map don't reach. */
    public static LinkedHashMap copyOf(Map map) {
        return new LinkedHashMap(map);
    }

    /** The pairs of the list in a map, in their order; a later pair of the same key wins. */
    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.size()));
        for (Object pair : pairs) {
            map.put(((Position) pair).first, ((Position) pair).second);
        }
        return toReadOnlyMap(map);
    }

    /** The entries of the map as pairs, in its order. */
    public static List toList(Map map) {
        ArrayList list = new ArrayList(map.size());
        for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            list.add(new Position(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** The map as read-only: an empty or one-entry map shrinks to the shared forms. */
    public static Map toReadOnlyMap(Map map) {
        switch (map.size()) {
            case 0:
                return Collections.emptyMap();
            case 1: {
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default:
                return map;
        }
    }

    private static void putAll(Map map, Position[] pairs) {
        for (Position pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
