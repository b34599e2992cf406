package unnamed;

/**
 * Immutable holder for two values of any type; both references are fixed at construction.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
