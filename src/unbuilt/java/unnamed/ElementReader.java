/*
 * Keeps parsing state for one element (track, pending samples, accumulator, byte counters) and
 * decodes big-endian integers through an eight-byte scratch buffer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ElementReader {
  public TrackTarget track;

  public final byte[] scratch = new byte[8];
  public final ArrayDeque pendingSamples = new ArrayDeque();
  public final SampleAccumulator accumulator = new SampleAccumulator();

  public int bytesRemaining;
  public long timestampUs;
  public int bytesWritten;

  // Reads length bytes and combines them big-endian into one value.
  public final long readBytesAsLong(ByteInput input, int length) {
    long length_long = 0;
    byte[] bytes = this.scratch;
    input.readFully(bytes, 0, length);
    long value = 0;
    // Length must be at most 8 to fit scratch; masking keeps each byte unsigned, so bytes 01 02
    // yield 258.
    for(; length_long < length; ++length_long) {
      value = (value << 8) | (((long)(bytes[((int)length_long)] & 0xFF)));
    }

    return value;
  }
}
