/*
 * Snapshot that may only be read: it reports its read observer, has no write observer and throws
 * if a state object is modified inside it. Nested snapshots taken from it are read-only as well
 * and merge their own read observer with this one. A reference count that starts at 1 governs its
 * life: retain() adds a reference, release() removes one and closes the snapshot at zero, and
 * markDisposed() removes the creator's reference once and then unpins the snapshot under the
 * global lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class ReadOnlySnapshot extends StateSnapshot {

    public final Function1 readObserver;
    /**
     * Starts at 1, which stands for the creator's reference.
     */
    public int refCount;

    public ReadOnlySnapshot(long j, IdSet invalid, Function1 consumer2) {
        super(j, invalid);
        this.readObserver = consumer2;
        this.refCount = 1;
    }

    @Override // unnamed.StateSnapshot
    public final void markDisposed() {
        // The disposed flag stops a second call from releasing the creator's reference twice.
        if (this.disposed) {
            return;
        }
        release();
        this.disposed = true;
        synchronized (SnapshotGlobals.lock) {
            // release() runs before the lock is taken, so a close at a count of zero happens
            // outside it, and only the unpinning happens while the lock is held.
            unpinSnapshot();
        }
    }

    @Override // unnamed.StateSnapshot
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.StateSnapshot
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override // unnamed.StateSnapshot
    public final void recordModified(TrackedState state) {
        SnapshotRegistry registry = SnapshotGlobals.registry;
        // Every attempt to record a change fails, while reads stay allowed.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.StateSnapshot
    public final void notifyObjectsInitialized() {
    }

    @Override // unnamed.StateSnapshot
    public final StateSnapshot takeNestedSnapshot(Function1 consumer2) {
        SnapshotGlobals.validateOpen(this);
        // The nested snapshot shares this snapshot's id and invalid set, gets an observer that
        // merges the new one with this one, and receives this snapshot as its parent.
        return new NestedReadOnlySnapshot(this.id, this.invalid, SnapshotGlobals.mergeObservers(consumer2, this.readObserver, true), this);
    }

    @Override // unnamed.StateSnapshot
    public final boolean isReadOnly() {
        return true;
    }

    @Override // unnamed.StateSnapshot
    public final void release() {
        // After one retain() the count is 2, so two release() calls are needed to reach 0, and
        // only the second of them closes the snapshot.
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            closeSnapshot();
        }
    }

    @Override // unnamed.StateSnapshot
    public final void retain() {
        this.refCount++;
    }
}
