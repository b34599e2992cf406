/*
 * Implements the compare-and-set and get-and-unset steps on a future's state by locking the state
 * or holder object. Each cas method checks the current field against the expected value and writes
 * the new value only on a match, returning whether it wrote. The getAndUnset methods swap in the
 * TOMBSTONE sentinel and return the previous head. setWaiterThread and setWaiterNext are direct
 * field writes.
 */
package unnamed;

/**
 * Performs the compare-and-set updates under the object's monitor.
 */
public final class SynchronizedAtomicHelper extends ContextUtils {
    @Override
    public final void setWaiterThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    @Override
    public final void setWaiterNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        waiterNode.next = waiterNode2;
    }

    @Override
    public final boolean casWaiters(FutureState futureState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        synchronized (futureState) {
            // Compares by identity, not equals, so only the exact expected node counts as a match.
            if (futureState.waiters != waiterNode) {
                return false;
            }
            futureState.waiters = waiterNode2;
            return true;
        }
    }

    @Override
    public final boolean casListeners(FutureState futureState, ListenerNode listenerNode, ListenerNode listenerNode2) {
        synchronized (futureState) {
            if (futureState.listeners != listenerNode) {
                return false;
            }
            futureState.listeners = listenerNode2;
            return true;
        }
    }

    @Override
    public final WaiterNode getAndUnsetWaiters(FutureHolder futureHolder) {
        WaiterNode waiterNode;
        WaiterNode waiterNode2 = WaiterNode.TOMBSTONE;
        synchronized (futureHolder) {
            waiterNode = futureHolder.waiters;
            // When the list is already TOMBSTONE it is left alone and TOMBSTONE itself is
            // returned, so a repeated call shows that the list was already taken.
            if (waiterNode != waiterNode2) {
                futureHolder.waiters = waiterNode2;
            }
        }
        return waiterNode;
    }

    @Override
    public final ListenerNode getAndUnsetListeners(FutureHolder futureHolder) {
        ListenerNode listenerNode;
        ListenerNode listenerNode2 = ListenerNode.TOMBSTONE;
        synchronized (futureHolder) {
            listenerNode = futureHolder.listeners;
            if (listenerNode != listenerNode2) {
                futureHolder.listeners = listenerNode2;
            }
        }
        return listenerNode;
    }

    @Override
    public final boolean casValue(FutureState futureState, Object obj, Object obj2) {
        synchronized (futureState) {
            if (futureState.value != obj) {
                return false;
            }
            futureState.value = obj2;
            return true;
        }
    }
}
