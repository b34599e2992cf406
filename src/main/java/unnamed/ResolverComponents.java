package unnamed;

/**
 * The components of a resolver context that find classes by id.
 */
public class ResolverComponents {
    public final TypeTable types;

    public ResolverComponents(TypeTable types) {
        this.types = types;
    }

    public TypeTable getTypes() {
        return this.types;
    }
}
