/*
 * Byte range that also records a start and length for an index, which getIndex returns as a
 * separate ByteSource.
 */
package unnamed;

public class IndexedRange extends ByteRange {
    final long indexStart;
    final long indexLength;

    public IndexedRange(ByteSource byteSource, long start, long length, long indexStart, long indexLength) {
        super(byteSource, start, length);
        this.indexStart = indexStart;
        this.indexLength = indexLength;
    }

    public ByteSource getIndex() {
        long indexLength = this.indexLength;
        // A length of zero or less means there is no index, so null is returned.
        if (indexLength <= 0) {
            return null;
        }
        return new ByteSource(null, this.indexStart, indexLength);
    }
}
