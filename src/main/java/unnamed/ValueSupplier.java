package unnamed;

/** Supplies the current value of one setting flag. */
public interface ValueSupplier {
    Object readValue();
}
