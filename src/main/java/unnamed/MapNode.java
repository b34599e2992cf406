/*
 * Map entry node that carries tree links (left, right, parent, height) and circular doubly linked
 * list links (next, prev). A header node created with the one-argument constructor starts as a
 * list that points only to itself. The five-argument constructor splices each new node between two
 * given neighbours. Equality and hashing follow the Map.Entry rules on key and value.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final Object key;
    public final boolean header;
    public MapNode left;
    public MapNode parent;
    public MapNode prev;
    public int height;
    public MapNode right;
    public Object value;
    public MapNode next;

    /**
     * Links the node between prev and next, so callers must pass adjacent list nodes; passing the
     * header as next and header.prev as prev puts the node last in the list.
     */
    public MapNode(boolean header, MapNode parent, Object key, MapNode next, MapNode prev) {
        this.parent = parent;
        this.key = key;
        this.header = header;
        // A new node has no children, so its height starts at 1.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            // Keys are compared null-safely first, and values are compared only when the keys
            // match.
            boolean matches = this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey());
            if (matches) {
            } else {
                return false;
            }

            matches = this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue());
            if (matches) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int valueHash;
        int keyHash;
        if (this.key == null) {
            keyHash = 0;
        } else {
            keyHash = this.key.hashCode();
        }

        if (this.value == null) {
            valueHash = 0;
        } else {
            valueHash = this.value.hashCode();
        }

        // XOR of the key and value hashes, with null counted as 0; for example, key hash 6 and
        // value hash 3 give 5.
        return valueHash ^ keyHash;
    }

    @Override
    public final Object setValue(Object object) {
        // Only a header node may hold a null value, and an ordinary node hands a null to
        // ThrowHelpers.throwNullParameter without changing its value.
        if (object == null && !this.header) {
            ThrowHelpers.throwNullParameter("value == null");
            return null;
        } else {
            Object previous = this.value;
            this.value = object;
            return previous;
        }
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    /**
     * Sentinel setup: next and prev point to the node itself, so an empty list is just this node,
     * while the key stays null and the height keeps its default of 0.
     */
    public MapNode(boolean header) {
        this.key = null;
        this.header = header;
        this.prev = this;
        this.next = this;
    }
}
