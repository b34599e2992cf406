/*
 * Wraps a sequence so that at most one iterator() call receives its iterator. The reference is
 * cleared atomically, so among concurrent callers only one sees the sequence, and every later call
 * reaches Logger2.throwIllegalState.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence {
    public final AtomicReference sequence;

    public OnceSequence(Sequence sequence) {
        this.sequence = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        Sequence sequence = (Sequence) this.sequence.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Logger2.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
