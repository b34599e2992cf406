/*
 * Input stream that passes reads through to a source and writes every byte it returns into a
 * buffered copy stream, so the copy holds exactly what the reader consumed, skipped bytes
 * included. Mark and reset are not supported, and closing it closes both streams.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TeeInputStream extends InputStream {
    public final SourceInputStream source;
    public final BufferedOutputStream copy;

    public TeeInputStream(SourceInputStream source, BufferedOutputStream copy) {
        this.source = source;
        this.copy = copy;
    }

    public final int available() throws IOException {
        return this.source.available();
    }

    public final void close() throws IOException {
        OutputStream copy = this.copy;

        try {
            // The copy is closed in the finally block, so it is closed even when closing the
            // source throws.
            this.source.close();
        } finally {
            copy.close();
        }

    }

    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    public final boolean markSupported() {
        return false;
    }

    public final int read(byte[] buffer) throws IOException {
        buffer.getClass();
        int bytesRead = this.source.read(buffer);
        // Only positive counts are copied; end of stream (-1) or a count of 0 writes nothing.
        if (bytesRead > 0) {
            this.copy.write(buffer, 0, bytesRead);
        }

        return bytesRead;
    }

    public final synchronized void reset() {
        throw new UnsupportedOperationException();
    }

    public final long skip(long count) throws IOException {
        // Skipping reads through this stream in chunks of at most 1024 bytes so the skipped bytes
        // still reach the copy. With full reads, skip(2500) asks for 1024, then 1024, then 452.
        byte[] skipBuffer = new byte[1024];

        long skipped;
        int bytesRead;
        for(skipped = 0L; skipped < count; skipped += (long)bytesRead) {
            bytesRead = this.read(skipBuffer, 0, (int)Math.min(count - skipped, 1024L));
            // Stops at end of stream and returns the number of bytes actually skipped; a count of
            // zero or less returns 0 without reading.
            if (bytesRead < 0) {
                break;
            }
        }

        return skipped;
    }

    public final int read() throws IOException {
        int ret = this.source.read();
        // A negative return means end of stream and is not written to the copy.
        if (ret >= 0) {
            this.copy.write(ret);
        }

        return ret;
    }

    public final int read(byte[] b, int off, int len) throws IOException {
        b.getClass();
        int bytesRead = this.source.read(b, off, len);
        if (bytesRead > 0) {
            // Copies exactly the slice from off to off plus bytesRead that the source filled.
            this.copy.write(b, off, bytesRead);
        }

        return bytesRead;
    }
}
