/*
 * Snapshot that stands for the global state: it cannot be applied, and nested or child snapshots
 * taken from it are created through SnapshotKt.withSnapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class GlobalSnapshot extends SnapshotBase {
    @Override
    public final void advance() {
        SnapshotKt.advanceGlobalSnapshot();
    }

    @Override
    public final void checkWritable() {
        // The method never returns normally; if the helper returns, throw null raises
        // NullPointerException.
        AwaitKt.unsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        // Disposal runs while holding the shared snapshot lock.
        synchronized (SnapshotKt.lock) {
            disposeInternal();
        }
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 consumer2, Function1 consumer22) {
        // Both observers are wrapped together before the nested snapshot is created.
        return (SnapshotBase) SnapshotKt.withSnapshot(new SnapshotAction(new SnapshotWrapper(consumer2, 1, consumer22), 3));
    }

    @Override
    public final Snapshot takeSnapshot(Function1 consumer2) {
        return (WritableSnapshot) SnapshotKt.withSnapshot(new SnapshotAction(new ObserverWrapper(2, consumer2), 3));
    }

    @Override
    public final ParcelWriter apply() {
        // Changes reach the global state through advance, which calls advanceGlobalSnapshot.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void checkReadable() {
        AwaitKt.unsupported();
        throw null;
    }

    public GlobalSnapshot(long j, SnapshotIdSet snapshotIdSet, Function1 consumer2, Function1 consumer22) {
        super(j, snapshotIdSet, consumer2, consumer22);
    }
}
