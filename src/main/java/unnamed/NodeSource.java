package unnamed;

/**
 * A primitive JVM type by its descriptor name ("V", "I", "Z", ...), which TreeBuilder takes as the
 * return type of a signature.
 */
public final class NodeSource {
    public final String name;

    public NodeSource(String name) {
        this.name = name;
    }
}
