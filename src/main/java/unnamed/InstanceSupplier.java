package unnamed;

/**
 * Supplies an instance (the same one or a new one, as the supplier decides).
 */
public interface InstanceSupplier {
    Object get();
}
