package unnamed;

/**
 * The built-in classifiers that the converters compare with, each under its name.
 */
public final class TypeNodes {
    private static final java.util.Map<String, TypeNodes> BY_NAME = new java.util.HashMap<>();
    /** kotlin.Any, the root of every class. */
    public static final TypeNodes ANY = of("Any");

    private final String key;

    private TypeNodes(String key) {
        this.key = key;
    }

    private static TypeNodes of(String key) {
        TypeNodes node = new TypeNodes(key);
        BY_NAME.put(key, node);
        return node;
    }

    public String key() {
        return this.key;
    }

    /** The built-in classifier of that name, or null when the name is none of them. */
    public static TypeNodes named(String name) {
        return BY_NAME.get(name);
    }
}
