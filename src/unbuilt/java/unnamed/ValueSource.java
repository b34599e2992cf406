package unnamed;

/** A value read through getValue. */
public interface ValueSource {
    Object getValue();
}
