package unnamed;

/**
 * An interface a component provides or depends on: its type, with an optional qualifier
 * annotation type.
 */
public final class ComponentInterface {
    public final Class qualifier;
    public final Class type;

    public ComponentInterface(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The unqualified interface of type. */
    public static ComponentInterface of(Class type) {
        return new ComponentInterface(Unqualified.class, type);
    }

    /** The qualifier of an interface that has none. */
    public @interface Unqualified {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentInterface)) {
            return false;
        }
        ComponentInterface that = (ComponentInterface) other;
        return this.type.equals(that.type) && this.qualifier.equals(that.qualifier);
    }

    @Override
    public final int hashCode() {
        return (this.type.hashCode() * 31) + this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        return this.qualifier == Unqualified.class ? this.type.getName() : "@" + this.qualifier.getName() + " " + this.type.getName();
    }
}
