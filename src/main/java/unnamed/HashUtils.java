/*
 * Provides an empty byte array constant and a polynomial hash over a slice of a byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class HashUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];
    static {
        ByteBuffer.wrap(HashUtils.EMPTY_BYTES);
    }

    /**
     * Starts from seed n and folds in n2 bytes from array[start], each step as h*31+byte. Bytes
     * are signed, so values above 127 subtract. For example, seed 1 over {1, 2} gives 32 and then
     * 994. The slice must lie inside the array.
     */
    public static int hashBytes(final int n, final int start, final int n2, final byte[] array) {
        int n3 = n;
        for (int i = start; i < start + n2; ++i) {
            n3 = n3 * 31 + array[i];
        }
        return n3;
    }
}
