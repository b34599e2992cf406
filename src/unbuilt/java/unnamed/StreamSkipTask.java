/*
 * Task that discards byteCount bytes from a source. It then calls D.l on the store with the stream
 * id and 9, and removes the id from store.F under the store's lock. It returns -1 whether or not
 * an IOException occurs.
 */
package unnamed;

import java.io.IOException;

public final class StreamSkipTask extends jt7 {
    public final int id;
    public final int length;
    public final pf3 store;
    public final ke0 source;

    public StreamSkipTask(String name, pf3 connection, int streamId, ke0 buffer, int byteCount, boolean finished) {
        super(name, true);
        this.store = connection;
        this.id = streamId;
        this.source = buffer;
        this.length = byteCount;
    }

    @Override
    public final long a() {
        try {
            // The calls below may throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            wp3 observer = this.store.r;
            ke0 buffer = this.source;
            int count = this.length;
            // Throws NullPointerException if store.r is null, before any byte is skipped.
            observer.getClass();
            buffer.skip(count);
            this.store.D.l(this.id, 9);
            // Locking the store itself keeps the removal from racing other code that synchronizes
            // on the same store.
            synchronized (this.store) {
                this.store.F.remove(this.id);
            }
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
