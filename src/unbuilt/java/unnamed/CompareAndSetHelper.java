/*
 * Implements the Assertions hooks for a future's waiters, value and listeners links. Each
 * compare-and-set runs inside a synchronized block on the future, and the next and thread setters
 * write plainly.
 */
package unnamed;

public final class CompareAndSetHelper extends Assertions {
    @Override
    public final void setNext(ThreadNode node, ThreadNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(ThreadNode node, Thread newValue) {
        node.thread = newValue;
    }

    @Override
    public final boolean casWaiters(AbstractFutureBase future, WaiterList expect, WaiterList update) {
        synchronized (future) {
            // Compares by reference under the future's lock, so the check and the write happen as
            // one step relative to the other synchronized calls here. On a mismatch nothing is
            // written.
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(AbstractFutureBase future, Object expect, Object update) {
        synchronized (future) {
            // The same pattern applies to value: expect is matched with !=, not equals, so an
            // equal but distinct object fails.
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public final boolean casListeners(AbstractFutureBase future, ThreadNode expect, ThreadNode update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }
}
