package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether codeless view indexing is switched on (off until the analytics SDK turns it on). */
public final class IndexingState {
    public static final IndexingState INSTANCE = new IndexingState();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private IndexingState() {
    }
}
