/*
 * Holds two flags and three collaborators that are fixed at construction, plus a work queue and a
 * cache that are created on demand. ensureInitialized must run before clearQueues, because
 * clearQueues dereferences both fields without a null check. resolve passes the marker to the
 * resolver's prepare. castTo only casts the marker.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayDeque;

public class ChainDispatcher {
    public final boolean enabled;
    public final boolean strict;
    public final StoreAccess config;
    public final TypePreparator resolver;
    public final TypeRefiner converter;
    public ArrayDeque queue;
    public CompactSet cache;
    public int flags;

    public ChainDispatcher(boolean enabled, boolean strict,
                           @NotNull StoreAccess config,
                           @NotNull TypePreparator resolver,
                           @NotNull TypeRefiner converter) {
        super();
        this.enabled = enabled;
        this.strict = strict;
        this.config = config;
        this.resolver = resolver;
        this.converter = converter;
    }

    /**
     * This call empties the queue and the cache in place without replacing them, so any code
     * holding these objects sees them emptied.
     */
    public final void clearQueues() {
        var q = this.queue;
        q.clear();
        var c = this.cache;
        c.clear();
    }

    /**
     * Returns true for any pair of markers, whatever they are.
     */
    public boolean canMerge(TypeMarker a, TypeMarker b) {
        return true;
    }

    /**
     * Each field is created only while it is still null, so repeated calls keep the existing
     * contents. The deque starts with a capacity of 4.
     */
    public final void ensureInitialized() {
        this.queue = (this.queue == null)
                ? new ArrayDeque(4)
                : this.queue;
        this.cache = (this.cache == null)
                ? new CompactSet()
                : this.cache;
    }

    @NotNull
    public final ab8 resolve(@NotNull TypeMarker type) {
        return resolver.prepare(type);
    }

    @NotNull
    public final KotlinType castTo(@NotNull TypeMarker type) {
        // Unchecked cast: a marker that is not an KotlinType fails here with
        // ClassCastException.
        return (KotlinType) type;
    }

}
