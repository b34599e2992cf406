package unnamed;

/**
 * A key of a property that a PropertyTarget stores.
 */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
