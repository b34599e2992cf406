package unnamed;

/**
 * Something that stores values under property keys.
 */
public interface PropertyTarget {
    void set(PropertyKey key, Object value);
}
