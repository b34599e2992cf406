/*
 * Set view over a LinkedMap that presents its entries in mode 0 and its keys in any other mode.
 * Membership tests, removal and clear act directly on the map, so changes through the set change
 * the map, and size always reflects the map. In entry mode, a match needs both a node for the key
 * and a value equal to the entry's.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    public final int mode;
    public final LinkedMap map;

    public MapViewSet(LinkedMap key, int i) {
        super();
        this.mode = i;
        this.map = key;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object index) {
        MapNode entry;

        switch (mode) {
            case 0:
                boolean present;

                // An entry matches only if its key is non-null, the map finds a node for it, and
                // the node's value equals the entry's value by Objects.equals, so a null value
                // matches a null value. With the map {a=1}, the entry (a, 1) gives true and (a, 2)
                // gives false.
                if (index instanceof Map.Entry) {
                    Map.Entry entrySet = (Map.Entry) index;
                    Object entry2 = entrySet.getKey();
                    try {
                        if (entry2 != null) {
                            entry = map.findNode(entry2, false);
                        } else {
                            entry = null;
                        }
                    } catch (ClassCastException e) {
                        entry = null;
                    }
                    if (entry != null && Objects.equals(entry.value, entrySet.getValue())) {
                    } else {
                        entry = null;
                    }
                    present = entry != null;
                } else {
                    present = false;
                }

                return present;
            default:
                // In key mode, membership is the map's containsKey.
                return map.containsKey(index);
        }
    }

    @Override
    public final Iterator iterator() {
        // Mode 0 iterates over entries and any other mode over keys, matching what contains and
        // remove accept.
        switch (mode) {
            case 0:
                return new LinkedMapIterator(map, 0);
            default:
                return new LinkedMapIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object index) {
        MapNode node;

        switch (mode) {
            case 0:
                boolean removed;

                if (index instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) index;
                    Object key = entry.getKey();
                    try {
                        if (key != null) {
                            node = map.findNode(key, false);
                        } else {
                            node = null;
                        }
                    } catch (ClassCastException e) {
                        node = null;
                    }
                    if (node != null && Objects.equals(node.value, entry.getValue())) {

                    } else {
                        node = null;
                    }
                    if (node != null) {
                        // The node is removed only after the value has matched. With the map
                        // {a=1}, removing (a, 2) leaves the map unchanged and returns false.
                        map.removeNode(node, true);
                        removed = true;
                    } else {
                        removed = false;
                    }
                } else {
                    removed = false;
                }

                return removed;
            default:
                // A null key is never looked up, so remove(null) returns false in key mode.
                if (index != null) {
                    try {
                        node = map.findNode(index, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                } else {
                    node = null;
                }
                if (node != null) {
                    map.removeNode(node, true);

                    return true;
                }
                return false;
        }
    }

    @Override
    public final int size() {
        return map.size;
    }
}
