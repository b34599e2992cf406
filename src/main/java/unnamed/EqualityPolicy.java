package unnamed;

/** Decides whether a new state value counts as equal to the old one (no change). */
public interface EqualityPolicy {
    boolean neverEqual(Object oldValue, Object newValue);
}
