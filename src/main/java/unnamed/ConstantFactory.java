package unnamed;

/** A component factory and provider that hands out one instance (kind 0). */
public final class ConstantFactory implements ComponentFactory, Provider {
    public final int kind;
    public final Object instance;

    public ConstantFactory(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object create(FollowStateHolder container) {
        return instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
