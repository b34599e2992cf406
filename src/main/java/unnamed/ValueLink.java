package unnamed;

/** One link of a chain of values that a description is built from. */
public final class ValueLink {
    public Object value;
    public ValueLink next;
}
