/*
 * Wraps another stream and passes every read through to it, adding the number of bytes that
 * actually arrived to bytesRead.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The stream a manifest parser reads, counting the bytes read.
 */
public class DataStream extends InputStream {
    public final InputStream source;
    public long bytesRead;

    public DataStream(InputStream source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        int b = this.source.read();
        // A return of -1 marks end of stream and is not counted.
        if (b >= 0) {
            this.bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = this.source.read(buffer, offset, length);
        // Only positive counts are added, so a 0 or -1 result leaves the total as it was.
        if (n > 0) {
            this.bytesRead += n;
        }
        return n;
    }
}
