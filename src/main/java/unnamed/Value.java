package unnamed;

/** A value that a ValueHolder or a PresentOptional holds. */
public interface Value {
}
