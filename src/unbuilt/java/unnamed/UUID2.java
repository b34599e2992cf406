/*
 * Immutable 128-bit identifier stored as two longs. Ordering is unsigned, comparing the high half
 * first and then the low half, and equality needs both halves to match. Java serialization writes
 * a UuidProxy in its place and refuses to read this class directly. toString prints the usual
 * 36-character dashed hex form.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class UUID2 implements Comparable, Serializable {
    public static final UUID2 NIL = new UUID2(0L, 0L);
    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public UUID2(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    /**
     * Reading this class straight from a stream always fails, so streams must carry the proxy
     * produced by writeReplace.
     */
    private final void readObject(ObjectInputStream ois) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    /**
     * Java serialization calls this method and writes the returned proxy, holding both halves, in
     * place of the object.
     */
    private final Object writeReplace() {
        UuidProxy uuidProxy = new UuidProxy();
        uuidProxy.mostSignificantBits = this.mostSignificantBits;
        uuidProxy.leastSignificantBits = this.leastSignificantBits;
        return uuidProxy;
    }

    @Override
    public final int compareTo(Object object) {
        UUID2 other = (UUID2) object;
        long otherMostSignificantBits = other.mostSignificantBits;
        // Flipping the sign bit maps unsigned order onto signed order. For example,
        // 0x8000000000000000 becomes 0 and 1 becomes Long.MIN_VALUE + 1, so the former sorts after
        // 1.
        if (this.mostSignificantBits != otherMostSignificantBits) {
            // Unsigned comparison of the high halves.
            int n = Long.compare(this.mostSignificantBits ^ Long.MIN_VALUE, otherMostSignificantBits ^ Long.MIN_VALUE);
            return n;

        } else {
            // The low halves decide the order only when the high halves are equal.
            long otherLeastSignificantBits = other.leastSignificantBits;
            int n = Long.compare(this.leastSignificantBits ^ Long.MIN_VALUE, otherLeastSignificantBits ^ Long.MIN_VALUE);

            return n;
        }

    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UUID2)) {
            return false;
        } else {
            return this.mostSignificantBits == ((UUID2) object).mostSignificantBits && this.leastSignificantBits == ((UUID2) object).leastSignificantBits;
        }
    }

    @Override
    public final int hashCode() {
        long l = this.mostSignificantBits;
        l ^= this.leastSignificantBits;
        // XOR of the two halves, with the upper 32 bits folded onto the lower 32; for example,
        // halves 0x100000000 and 0 give 1.
        return (int) (l >>> 32 ^ l);
    }

    @Override
    public final String toString() {
        // 8-4-4-4-12 hex digits separated by '-' (45).
        byte[] bytes = new byte[36];
        // The high half fills the first three groups and the low half fills the last two, with
        // each group starting at offset 0, 9, 14, 19 or 24.
        ReflectedMember.writeHex(this.mostSignificantBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        ReflectedMember.writeHex(this.mostSignificantBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        ReflectedMember.writeHex(this.mostSignificantBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        ReflectedMember.writeHex(this.leastSignificantBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        ReflectedMember.writeHex(this.leastSignificantBits, bytes, 24, 2, 8);
        return new String(bytes, CharsetHolder.charset);
    }
}
