package unnamed;

/**
 * Supplies a value each time it is asked (a setting's current value, a shared instance).
 */
public interface Supplier {
    Object get();
}
