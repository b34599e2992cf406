/*
 * Appends byte ranges into a growable buffer while enabled, with writeOffset marking the end of
 * the data written so far.
 */
package unnamed;

import java.util.Arrays;

public final class NalByteAccumulator {
    public static final byte[] NAL_START_CODE = {0, 0, 1};
    public byte[] buffer;
    public boolean enabled;
    public int bufferStart;
    public int pendingCount;
    public int writeOffset;

    public final void append(byte[] bytes, int start, int end) {
        if (!this.enabled) {
            return;
        }
        int length = end - start;
        byte[] buffer = this.buffer;
        int requiredLength = this.writeOffset + length;
        // Grows to twice the needed size so that repeated appends copy rarely. For example, a
        // length of 10, an offset of 8 and 5 new bytes need 13 and grow the buffer to 26. buffer
        // must be non-null once enabled is true, because its length is read here.
        if (buffer.length < requiredLength) {
            buffer = Arrays.copyOf(buffer, requiredLength * 2);
            this.buffer = buffer;
        }
        System.arraycopy(bytes, start, buffer, this.writeOffset, length);
        this.writeOffset += length;
    }
}
