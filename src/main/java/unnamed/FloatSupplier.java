package unnamed;

/** Supplies a float, such as a progress fraction that an alpha is chosen from. */
public interface FloatSupplier {
    float invoke();
}
