/*
 * Holds one immutable, raw-typed empty set taken from Collections.emptySet.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Shared empty collections.
 */
public final class EmptyCollections {
    public static final Set EMPTY_SET = Collections.emptySet();

    private EmptyCollections() {
    }
}
