/*
 * An okio Source that carries a NoteReplyListener but yields no data: read always reports end of
 * stream (-1), timeout is Timeout.NONE, and close does nothing.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

public final class SourceWrapper implements Source {
    public final NoteReplyListener source;

    public SourceWrapper(NoteReplyListener noteReplyListener) {
        source = noteReplyListener;
    }

    /** Nothing to read: the wrapper only carries the listener. */
    @Override
    public long read(Buffer sink, long byteCount) {
        return -1L;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
