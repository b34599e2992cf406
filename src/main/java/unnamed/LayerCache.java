package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * The draw layers a compose view may reuse, held by weak references: references lists them, and
 * referenceQueue receives those whose layers were collected, so that they can be dropped.
 */
public final class LayerCache {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final ObjectVector references = new ObjectVector(new Object[16]);
}
