/*
 * Performs atomic field writes on waiter and target objects through five field updaters, one per
 * field. A waiter's thread and next link are written with lazySet. A target's listeners, value and
 * waiters fields are replaced by compare-and-set calls through IntrinsicsUtil, and the boolean
 * each call returns is passed back to the caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends PermissionChecker {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Arguments go in the order thread, next, waiters, listeners, value, which differs from the
     * field declaration order. Swapping two of them would point an operation at the wrong field.
     */
    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter waiter2) {
        // lazySet skips the full fence of a volatile write: the new link is ordered after this
        // thread's earlier writes but may reach other threads later.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(Target target, ListenerNode listenerNode, ListenerNode listenerNode2) {
        return IntrinsicsUtil.compareAndSetField(this.listenersUpdater, target, listenerNode, listenerNode2);
    }

    @Override
    public final boolean casValue(Target target, Object obj, Object obj2) {
        return IntrinsicsUtil.compareAndSetField(this.valueUpdater, target, obj, obj2);
    }

    @Override
    public final boolean casWaiters(Target target, Waiter waiter, Waiter waiter2) {
        return IntrinsicsUtil.compareAndSetField(this.waitersUpdater, target, waiter, waiter2);
    }
}
