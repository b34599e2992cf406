package unnamed;

/**
 * The components of a Java resolver context: the qualifier resolver and the components that
 * find deserialized types.
 */
public class UserObject {
    public final QualifierResolver resolver;
    public final ResolverComponents components;

    public UserObject(QualifierResolver resolver, ResolverComponents components) {
        this.resolver = resolver;
        this.components = components;
    }
}
