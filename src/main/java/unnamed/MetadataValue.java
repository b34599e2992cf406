/*
 * Holds metadata as an unmodifiable, name-sorted map of byte arrays. applyMutations derives the
 * next value, and equals and hashCode compare array contents rather than references.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** A cache content's metadata: named byte values, unchanged once made; mutations give a new value. */
public final class MetadataValue {
    public static final MetadataValue EMPTY = new MetadataValue(Collections.emptyMap());

    public final Map<String, byte[]> values;

    public MetadataValue(Map<String, byte[]> values) {
        // The TreeMap copy keeps later changes to the caller's map out and sorts the names, but
        // the byte arrays themselves are shared.
        this.values = Collections.unmodifiableMap(new TreeMap<>(values));
    }

    public MetadataValue applyMutations(MetadataMutations mutations) {
        TreeMap<String, byte[]> copy = new TreeMap<>(values);
        for (String name : mutations.removed) {
            copy.remove(name);
        }
        for (Map.Entry<String, Object> e : mutations.edited.entrySet()) {
            Object v = e.getValue();
            // A Long becomes its 8 big-endian bytes, so 1 becomes 00 00 00 00 00 00 00 01. A
            // String becomes its UTF-8 bytes, and anything else is cast to byte[].
            byte[] bytes = v instanceof Long ? ByteBuffer.allocate(8).putLong((Long) v).array()
                    : v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : (byte[]) v;
            copy.put(e.getKey(), bytes);
        }
        // TreeMap.equals compares the byte[] values by reference. Each long or string set makes a
        // fresh array, so it always yields a new instance, while removing only absent names
        // returns this.
        return copy.equals(values) ? this : new MetadataValue(copy);
    }

    /** A long value, or the default when the name is absent. */
    public long get(String name, long defaultValue) {
        byte[] bytes = values.get(name);
        return bytes == null ? defaultValue : ByteBuffer.wrap(bytes).getLong();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MetadataValue)) return false;
        Map<String, byte[]> other = ((MetadataValue) o).values;
        if (other.size() != values.size()) return false;
        for (Map.Entry<String, byte[]> e : values.entrySet()) {
            if (!Arrays.equals(e.getValue(), other.get(e.getKey()))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<String, byte[]> e : values.entrySet()) {
            // Summing the entry hashes makes the result independent of iteration order.
            hash += e.getKey().hashCode() ^ Arrays.hashCode(e.getValue());
        }
        return hash;
    }
}
