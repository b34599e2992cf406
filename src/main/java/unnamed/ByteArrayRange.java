/*
 * Pairs a byte array with an int length that is given separately from the array's own size.
 */
package unnamed;

public final class ByteArrayRange {

    public final byte[] data;

    public final int length;

    public ByteArrayRange(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
