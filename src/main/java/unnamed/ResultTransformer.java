package unnamed;

/** Maps one value to another. */
public interface ResultTransformer {
    Object apply(Object value);
}
