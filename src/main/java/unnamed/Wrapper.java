package unnamed;

/** A value that wraps another. */
public interface Wrapper {
}
