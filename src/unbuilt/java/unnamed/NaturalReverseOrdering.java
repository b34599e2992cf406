/*
 * Singleton comparator that orders Comparable values from largest to smallest; reversing it yields
 * the natural ordering.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalReverseOrdering extends BaseOrdering implements Serializable {
    public static final NaturalReverseOrdering INSTANCE = new NaturalReverseOrdering();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization resolves to the shared instance, which keeps the singleton intact.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final BaseOrdering reverse() {
        return NaturalOrder.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        comparable.getClass();
        // compare(1, 2) calls 2.compareTo(1) and gets a positive result, so 1 sorts after 2. A
        // null first argument throws at getClass.
        return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }

    public NaturalReverseOrdering() {
        super(0);
    }
}
