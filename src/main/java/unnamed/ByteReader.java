/*
 * Declares one read call taking a byte array, an offset and a length, and returning an int.
 */
package unnamed;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length);
}
