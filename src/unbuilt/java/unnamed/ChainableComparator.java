/*
 * Abstract comparator whose chainOrder wraps it in a new ReversedComparator on every call.
 */
package unnamed;

import java.util.Comparator;

public abstract class ChainableComparator implements Comparator {
    public ChainableComparator() {
    }

    public ChainableComparator chainOrder() {
        return new ReversedComparator(this);
    }

    public ChainableComparator(int i) {
    }
}
