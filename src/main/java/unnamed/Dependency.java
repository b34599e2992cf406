package unnamed;

/**
 * What a component needs: an interface, whether it is required (1), optional (0) or a set (2),
 * and whether it is injected directly (0), as a provider (1) or deferred (2).
 */
public final class Dependency {
    public final ComponentInterface anInterface;
    public final int type;
    public final int injection;

    public Dependency(ComponentInterface anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }

    public static Dependency required(Class cls) {
        return new Dependency(ComponentInterface.of(cls), 1, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency that = (Dependency) other;
        return this.anInterface.equals(that.anInterface) && this.type == that.type && this.injection == that.injection;
    }

    @Override
    public final int hashCode() {
        return (((this.anInterface.hashCode() * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }
}
