package unnamed;

/** Holds one value that a task hands over. */
public final class ReferenceHolder {
    public Object value;
}
