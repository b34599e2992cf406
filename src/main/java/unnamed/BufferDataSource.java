/*
 * Serves a MediaDataSource from a ByteBuffer by moving its position to each requested offset and
 * copying out.
 */
package unnamed;

import android.media.MediaDataSource;
import java.nio.ByteBuffer;

/**
 * A media data source that reads from a byte buffer.
 */
public final class BufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public BufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int readAt(long position, byte[] target, int offset, int size) {
        // At or past the limit, -1 tells the media framework the stream has ended.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        this.buffer.position((int) position);
        // Reads stop at the limit: with limit 100, asking 30 bytes at 90 copies 10.
        int count = Math.min(size, this.buffer.remaining());
        this.buffer.get(target, offset, count);
        return count;
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final void close() {
    }
}
