package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** A caller waiting in a queue: the continuation that is resumed (or cancelled) when the queue is released. */
public class QueueEntry {
    public CancellableContinuation handle;
}
