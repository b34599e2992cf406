package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence over an iterable's elements (kind 1), read lazily each time it is iterated.
 */
public final class IterableSequence implements Sequence {
    public final int kind;
    public final Object source;

    public IterableSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return ((Iterable) this.source).iterator();
    }
}
