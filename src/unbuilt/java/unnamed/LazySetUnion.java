/*
 * Builds a set from the values of pendingSuppliers on the first get. It uses double-checked
 * locking on the volatile resolvedSet, so the suppliers run once even with concurrent callers, and
 * duplicate values collapse into one. get then returns a read-only view of the concurrent set.
 * flushPending, under the same lock, adds the values of a newly assigned pendingSuppliers into
 * that set.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySetUnion implements ValueProvider {

    public volatile Set<ValueProvider> pendingSuppliers;

    public volatile Set<Object> resolvedSet;

    @Override
    public final Object get() {
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (ValueProvider supplier : this.pendingSuppliers) {
                        set.add(supplier.get());
                    }
                    this.resolvedSet = set;
                    this.pendingSuppliers = null;
                }
            }
        }
        return Collections.unmodifiableSet(this.resolvedSet);
    }

    public final synchronized void flushPending() {
        for (ValueProvider supplier : this.pendingSuppliers) {
            this.resolvedSet.add(supplier.get());
        }
        this.pendingSuppliers = null;
    }
}
