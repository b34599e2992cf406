/*
 * A BufferedOutputStream whose close flushes, then closes the target and marks itself closed;
 * setTarget then reuses the same buffer for a new stream.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A buffered output stream that can be pointed at a new target and used again once closed. */
public final class SwitchableOutputStream extends BufferedOutputStream {
    private boolean closed;

    public SwitchableOutputStream(OutputStream target) {
        super(target);
    }

    public void setTarget(OutputStream target) {
        // Only a closed stream may be given a new target.
        if (!closed) {
            throw new IllegalStateException("the stream is still open");
        }
        this.out = target;
        this.count = 0;
        this.closed = false;
    }

    @Override
    public void close() throws IOException {
        // Marked first, so setTarget works even after a failed flush or close.
        closed = true;
        Throwable failure = null;
        try {
            flush();
        } catch (Throwable e) {
            failure = e;
        }
        try {
            out.close();
        } catch (Throwable e) {
            // A flush failure takes precedence over a close failure.
            if (failure == null) failure = e;
        }
        if (failure instanceof IOException) throw (IOException) failure;
        if (failure != null) throw new IOException(failure);
    }
}
