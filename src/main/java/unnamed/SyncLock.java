package unnamed;

/**
 * A lock whose holder flushes pending writes once they are dirty.
 */
public class SyncLock {
    public boolean dirty;
    public Runnable flusher;

    public void flush() {
        this.dirty = false;
        if (this.flusher != null) {
            this.flusher.run();
        }
    }
}
