package unnamed;

import java.util.concurrent.BlockingQueue;

/** Holds the queue that items are put on. */
public final class QueueHolder {
    public final BlockingQueue queue;

    public QueueHolder(BlockingQueue queue) {
        this.queue = queue;
    }
}
