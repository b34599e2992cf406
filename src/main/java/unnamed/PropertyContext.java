package unnamed;

/**
 * The declaration container that reflected properties and functions belong to.
 */
public class PropertyContext {
    public final Class<?> jClass;

    public PropertyContext(Class<?> jClass) {
        this.jClass = jClass;
    }
}
