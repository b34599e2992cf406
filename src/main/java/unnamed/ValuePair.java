package unnamed;

/**
 * Immutable holder for two values of any type; both references are fixed at construction. The
 * label and detail form names its entry by the label's text.
 */
public final class ValuePair {

    public LabelText label;
    public DetailInfo detail;
    public final Object first;
    public final Object second;

    public ValuePair() {
        this(null, null);
    }

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        return label.text;
    }
}
