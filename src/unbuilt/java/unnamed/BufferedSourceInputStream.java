/*
 * Exposes a byte source as an InputStream. Kind 0 reads directly from an in-memory buffer. Any
 * other kind reads through a reader that, when its buffer is empty, refills it from upstream in
 * chunks of up to 8192 bytes. The reader form checks closed first and calls Logger4.fail,
 * returning 0 if that call returns. Closing affects only the reader form.
 */
package unnamed;

import java.io.InputStream;

public final class BufferedSourceInputStream extends InputStream {
    /**
     * Kind 0 means the source must be a Buffer2; any other value means a SourceReader. A mismatch
     * fails with ClassCastException.
     */
    public final int kind;
    public final ByteSource source;

    public BufferedSourceInputStream(ByteSource byteSource, int i) {
        super();
        this.kind = i;
        this.source = byteSource;
    }

    private final void doNothing() {}

    public final int available() {
        int i = this.kind;
        ByteSource byteSource = this.source;
        switch (i) {
            case 0:
                // The long size is capped at Integer.MAX_VALUE, so 3,000,000,000 buffered bytes
                // report 2147483647.
                return (int) Math.min(((Buffer2) byteSource).size, 2147483647L);
            default:
                SourceReader reader = (SourceReader) byteSource;
                if (!reader.closed) {
                    return (int) Math.min(reader.buffer.size, 2147483647L);
                }
                Logger4.fail("closed");
                return 0;
        }
    }

    public final void close() {
        int i = this.kind;
        ByteSource byteSource = this.source;
        switch (i) {
            case 0:
                // Closing the buffer form does nothing, and the buffer stays readable.
                return;
            default:
                ((SourceReader) byteSource).close();
                return;
        }
    }

    public final int read() {
        int i = this.kind;
        ByteSource byteSource = this.source;
        switch (i) {
            case 0:
                Buffer2 buffer2 = (Buffer2) byteSource;
                // Masking with 255 maps a signed byte into 0..255, which keeps -1 free for end of
                // stream; a 0xFF byte returns 255.
                return buffer2.size > 0 ? buffer2.readByte() & 255 : -1;
            default:
                SourceReader reader = (SourceReader) byteSource;
                Buffer2 buffer = reader.buffer;
                if (reader.closed) {
                    Logger4.fail("closed");
                    return 0;
                }
                // Refills only when the buffer is empty, and an upstream result of -1 means end of
                // stream.
                if (buffer.size != 0 || reader.upstream.read(buffer, 8192L) != -1) {
                    return buffer.readByte() & 255;
                }
                return -1;
        }
    }

    public final String toString() {
        int i = this.kind;
        ByteSource byteSource = this.source;
        switch (i) {
            case 0:
                return ((Buffer2) byteSource) + ".inputStream()";
            default:
                return ((SourceReader) byteSource) + ".inputStream()";
        }
    }

    public final int read(byte[] bArr, int i, int i2) {
        int i3 = this.kind;
        ByteSource byteSource = this.source;
        bArr.getClass();
        switch (i3) {
            case 0:
                return ((Buffer2) byteSource).read(bArr, i, i2);
            default:
                SourceReader reader = (SourceReader) byteSource;
                Buffer2 buffer = reader.buffer;
                if (reader.closed) {
                    Logger4.fail("closed");
                    return 0;
                }
                // Arguments are checked before any refill, so a bad offset or count fails without
                // pulling data from upstream.
                ExceptionPoint.checkOffsetAndCount(bArr.length, i, i2);
                if (buffer.size == 0 && reader.upstream.read(buffer, 8192L) == -1) {
                    return -1;
                }
                return buffer.read(bArr, i, i2);
        }
    }
}
